/*
 * Fetches the goods list for one order's detail through the api and publishes it on resultList for
 * observers.
 */
package com.torvitor.zsyt.ui.order.fzq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanFZQ

class FZQProductListViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<YaohuoMingxiBeanFZQ>>()


    fun getInfo(order: String) {
        launch {
            val result = api.fzqGetOrderDetailGoodList(order)
            result.success {
                // Only a successful result is posted, so on failure observers keep the previous
                // list.
                resultList.postValue(it)
            }
        }
    }
}
