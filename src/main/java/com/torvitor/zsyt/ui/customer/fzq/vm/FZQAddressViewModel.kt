/*
 * Loads a customer's two address lists by khid and lets one entry be made the default, publishing
 * the lists through LiveData for observers. Both lists come from the same endpoint and map,
 * differing only in dzlx. makeDefault sends the chosen id with its khid and dzlx, and on success
 * reloads both lists through getInfo so observers see the new default.
 */
package com.torvitor.zsyt.ui.customer.fzq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean

class FZQAddressViewModel : BaseViewModel() {
    val addressList = MutableLiveData<List<AddressBean>>()
    val fapiaoList = MutableLiveData<List<AddressBean>>()
    fun getInfo(khid: String) {
        withLoading {
            val map = mutableMapOf<String, String>()
            map["khid"] = khid
            // dzlx "1" fills addressList, "2" fills fapiaoList
            map["dzlx"] = "1"
            val result1 = api.fzqGetAddressList(map)
            result1.success {
                addressList.postValue(it)
            }
            // Reuses the same map, overwriting only dzlx, so the second request carries the same
            // khid.
            map["dzlx"] = "2"
            val result2 = api.fzqGetAddressList(map)
            result2.success {
                fapiaoList.postValue(it)
            }
        }
    }

    fun makeDefault(id: String, khid: String, dzlx: Int) {
        withLoading {
            val map = mutableMapOf<String, String>()
            map["id"] = id
            map["khid"] = khid
            map["dzlx"] = dzlx.toString()
            val result = api.fzqSetDefaultAddress(map)
            result.successNull {
                toast("设置成功")
                // Refreshes both lists, not just the one whose dzlx was changed.
                getInfo(khid)
            }
        }
    }
}
