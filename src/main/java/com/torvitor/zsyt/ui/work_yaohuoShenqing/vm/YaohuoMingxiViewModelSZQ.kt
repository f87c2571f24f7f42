/*
 * Fetches the SZQ detail goods list for one order string through a different API call and
 * publishes it through resultList.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanSZQ

class YaohuoMingxiViewModelSZQ : BaseViewModel() {

    /**
     * Observers see each list that getInfo assigns.
     */
    val resultList = MutableLiveData<List<YaohuoMingxiBeanSZQ>>()
    fun getInfo(order: String){
        launch {
         // As with value anywhere on LiveData, this assignment must run on the main thread.
         getApi().zqGetNeedBuyDetailGoodList(order).success { resultList.value = it }
        }
    }
}
