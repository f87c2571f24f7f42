/*
 * Fetches one customer's basic details once, when the fragment is initialized, and writes each
 * returned field into its own text view. The request parameters come from the hosting activity's
 * intent data. The views are only filled when the call succeeds.
 */
package com.torvitor.zsyt.ui.customer.fzq.fragment

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentBaseInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.fzq.FZQCustomerActivity

class FZQBaseInfoFragment : BindingBaseFragment<FragmentBaseInfoBinding>(R.layout.fragment_base_info) {

    override fun init(savedInstanceState: Bundle?) {
        // The cast throws outside that activity, and the !! on the next use throws if it has no
        // intent data.
        val intentData = (activity as FZQCustomerActivity).intentData
        val parm: MutableMap<String, String> = mutableMapOf()
        parm["gysid"] = intentData!!.gysid
        parm["mjid"] = intentData.id
        parm["khid"] = intentData.khid

        // The request runs inside launch, and the views are changed only in the success block.
        launch {
            api.fzqGetCustomerBaseInfo(parm).success {
                binding.tvCustomerName.text = it.vipName
                binding.tvFileId.text = it.dabh
                // Province, city and county are joined with no separator.
                binding.tvAddress.text = "${it.provinceName}${it.cityName}${it.countyName}"
                binding.tvFirstTime.text = it.firstOrderTime
                binding.tvLastTime.text = it.lastOrderTime
                // The template turns ddbs into text, so a non-String count can be shown.
                binding.tvTotalCount.text = "${it.ddbs}"
                binding.tvTotalPrice.text = it.xdzje
                binding.tvBusinessArea.text = it.jyfw
                binding.tvDataSource.text = it.gysmc
                binding.tvUpdateTime.text = it.lastTime
            }
        }

    }
}
