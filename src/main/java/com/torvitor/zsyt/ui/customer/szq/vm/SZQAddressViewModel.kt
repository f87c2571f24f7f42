/*
 * Loads a customer's addresses and sets one as default. getInfo sends two requests under one
 * loading wrapper, with dzlx "1" for shipping into addressList and dzlx "2" for invoicing into
 * fapiaoList. makeDefault marks one address as default and, on success, shows a toast and calls
 * getInfo again to refresh both lists. The business type yhlx is read from MMKV once, when the
 * view model is created, and defaults to "0".
 */
package com.torvitor.zsyt.ui.customer.szq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean

class SZQAddressViewModel : BaseViewModel() {
    val addressList: MutableLiveData<List<AddressBean>> = MutableLiveData<List<AddressBean>>()
    val fapiaoList: MutableLiveData<List<AddressBean>> = MutableLiveData<List<AddressBean>>()

    //业务类型
    private var yhlx: String = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE",
        "0").toString()

    fun getInfo(khid: String){
        withLoading {
            val map = mutableMapOf(
                "ywlx" to yhlx,
                "khid" to khid,
                "dzlx" to "1" //收货
            )
            api.zqGetAddressList(map).success {
                addressList.postValue(it)
            }
            // Reusing the same map changes only dzlx, so ywlx and khid stay as in the first
            // request.
            map["dzlx"] = "2" //开票
            api.zqGetAddressList(map).success {
                fapiaoList.postValue(it)
            }
        }
    }

    fun makeDefault(id: String, khid: String, dzlx: Int){
        withLoading {
            val map = mutableMapOf(
                "id" to id,
                "khid" to khid,
                "dzlx" to dzlx.toString() // 1 收货 2开票
            )
            api.zqSetDefaultAddress(map).successNull {
                toast("设置成功")
                getInfo(khid)
            }
        }
    }
}
