/*
 * Shows one order's details in editable form. The host activity supplies the order id, and one
 * detail request runs inside withLoading. Its success callback fills the read-only rows, wires the
 * copy button and decides whether the custom-number field can take focus. The cast in init assumes
 * the fragment is hosted by FZQXiaoshouDetailEditActivity.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailEditActivity

class FZQXiaoshouDetailInfoEditFragment : BindingBaseFragment<FragmentXiaoshouDetailInfoEditBinding>(R.layout.fragment_xiaoshou_detail_info_edit) {
    override fun init(saveInstanceState: Bundle?) {
        // The process section stays hidden on this screen whatever the response contains.
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE

        withLoading {
            val orderId = (activity as FZQXiaoshouDetailEditActivity).orderId
            api.fzqGetXiaoshouDetailInfo(orderId.toString()).success {
                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // The text is read from the TextView at click time, so the button copies the order
                // number written just above.
                binding.btnCopy.setOnClickListener { _ ->
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                // The amount is turned into a string and passed through toDecimal before it is
                // displayed.
                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())

                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // The field can take focus and be edited only when the audit permission allows
                // writing the custom number; otherwise it still shows the value but cannot be
                // focused.
                if (it.auditPermission.writeCustomNo) {
                    binding.etZibianhao.setFocusable(View.FOCUSABLE)
                } else {
                    binding.etZibianhao.setFocusable(View.NOT_FOCUSABLE)
                }
                binding.tvRemark.setText(it.baseInfo.baseInfo.remark)
            }
        }
    }
}
