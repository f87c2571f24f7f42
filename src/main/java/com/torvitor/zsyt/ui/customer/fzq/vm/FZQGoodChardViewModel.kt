/*
 * Fetches one page of chart entries and posts them to resultList, which observers watch for the
 * list to show.
 */
package com.torvitor.zsyt.ui.customer.fzq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.common.GoodChartBean

class FZQGoodChardViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<GoodChartBean>>()
    fun getInfo(){
        launch {
            val result = api.getGoodChart(Constant.PageSize.DEFAULT_PAGE,20)
            // resultList changes only when the call succeeds; otherwise observers keep the
            // previous value.
            result.success {
                resultList.postValue(it)
            }
        }
    }
}
