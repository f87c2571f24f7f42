/*
 * Fetches good-chart data with the default page constant and 20 as arguments, then posts the
 * returned list to resultList for observers.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.common.GoodChartBean

class GoodChardViewModel  : BaseViewModel() {
    val resultList = MutableLiveData<List<GoodChartBean>>()
    fun getInfo() {
        launch {
            api.getGoodChart(Constant.PageSize.DEFAULT_PAGE, 20).success {
                resultList.postValue(it)
            }
        }
    }

}
