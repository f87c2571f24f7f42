/*
 * Loads the goods list of one order and exposes it as observable data. getInfo runs the request in
 * a coroutine started by the base view model and posts the list from the success block. Observers
 * read it through resultList.
 */
package com.torvitor.zsyt.ui.work.yaohuo.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.yaohuo.detail.bean.FZQProductBean

class FZQNeedBuyProductListViewModel : BaseViewModel() {
    private val resultListData = MutableLiveData<List<FZQProductBean>>()

    val resultList: MutableLiveData<List<FZQProductBean>>
        get() = resultListData

    fun getInfo(order: String) {
        launch {
            api.fzqGetNeedBuyDetailGoodList(order).success {
                // postValue is used so the update can arrive from a background thread; LiveData
                // delivers it on the main thread.
                resultListData.postValue(it)
            }
        }
    }
}
