/*
 * Requests SZQSelectPihaoBean entries from api.zqSelectPHList, removes any whose id is already a
 * stockId in needFilterList, and posts the remainder to resultList for observers.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.SZQSelectPihaoParams

class SZQSelectPHViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<SZQSelectPihaoBean>>()
    fun getInfo(params: SZQSelectPihaoParams?,needFilterList:List<SZQYaohuoDetailProductBean>){
        launch {
            // params must be non-null here; the !! throws when it is null.
            api.zqSelectPHList(params!!).success {
                // keep only entries whose id is not already used as a stockId in needFilterList
                val filterIt = it.filter {
                    // Example: ids [5,6] with stockIds [6,9] leave [5]; each entry scans the whole
                    // filter list.
                    needFilterList.find { p->p.stockId==it.id }==null
                }
                resultList.postValue(filterIt)
            }
        }
    }
}
