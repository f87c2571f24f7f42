/*
 * Asks the api for the logistics entries of one order number inside the coroutine started by
 * launch, then publishes the returned list through resultList.
 */
package com.torvitor.zsyt.common.kuaidi.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.common.kuaidi.bean.KuaidiBean
import com.torvitor.zsyt.http.api

class KuaidiViewModel : BaseViewModel() {

    val resultList: MutableLiveData<List<KuaidiBean>> = MutableLiveData()

    fun getInfo(str: String) {
        launch({
                val map: MutableMap<String, String> = mutableMapOf<String,String>().apply {
                    this["orderno"] = str
                }
                val result = api.searchWuliuList(map)
                result.success {
                    // An empty result shows a toast but is still posted, so observers receive the
                    // empty list as well.
                    if (it.isEmpty()){
                        toast("未查询到此订单的物流单号！")
                    }
                    // postValue is used because LiveData allows it off the main thread.
                    resultList.postValue(it)
                }
        })
    }
}
