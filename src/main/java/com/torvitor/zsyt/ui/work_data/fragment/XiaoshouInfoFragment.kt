/*
 * Shows one sales order's header fields. Inside withLoading it requests the order's info by the
 * host activity's orderId, and on success it writes each returned field into its matching row of
 * the bound layout.
 */
package com.torvitor.zsyt.ui.work_data.fragment

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentQudaoXiaoshouDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_data.XiaoshouDingdanDetailActivity

class XiaoshouInfoFragment :
    BindingBaseFragment<FragmentQudaoXiaoshouDetailInfoBinding>(R.layout.fragment_qudao_xiaoshou_detail_info) {

    override fun init(savedInstanceState: Bundle?) {
        withLoading {
            // The fragment must be hosted by XiaoshouDingdanDetailActivity, because the cast
            // throws otherwise; orderId is read from that activity each time init runs.
            api.getQudaoXiaoshouInfoList((activity as XiaoshouDingdanDetailActivity).orderId).success {
                binding.itemCreator.setContent(it.createBy)
                binding.itemCreateTime.setContent(it.createDate)
                binding.itemProvider.setContent(it.gys)
                binding.itemBuyUnit.setContent(it.cgs)
                // The amount passes through toDecimal before the ¥ prefix is added.
                binding.itemOrderAmount.setContent("¥ ${this@XiaoshouInfoFragment.toDecimal(it.amount)}")
                binding.itemSendDate.setContent(it.sendOutDate)
                binding.itemReceiveAddress.setContent(it.address)
            }
        }
    }
}
