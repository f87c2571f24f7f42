/*
 * Requests FZQSelectPihaoBean entries from api.fzqSelectPHList, drops those whose id already
 * appears as a stockId in needFilterList, and posts the rest to resultList for observers.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.FZQSelectPihaoParams

class FZQSelectPHViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<FZQSelectPihaoBean>>()
    fun getInfo(params: FZQSelectPihaoParams?,needFilterList:List<FZQYaohuoDetailProductBean>){
        launch {
            // params must be non-null; the !! throws otherwise.
            api.fzqSelectPHList(params!!).success {
                // keep only entries whose id is not already used as a stockId in needFilterList
                val filterIt = it.filter {
                    // Example: ids [1,2,3] against stockIds [2] leave [1,3]; an empty
                    // needFilterList keeps every entry.
                    needFilterList.find { p->p.stockId==it.id }==null
                }
                resultList.postValue(filterIt)
            }
        }
    }
}
