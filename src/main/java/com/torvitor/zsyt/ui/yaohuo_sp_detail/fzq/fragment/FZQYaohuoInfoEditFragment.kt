/*
 * Loads one order's approval detail from the server and writes it into an editable detail layout,
 * where only the custom number field can be changed. The order id is read from the hosting
 * FZQYaohuoDetailEditActivity when init runs, so the fragment must be attached to that activity.
 * All fields are filled inside one success callback from the same response, grouped by its base,
 * audit, payment, receiving and invoice sections.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.FZQYaohuoDetailEditActivity

class FZQYaohuoInfoEditFragment :
    BindingBaseFragment<FragmentNeedBuyDetailInfoEditBinding>(R.layout.fragment_need_buy_detail_info_edit) {
    override fun init(savedInstanceState: Bundle?) {
        // The process row and its heading stay hidden for this order type, whatever the response
        // contains.
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE

        withLoading {
            // This is an unchecked cast, so attaching this fragment to any other activity throws
            // ClassCastException here.
            val orderId = (activity as FZQYaohuoDetailEditActivity).orderId
            api.fzqGetShenpiDetailInfo(orderId).success {

                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo

                // The listener is attached only after a successful load, and it copies whatever
                // tvOrderNumber holds at click time rather than a captured value.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }

                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)


                // The amount is turned into a string, passed through toDecimal, then turned back
                // into a string for display.
                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())

                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // The custom number can only be edited with the matching audit permission
                binding.etZibianhao.isFocusable = it.auditPermission.writeCustomNo
                binding.itemRemark.setContent(it.baseInfo.baseInfo.remark)



                binding.itemChecker.setContent(it.baseInfo.auditInfo.name)
                binding.itemCheckDate.setContent(it.baseInfo.auditInfo.date)



                binding.itemPayType.setContent(it.baseInfo.payInfo.payTypeTxt)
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
