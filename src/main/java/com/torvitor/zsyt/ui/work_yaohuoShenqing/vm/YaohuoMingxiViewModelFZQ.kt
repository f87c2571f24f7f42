/*
 * Fetches the FZQ detail goods list for one order string and publishes it through resultList.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanFZQ

class YaohuoMingxiViewModelFZQ : BaseViewModel() {

    /**
     * This stays null until getInfo first assigns it.
     */
    val resultList = MutableLiveData<List<YaohuoMingxiBeanFZQ>>()
    fun getInfo(order: String){
        launch {
         // The list is set with value, not postValue, so this block must run on the main thread.
         getApi().fzqGetNeedBuyDetailGoodList(order).success { resultList.value = it }
        }
    }
}
