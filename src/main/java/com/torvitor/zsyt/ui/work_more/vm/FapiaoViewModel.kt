/*
 * Looks up invoice records for one order number inside withLoading and publishes the list through
 * resultList, showing a toast when the list is empty.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.bean.FapiaoBean

class FapiaoViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<FapiaoBean>>()

    fun getInfo(orderNo: String) {

        withLoading {
            val map: MutableMap<String, String> = mutableMapOf()
            map["orderno"] = orderNo
            api.getFapiaoList(map).apply {
                success {
                    if (it.isEmpty()) toast("未查到此订单的发票信息！")
                    // Posted even when empty, so observers see the empty list too.
                    resultList.postValue(it)
                }
            }
        }
    }
}
