/*
 * Shows one order's read-only details. Before any data arrives, init chooses which sections are
 * visible from the host activity's orderState. One detail request inside withLoading then fills
 * the base, audit, payment, receiving and invoice rows, and wires the copy button and the
 * payment-voucher click. Both casts to FZQXiaoshouDetailActivity assume that activity hosts the
 * fragment.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.common.gallery.GalleryActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity

class FZQXiaoshouDetailInfoFragment : BindingBaseFragment<FragmentXiaoshouDetailInfoBinding>(R.layout.fragment_xiaoshou_detail_info) {
    override fun init(saveInstanceState: Bundle?) {
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE

        // States 1 and 4 hide the payment, receiving and invoice groups, while 2 and 3 show them.
        // Any other value leaves the layout's default visibility. State 4 also hides the audit
        // group, which no other branch touches.
        when ((activity as FZQXiaoshouDetailActivity).orderState) {
            1 -> {
                binding.llPayGroup.visibility = View.GONE
                binding.llShouhuoGroup.visibility = View.GONE
                binding.llFapiaoGroup.visibility = View.GONE

            }
            2, 3 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llShouhuoGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE

            }
            4 -> {
                binding.llPayGroup.visibility = View.GONE
                binding.llShouhuoGroup.visibility = View.GONE
                binding.llFapiaoGroup.visibility = View.GONE
                binding.llShenheGroup.visibility = View.GONE
            }
        }
        withLoading {
            val orderId = (activity as FZQXiaoshouDetailActivity).orderId
            // Unlike the edit screen, orderId is passed as it is, without a toString call.
            api.fzqGetXiaoshouDetailInfo(orderId).success {
                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                binding.btnCopy.setOnClickListener { _ ->
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())

                // Here the custom number is read-only and shown as a row rather than an edit
                // field.
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                binding.tvRemark.setText(it.baseInfo.baseInfo.remark)

                binding.itemChecker.setContent(it.baseInfo.auditInfo.name)
                binding.itemCheckDate.setContent(it.baseInfo.auditInfo.date)

                binding.tvPayType.setText(it.baseInfo.payInfo.payTypeTxt)
                binding.itemPayTime.setContent(it.baseInfo.payInfo.payDate)
                // Inside this listener `it` still refers to the response, because the click
                // parameter is named `_`. The handler therefore reads the payment info captured
                // when the data loaded.
                binding.llPayType.setOnClickListener { _ ->
                    if (it.baseInfo.payInfo.payType != 0) {
                        toast("暂无凭证")
                        return@setOnClickListener
                    }
                    GalleryActivity.start(requireContext(), it.baseInfo.payInfo.imgs as ArrayList<String>)
                }

                binding.itemReceptor.setContent(it.baseInfo.receiveInfo.name)
                binding.itemReceptPhone.setContent(it.baseInfo.receiveInfo.phone)
                binding.itemReceptAddress.setContent(it.baseInfo.receiveInfo.address)

                binding.itemFapiaoType.setContent(it.baseInfo.invoiceInfo.invoiceType)
                binding.itemFapiaoShoujianren.setContent(it.baseInfo.invoiceInfo.name)
                binding.itemFapiaoShoujianPhone.setContent(it.baseInfo.invoiceInfo.phone)
                binding.itemFapiaoShoujianAddress.setContent(it.baseInfo.invoiceInfo.address)
            }
        }
    }
}
