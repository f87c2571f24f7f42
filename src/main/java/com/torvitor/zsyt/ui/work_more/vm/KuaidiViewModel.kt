/*
 * Looks up shipment tracking numbers for one order number through launch and publishes them
 * through resultList, showing a toast when none come back.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.bean.KuaidiBean

class KuaidiViewModel :BaseViewModel(){

    val resultList = MutableLiveData<List<KuaidiBean>>()
    fun getInfo(orderNo:String){
        launch {
            val map: MutableMap<String, String> = mutableMapOf()
            // The request key is the lowercase orderno.
            map["orderno"] = orderNo
            api.searchWuliuList(map).apply {
                success{
                    if (it.isEmpty()) toast("未查询到此订单的物流单号！")
                    // Empty lists are posted too; postValue lets this run off the main thread.
                    resultList.postValue(it)
                }
            }
        }
    }
}
