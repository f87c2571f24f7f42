/*
 * Shows the read-only detail of one approval order inside FZQYaohuoDetailActivity, from which it
 * takes the order id and order state. On init it hides the process views and shows the audit group
 * only for state 2. It then fetches the detail through api inside withLoading and, on success,
 * copies each response field into its view.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity

class FZQYaohuoInfoFragment :
    BindingBaseFragment<FragmentNeedBuyDetailInfoBinding>(R.layout.fragment_need_buy_detail_info) {

    /**
     * Needs the host to be FZQYaohuoDetailActivity, since both casts here throw ClassCastException
     * otherwise.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE
        // Any state other than 2 leaves llShenheGroup at whatever visibility the layout gives it.
        if ((activity as FZQYaohuoDetailActivity).orderState == 2) {
            binding.llShenheGroup.visibility = View.VISIBLE
        }
        withLoading {
            val orderId = (activity as FZQYaohuoDetailActivity).orderId
            // The id is sent as a String, so an id of 15 goes out as "15".
            api.fzqGetShenpiDetailInfo(orderId.toString()).success {
                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // The copy listener is attached only once the request succeeds, so before that
                // this code gives the button no handler.
                binding.btnCopy.setOnClickListener {
                    //复制操作
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    "复制成功".toast()
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                // The amount goes to text, then through toDecimal, then back to text for display.
                binding.itemOrderAmount.setContent(
                    toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                binding.tvRemark.text = it.baseInfo.baseInfo.remark
                // Audit, payment, receiver and invoice data come from sibling sections of
                // it.baseInfo, not from the inner baseInfo.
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
