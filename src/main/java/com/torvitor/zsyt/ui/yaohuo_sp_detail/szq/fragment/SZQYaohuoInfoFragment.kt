/*
 * Shows one order's approval details, read-only. It takes the order id from its host activity,
 * requests the approval detail once in init, and fills a process list and label rows from the
 * response's nested baseInfo, payInfo, receiveInfo and invoiceInfo parts. Unlike the edit form,
 * the custom number shows here as plain row content.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp.szq.adapter.SZQNeedBuyApplyProcessAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.SZQYaohuoDetailActivity

class SZQYaohuoInfoFragment :
    BindingBaseFragment<FragmentNeedBuyDetailInfoBinding>(R.layout.fragment_need_buy_detail_info) {
    /**
     * Built on first use in init and kept for the fragment's lifetime, so the list view and the
     * response handler share one adapter.
     */
    private val shenpiListAdapter by lazy {
        SZQNeedBuyApplyProcessAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = shenpiListAdapter
        binding.tvProcess.setOnClickListener {
            // Any state other than GONE, INVISIBLE included, counts as shown, so a tap hides the
            // section.
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
            } else {
                binding.llProcess.visibility = View.GONE
            }
        }
        withLoading {
            // The cast ties this fragment to SZQYaohuoDetailActivity; under any other host, or
            // with no activity attached, it throws.
            val orderid = (activity as SZQYaohuoDetailActivity).orderId
            api.zqGetShenpiDetailInfo(orderid).success {
                shenpiListAdapter.addData(it.process)
                shenpiListAdapter.notifyDataSetChanged()
                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // This listener is set only once the response arrives, and it reads the text view
                // at tap time, so it copies whatever order number is shown then.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                // The amount goes from number to string, through toDecimal, and back to a string
                // before display.
                binding.itemOrderAmount.setContent(
                    toDecimal(
                        it.baseInfo.baseInfo.currentAmount.toString()
                    ).toString()
                )
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                binding.itemRemark.setContent(it.baseInfo.baseInfo.remark)
                binding.itemChecker.setContent(it.baseInfo.baseInfo.orderNo)
                binding.itemCheckDate.setContent(it.baseInfo.baseInfo.orderNo)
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
