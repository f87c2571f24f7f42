/*
 * Loads a customer's addresses for a list screen and exposes them through two LiveData fields. The
 * business mode decides which of two API families is used. Each load asks the same endpoint twice,
 * with dzlx 1 and then 2, and posts the results to addressList and fapiaoList in that order.
 * makeDefault goes through the same mode's API and reloads both lists when it succeeds.
 */
package com.torvitor.zsyt.ui.customer.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class AddressListViewModel : BaseViewModel() {
    /**
     * Read once on first use, so a later mode change does not switch this instance's API family.
     */
    private val businessType by lazy {
        BaseInfoBean.businessMode
    }
    /**
     * Read when the view model is built; a missing key becomes the text "null" because toString is
     * called on the nullable result.
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()

    val addressList = MutableLiveData<List<AddressBean>>()
    val fapiaoList = MutableLiveData<List<AddressBean>>()

    fun getAddressList(khid: String) {
        // The FZQ mode uses the fzq endpoints; every other mode uses the zq endpoints.
        if (businessType == BUSINESS_TYPE.FZQ) {
            fzqGetInfo(khid)
        } else {
            szqGetInfo(khid)
        }
    }

    private fun fzqGetInfo(khid: String) {
        withLoading {
            val map = mutableMapOf<String, String>()
            map["khid"] = khid

            map["dzlx"] = "1"
            api.fzqGetAddressList(map) success {
                addressList.postValue(it)
            }

            // The map is reused, so only dzlx differs from the first request.
            map["dzlx"] = "2"
            api.fzqGetAddressList(map) success {
                fapiaoList.postValue(it)
            }
        }
    }

    private fun szqGetInfo(khid: String) {
        withLoading {
            val map = mutableMapOf<String, String>()

            // Unlike the FZQ path, this request also sends the stored yhlx as ywlx.
            map["ywlx"] = yhlx
            map["khid"] = khid
            map["dzlx"] = "1"
            api.zqGetAddressList(map) success {
                addressList.postValue(it)
            }

            map["dzlx"] = "2"
            api.zqGetAddressList(map) success {
                fapiaoList.postValue(it)
            }
        }
    }

    fun makeDefault(id: String, khid: String, dzlx: Int) {
        if (businessType == BUSINESS_TYPE.FZQ) {
            withLoading {
                val map = mutableMapOf<String, String>()
                map["id"] = id
                map["khid"] = khid
                map["dzlx"] = dzlx.toString()
                api.fzqSetDefaultAddress(map) successNull {
                    toast("设置成功")
                    // Reloads both lists, not only the one whose default changed.
                    fzqGetInfo(khid)
                }
            }
        } else {
            withLoading {
                val map = mutableMapOf<String, String>()
                map["id"] = id
                map["khid"] = khid
                map["dzlx"] = dzlx.toString()
                api.zqSetDefaultAddress(map) successNull {
                    toast("设置成功")
                    szqGetInfo(khid)
                }
            }
        }
    }
}
