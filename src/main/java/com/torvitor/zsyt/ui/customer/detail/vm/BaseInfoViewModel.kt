/*
 * Builds a request map from a CustomerBean and calls one of two customer base-info endpoints
 * inside launch, handing the parsed bean to the caller's action only through success. The
 * city-center variant also sends yhlx, which is read from MMKV once when the ViewModel is created.
 */
package com.torvitor.zsyt.ui.customer.detail.vm

import com.melvodor.framwork.base.BaseViewModel
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.detail.bean.FZQCustomerBaseBean
import com.torvitor.zsyt.ui.customer.detail.bean.SZQCustomerBaseBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class BaseInfoViewModel : BaseViewModel() {

    /**
     * Read once at construction, so later writes to this key don't reach this instance; if the key
     * is absent, toString on null yields the text "null", which is then sent as ywlx.
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()


    /**
     * 分中心获取客户基础信息
     */
    fun getFzqCustomerBaseInfo(
        intentData: CustomerBean,
        action: (data: FZQCustomerBaseBean) -> Unit
    ) {
        val map = mutableMapOf<String, String>()
        map["gysid"] = intentData.gysid
        // The sub-center request fills mjid from the customer's id field, not from its mjid field
        // as the city-center request does.
        map["mjid"] = intentData.id
        map["khid"] = intentData.khid
        launch {
            api.fzqGetCustomerBaseInfo(map).success { action(it) }

        }
    }

    /**
     * 市中心获取客户基础信息
     */
    fun getSzqCustomerBaseInfo(
        intentData: CustomerBean,
        action: (data: SZQCustomerBaseBean) -> Unit
    ) {
        val map = mutableMapOf<String, String>()
        map["gysid"] = intentData.gysid
        // mjid is nullable, so it falls back to an empty string to keep the map String-to-String.
        map["mjid"] = intentData.mjid ?: ""
        map["khid"] = intentData.khid
        map["ywlx"] = yhlx

        launch {
            api.zqGetCustomerBaseInfo(map).success { action(it) }

        }
    }

}
