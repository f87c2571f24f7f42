/*
 * Requests a batch-number list from one of two API endpoints and publishes it after removing
 * entries already in use. Each overload sends its params, then filters the successful response
 * against a caller-supplied list by matching each entry's id to a stockId. The filtered list goes
 * into the single resultList that both overloads share.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.FZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.SZQSelectPihaoParams

class SelectPHViewModel : BaseViewModel() {

    /**
     * Both overloads write here, and each success replaces the whole list, so observers see
     * whichever response finished last.
     */
    val resultList = MutableLiveData<List<BaseBean>>()

    /**
     * params must be non-null because the request dereferences it with !!. For example, response
     * ids [1, 2, 3] with needFilterList stockIds [2] publish [1, 3].
     */
    fun getDataList(params: FZQSelectPihaoParams?, needFilterList: List<FZQYaohuoDetailProductBean>) {
        launch {
            api.fzqSelectPHList(params!!).success {
                // Keep only entries whose id is not already used as a stockId in needFilterList
                val result = mutableListOf<BaseBean>()
                it.forEach { selectProductBean ->
                    var addFlag = true
                    if (needFilterList.isNotEmpty()) {
                        needFilterList.forEach { wanhuiSelectProductBean ->
                            if (wanhuiSelectProductBean.stockId == selectProductBean.id) {
                                addFlag = false
                                // This return only ends the current inner lambda call, so the
                                // remaining filter entries are still checked, but addFlag stays
                                // false once it is cleared.
                                return@forEach
                            }
                        }
                    }
                    if (addFlag) {
                        result.add(selectProductBean)
                    }
                }
                resultList.value = result
            }
        }
    }

    /**
     * This overload filters the same way, but it calls the zq endpoint and matches against SZQ
     * bean stockIds.
     */
    fun getDataList(params: SZQSelectPihaoParams?, needFilterList: List<SZQYaohuoDetailProductBean>) {
        launch {
            api.zqSelectPHList(params!!).success {
                // Keep only entries whose id is not already used as a stockId in needFilterList
                val result = mutableListOf<BaseBean>()
                it.forEach { selectProductBean ->
                    var addFlag = true
                    if (needFilterList.isNotEmpty()) {
                        needFilterList.forEach { wanhuiSelectProductBean ->
                            if (wanhuiSelectProductBean.stockId == selectProductBean.id) {
                                addFlag = false
                                return@forEach
                            }
                        }
                    }
                    if (addFlag) {
                        result.add(selectProductBean)
                    }
                }
                resultList.value = result
            }
        }
    }
}
