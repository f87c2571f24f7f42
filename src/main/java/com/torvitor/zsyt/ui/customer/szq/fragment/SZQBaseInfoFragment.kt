/*
 * Loads one customer's base profile once, in init, through zqGetCustomerBaseInfo, and writes the
 * returned fields into this layout's text views. The request map is built from the host
 * SZQCustomerActivity's intentData ids and a business-type value read from MMKV storage.
 */
package com.torvitor.zsyt.ui.customer.szq.fragment

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseFragment
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentBaseInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.szq.SZQCustomerActivity

class SZQBaseInfoFragment :
    BindingBaseFragment<FragmentBaseInfoBinding>(R.layout.fragment_base_info) {

    /**
     * Read once, when the fragment is constructed. It falls back to "0" when the key is missing,
     * and toString() turns a null result into the text "null".
     */
    private var yhlx = MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE","0").toString()

    override fun init(savedInstanceState: Bundle?) {
        val map = mutableMapOf<String, String>()

        map["gysid"] = (activity as SZQCustomerActivity).intentData!!.gysid
        // mjid may be null, so it is replaced with an empty string to keep the map String-only.
        map["mjid"] = (activity as SZQCustomerActivity).intentData!!.mjid ?: ""
        map["khid"] = (activity as SZQCustomerActivity).intentData!!.khid
        map["ywlx"] = yhlx

        launch {
            api.zqGetCustomerBaseInfo(map)
                .success {
                    binding.tvCustomerName.text = it.vipName
                    binding.tvFileId.text = it.dabh
                    // Province, city and county are joined with no separator.
                    binding.tvAddress.text = it.provinceName + it.cityName + it.countyName
                    binding.tvFirstTime.text = it.firstOrderTime
                    binding.tvLastTime.text = it.lastOrderTime
                    // ddbs goes through toString() before it is assigned to the view.
                    binding.tvTotalCount.text = it.ddbs.toString()
                    binding.tvTotalPrice.text = it.xdzje
                    binding.tvBusinessArea.text = it.jyfw
                    binding.tvDataSource.text = it.gysmc
                    binding.tvUpdateTime.text = it.lastTime

                }
        }
    }

}
