/*
 * Fetches the product lines of one order through zqGetOrderDetailGoodList inside the base view
 * model's launch and publishes them to resultList for observers.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanSZQ

class SZQNeedBuyProductListViewModel: BaseViewModel() {
    val resultList = MutableLiveData<List<YaohuoMingxiBeanSZQ>>()

    fun getInfo(order: String) {
        launch {
            api.zqGetOrderDetailGoodList(order).success {
                // postValue can be called from any thread, and nothing is posted outside this
                // success block.
                resultList.postValue(it)
            }
        }
    }
}
