/*
 * Loads a customer's ecology list by khid from either the sub-center or the city-center endpoint.
 * Both methods post into the same resultList, so observers see whichever response arrived last.
 */
package com.torvitor.zsyt.ui.customer.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.detail.bean.NaturalBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class NaturalViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<NaturalBean>>()

    // 获取分中心生态数据
    fun getFzqGetNaturalList(intentData: CustomerBean) {
        launch {
            val map = mutableMapOf<String, String>()
            map["khid"] = intentData.khid
            api.fzqGetNaturalList(map).success {

                // postValue may be called from any thread, so the list reaches observers wherever
                // launch runs this block.
                resultList.postValue(it)
            }
        }
    }

    // 市中心生态
    fun getSzqGetNaturalList(intentData: CustomerBean) {
        launch {
            val map = mutableMapOf<String, String>()
            map["khid"] = intentData.khid
            api.zqGetNaturalList(map).success {

                resultList.postValue(it)
            }
        }
    }

}
