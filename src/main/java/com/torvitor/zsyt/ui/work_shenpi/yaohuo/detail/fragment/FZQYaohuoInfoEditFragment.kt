/*
 * Shows one order's detail fields. On init it hides the process section, then runs a detail
 * request inside withLoading. The request uses the order id held by the hosting activity. On
 * success the bound views are filled from the response's base, audit, pay, receive and invoice
 * sections. The custom-number field is the only field whose editability depends on the response.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailEditActivity

class FZQYaohuoInfoEditFragment: BindingBaseFragment<FragmentNeedBuyDetailInfoEditBinding> (
    R.layout.fragment_need_buy_detail_info_edit) {
    override fun init(savedInstanceState: Bundle?) {
        // Both the process title and its container are hidden, so this screen never shows that
        // section.
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE
        withLoading {
            // The cast requires the fragment to be attached to FZQYaohuoDetailEditActivity; under
            // any other host it throws before the request is sent.
            api.fzqGetShenpiDetailInfo ((activity as FZQYaohuoDetailEditActivity).orderId).success {
                binding.apply {
                    tvOrderNumber.setText(it.baseInfo.baseInfo.orderNo)
                    btnCopy.setOnClickListener {
                        // This reads the order-number view when the button is clicked, so it
                        // copies the text that view holds at that moment.
                        ClipboardUtils.copyText(tvOrderNumber.text)
                        toast("复制成功")
                    }
                    itemOrderState.setContent(it.baseInfo.baseInfo.state)
                    itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                    itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                    itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                    itemProvider.setContent(it.baseInfo.baseInfo.gys)
                    // The amount is turned into a string, passed through toDecimal, and that
                    // result is turned into a string again for display.
                    itemOrderAmount.setContent(this@FZQYaohuoInfoEditFragment.toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())
                    etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                    // The custom number is always shown, but it can take focus for typing only
                    // when the response grants writeCustomNo.
                    if(it.auditPermission.writeCustomNo){
                      etZibianhao.isFocusable = true
                    }else{
                        etZibianhao.isFocusable = false
                    }
                    tvRemark.setText(it.baseInfo.baseInfo.remark)
                    itemChecker.setContent(it.baseInfo.auditInfo.name)
                    itemCheckDate.setContent(it.baseInfo.auditInfo.date)
                    itemPayType.setContent(it.baseInfo.payInfo.payTypeTxt)
                    itemReceptor.setContent(it.baseInfo.receiveInfo.name)
                    itemReceptPhone.setContent(it.baseInfo.receiveInfo.phone)
                    itemReceptAddress.setContent(it.baseInfo.receiveInfo.address)
                    itemFapiaoType.setContent(it.baseInfo.invoiceInfo.invoiceType)
                    itemFapiaoShoujianren.setContent(it.baseInfo.invoiceInfo.name)
                    itemFapiaoShoujianPhone.setContent(it.baseInfo.invoiceInfo.phone)
                    itemFapiaoShoujianAddress.setContent(it.baseInfo.invoiceInfo.address)
                }
            }
        }
    }
}
