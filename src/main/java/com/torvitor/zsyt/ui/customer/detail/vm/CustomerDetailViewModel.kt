/*
 * Loads a customer's detail data for one screen: base info, the natural-person list, the delivery
 * and invoice address lists, and it can set a default address. Each method sends a request to the
 * FZQ endpoint or to the other endpoint, chosen by the business mode, and runs it inside
 * withLoading. Results go out through LiveData with postValue. The non-FZQ requests also send
 * ywlx, which is read from MMKV when the ViewModel is created. makeDefault reloads both address
 * lists when it succeeds.
 */
package com.torvitor.zsyt.ui.customer.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.customer.detail.bean.FZQCustomerBaseBean
import com.torvitor.zsyt.ui.customer.detail.bean.NaturalBean
import com.torvitor.zsyt.ui.customer.detail.bean.SZQCustomerBaseBean
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class CustomerDetailViewModel : BaseViewModel() {
    /**
     * Lazy, so the mode is read on first use and then stays fixed for this ViewModel; later
     * changes to BaseInfoBean.businessMode are not seen.
     */
    private val businessType by lazy {
        BaseInfoBean.businessMode
    }
    /**
     * If the key is absent, toString() on the null result gives the text "null", and that text is
     * sent as ywlx.
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE").toString()

    val fzqDetailInfo = MutableLiveData<FZQCustomerBaseBean>()  // 客户基本信息
    val szqDetailInfo = MutableLiveData<SZQCustomerBaseBean>()

    val naturalList = MutableLiveData<List<NaturalBean>>()      // 自然人列表

    val addressList = MutableLiveData<List<AddressBean>>()      // 地址列表
    val fapiaoList = MutableLiveData<List<AddressBean>>()       // 发票列表

    fun getCustomerBaseInfo(intentData: CustomerBean) {
        withLoading {
            val map = mutableMapOf<String, String>()
            if (businessType == BUSINESS_TYPE.FZQ) {
                map["gysid"] = intentData.gysid
                // The FZQ branch sends the customer's id as mjid, while the other branch sends
                // intentData.mjid, or "" when that is null.
                map["mjid"] = intentData.id
                map["khid"] = intentData.khid
                api.fzqGetCustomerBaseInfo(map).success {
                    fzqDetailInfo.postValue(it)
                }
            } else {
                map["gysid"] = intentData.gysid
                map["mjid"] = intentData.mjid ?: ""
                map["khid"] = intentData.khid
                map["ywlx"] = yhlx
                api.zqGetCustomerBaseInfo(map).success {
                    szqDetailInfo.postValue(it)
                }
            }
        }
    }

    fun getGetNaturalList(intentData: CustomerBean) {
        withLoading {
            val map = mutableMapOf<String, String>()
            if (businessType == BUSINESS_TYPE.FZQ) {
                map["khid"] = intentData.khid
                // Both branches send only khid and differ only in the endpoint.
                api.fzqGetNaturalList(map).success { naturalList.postValue(it) }
            } else {
                map["khid"] = intentData.khid
                api.zqGetNaturalList(map).success { naturalList.postValue(it) }
            }
        }
    }

    // 获取地址列表 / 发票地址
    fun getAddressList(khid: String) {
        // One map serves both requests: dzlx is "1" for the address list and is then changed to
        // "2" for the invoice list, so the invoice call must come second.
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["khid"] = khid
        mutableMap["dzlx"] = "1"
        withLoading {
            if (businessType == BUSINESS_TYPE.FZQ) {
                api.fzqGetAddressList(mutableMap).success {
                    addressList.postValue(it)
                }
                mutableMap["dzlx"] = "2"
                api.fzqGetAddressList(mutableMap).success {
                    fapiaoList.postValue(it)
                }
            } else {
                // ywlx stays in the map, so it is also sent with the invoice-list request.
                mutableMap["ywlx"] = yhlx
                api.zqGetAddressList(mutableMap).success {
                    addressList.postValue(it)
                }
                mutableMap["dzlx"] = "2"
                api.zqGetAddressList(mutableMap).success {
                    fapiaoList.postValue(it)
                }
            }
        }
    }

    // 设置默认地址
    fun makeDefault(id: String, khid:String, dzlx: Int) {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["khid"] = khid
        map["dzlx"] = dzlx.toString()
        // The toast and the reload of both lists run only from the success callback, so the new
        // default shows in the lists.
        val action = {
            toast("设置成功")
            getAddressList(khid)
        }
        withLoading {
            if (businessType == BUSINESS_TYPE.FZQ) {
                api.fzqSetDefaultAddress(map).successNull { action() }
            } else {
                api.zqSetDefaultAddress(map).successNull { action() }
            }
        }
    }
}
