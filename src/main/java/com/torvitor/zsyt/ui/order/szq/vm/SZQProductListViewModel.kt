/*
 * Loads the goods list for one order through the shared api object and publishes it through
 * resultList, which observers read from LiveData.
 */
package com.torvitor.zsyt.ui.order.szq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanSZQ

class SZQProductListViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<YaohuoMingxiBeanSZQ>>()

    fun getInfo(order: String) {
        launch {
            val result = api.zqGetOrderDetailGoodList(order)
            result.success {
                // postValue can be called from any thread, and nothing is posted outside the
                // success branch, so observers keep the previous list.
                resultList.postValue(it)
            }
        }
    }
}
