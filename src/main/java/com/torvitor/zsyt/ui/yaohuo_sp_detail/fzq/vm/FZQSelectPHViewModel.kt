/*
 * Loads the list for the given params in a coroutine and publishes it through resultList. Entries
 * whose id matches a stockId in needFilterList are left out before the list is posted.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.param.FZQSelectPihaoParams

class FZQSelectPHViewModel: BaseViewModel() {
    val resultList = MutableLiveData<List<FZQSelectPihaoBean>>()
    fun getInfo(params: FZQSelectPihaoParams?, needFilterList: List<FZQYaohuoDetailProductBean>) {
        launch {
            val result = api.fzqSelectPHList(params)
            result.success {
                // drop batches whose stock is already in needFilterList
                val filterList = it.filter { item ->
                    val filter = needFilterList.filter { fItem -> fItem.stockId == item.id }
                    filter.isEmpty()
                }
                resultList.postValue(filterList)
            }
        }
    }
}
