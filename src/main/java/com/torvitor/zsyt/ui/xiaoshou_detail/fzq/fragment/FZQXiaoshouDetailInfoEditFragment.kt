/*
 * Loads one order's details and shows them read-only, except the custom-number field, which
 * accepts input only when the response grants writeCustomNo. The order id comes from the hosting
 * FZQXiaoshouDetailEditActivity, so this fragment works only inside that activity. All views are
 * filled inside the success block of the request that runs under withLoading.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQXiaoshouDetailEditActivity

class FZQXiaoshouDetailInfoEditFragment : BindingBaseFragment<FragmentXiaoshouDetailInfoEditBinding>(R.layout.fragment_xiaoshou_detail_info_edit) {
    override fun init(savedInstanceState: Bundle?) {
        // The process title and list are hidden before any data arrives and are never shown again
        // by this fragment.
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE
        withLoading {
            val response =
                api.fzqGetXiaoshouDetailInfo((activity as FZQXiaoshouDetailEditActivity).orderId)
            response.success {
                binding.tvOrderNumber.text =it.baseInfo.baseInfo.orderNo
                // The copy uses the text shown at click time, which is the order number set just
                // above.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                binding.itemOrderAmount.setContent(toDecimal( it.baseInfo.baseInfo.currentAmount.toString()).toString())
                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // Focusability decides whether the field can take input, so without writeCustomNo
                // the loaded value stays visible but cannot be edited.
                if (it.auditPermission.writeCustomNo) {
                    binding.etZibianhao.isFocusable = true
                } else {
                    binding.etZibianhao.isFocusable = false
                }
                binding.itemRemark.setContent(it.baseInfo.baseInfo.remark)
            }
        }
    }

}
