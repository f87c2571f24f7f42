/*
 * Looks up invoice records for one order number and publishes them through resultList for
 * observers.
 */
package com.torvitor.zsyt.common.fapiao.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.common.fapiao.bean.FapiaoBean
import com.torvitor.zsyt.http.getApi

class FapiaoViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<FapiaoBean>>()

    /**
     * 获取发票信息
     */
    fun getInfo(str: String){
        launch {
            val map = mutableMapOf<String, String>()
            map["orderno"] = str

            // An empty result still gets posted after the toast, so observers see the empty list
            // as well as the message.
            getApi().getFapiaoList(map).success {
                if (it.isEmpty()){
                    "未查到此订单的发票信息！".toast()
                }
                resultList.postValue(it)
            }
        }
    }

}
