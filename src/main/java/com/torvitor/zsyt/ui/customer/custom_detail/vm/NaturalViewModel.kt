/*
 * Fetches natural-record lists for a customer, sending only khid; the fzq and szq variants differ
 * only in the api call and post into the same resultList.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.custom_detail.bean.NaturalBean
import com.torvitor.zsyt.ui.customer.fragment.bean.CustomerBean

class NaturalViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<NaturalBean>>()
    fun getFzqGetNaturalList(intentData: CustomerBean) {
        launch {
            val map = mutableMapOf<String, String>()
            map["khid"] = intentData.khid
            api.fzqGetNaturalList(map).success {
                resultList.postValue(it)
            }
        }
    }

    fun getSzqGetNaturalList(intentData: CustomerBean) {
        launch {
            val map = mutableMapOf<String, String>()
            map["khid"] = intentData.khid
            // If both variants run, observers see whichever response is posted last and cannot
            // tell which variant produced it.
            api.zqGetNaturalList(map).success {
                resultList.postValue(it)
            }
        }
    }
}
