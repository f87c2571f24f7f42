/*
 * Loads the same approval detail as the edit screen and shows every field read-only, including the
 * custom number. Before the request, it hides the process section and reveals the audit group only
 * when the hosting FZQYaohuoDetailActivity reports orderState 2. The order id also comes from that
 * activity, so the fragment must be attached to it. The response fills the views in one success
 * callback.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.FZQYaohuoDetailActivity

class FZQYaohuoInfoFragment :
    BindingBaseFragment<FragmentNeedBuyDetailInfoBinding>(R.layout.fragment_need_buy_detail_info) {
    override fun init(savedInstanceState: Bundle?) {

        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE

        // Only state 2 changes visibility here. For any other state the audit group keeps whatever
        // visibility the layout gives it, and its checker and date are still filled below.
        if ((activity as FZQYaohuoDetailActivity).orderState == 2) {
            binding.llShenheGroup.visibility = View.VISIBLE
        }


        withLoading {
            val orderId = (activity as FZQYaohuoDetailActivity).orderId
            api.fzqGetShenpiDetailInfo(orderId).success {

                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo

                // The listener is set only once data arrives, so the copied text is the loaded
                // order number.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }


                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)


                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())

                // Unlike the edit screen, the custom number is shown as a plain item with no
                // permission check.
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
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
