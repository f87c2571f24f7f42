/*
 * Loads a customer's base information in two variants, fzq and szq; each builds a string map from
 * a CustomerBean and passes the response bean to the caller's callback in the request's success
 * block, and szq also sends a value read from MMKV.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.vm

import com.melvodor.framwork.base.BaseViewModel
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.custom_detail.bean.FZQCustomerBaseBean
import com.torvitor.zsyt.ui.customer.custom_detail.bean.SZQCustomerBaseBean
import com.torvitor.zsyt.ui.customer.fragment.bean.CustomerBean

class BaseInfoViewModel : BaseViewModel() {
    /**
     * This is read once when the view model is created, so later writes to the key are not seen;
     * if the key is absent, toString() on null gives the text "null".
     */
    private val yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()
    fun getFzqCustomerBaseInfo(
        intentData: CustomerBean,
        action: (FZQCustomerBaseBean) -> Unit
    ) {
        val map = mutableMapOf<String, String>()
        map["gysid"] = intentData.gysid
        map["mjid"] = intentData.id
        map["khid"] = intentData.khid
        launch {
            api.fzqGetCustomerBaseInfo(map).success {
                action(it)
            }
        }
    }

    fun getSzqCustomerBaseInfo(
        intentData: CustomerBean,
        action: (SZQCustomerBaseBean) -> Unit
    ) {
        val map = mutableMapOf<String, String>()
        map["gysid"] = intentData.gysid
        map["mjid"] = intentData.mjid
        map["khid"] = intentData.khid
        map["ywlx"] = yhlx
        launch {
            api.zqGetCustomerBaseInfo(map).success {
                action(it)
            }
        }
    }
}
