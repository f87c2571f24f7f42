/*
 * Fetches a list of selectable entries from one of two API endpoints and publishes it through
 * resultList, minus entries already chosen. The two getDataList overloads differ only in their
 * parameter, filter-bean and endpoint types; each launches a request, copies the response, strips
 * matches and posts the rest.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.FZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.SZQXiaoshouSelectPHParams

class XiaoshouSelectPHViewModel : BaseViewModel() {

    /**
     * Shared by both overloads, so whichever request posts last sets the value observers see.
     */
    val resultList = MutableLiveData<List<BaseBean>>()

    fun getDataList(params: FZQXiaoshouSelectPHParams?, needFilterList: List<FZQXiaoshouDetailProductBean>) {
        launch {
            // params must be non-null here; a null triggers a NullPointerException inside the
            // launched block.
            api.fzqXiaoshouSelectPHList(params!!).success {
                // A mutable copy so that removing entries leaves the response list itself
                // untouched.
                val filterList = ArrayList(it)
                // Drop entries whose id already appears as a stockId in needFilterList
                for (index in filterList.indices.reversed()) {
                    if (needFilterList.none { entity -> entity.stockId == filterList[index].id }) {
                        continue
                    }
                    filterList.removeAt(index)
                }
                // postValue allows this update to come from a non-main thread.
                resultList.postValue(filterList)
            }

        }
    }

    fun getDataList(params: SZQXiaoshouSelectPHParams?, needFilterList: List<SZQXiaoshouDetailProductBean>) {
        launch {
            api.zqXiaoshouSelectPHList(params!!).success {
                val filterList = ArrayList(it)
                // Drop entries whose id already appears as a stockId in needFilterList
                for (index in filterList.indices.reversed()) {
                    if (needFilterList.none { entity -> entity.stockId == filterList[index].id }) {
                        continue
                    }
                    filterList.removeAt(index)
                }
                resultList.postValue(filterList)
            }
        }
    }

}
