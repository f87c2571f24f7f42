/*
 * Shows one order's approval details with one editable field. It takes the order id from its host
 * activity, requests the approval detail once in init, and fills a process list and label rows
 * from the response's baseInfo, payInfo, receiveInfo and invoiceInfo parts. The custom-number
 * input can take focus only when the same response grants writeCustomNo.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp.szq.adapter.SZQNeedBuyApplyProcessAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.SZQYaohuoDetailEditActivity

class SZQYaohuoInfoEditFragment :
    BindingBaseFragment<FragmentNeedBuyDetailInfoEditBinding>(R.layout.fragment_need_buy_detail_info_edit) {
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
            // The cast ties this fragment to SZQYaohuoDetailEditActivity; under any other host, or
            // with no activity attached, it throws.
            val orderid = (activity as SZQYaohuoDetailEditActivity).orderId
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
                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // Without the permission the field still shows the loaded customNo but cannot take
                // focus, so it takes no keyboard input; the flag is set on every load.
                if (it.auditPermission.writeCustomNo) {
                    binding.etZibianhao.isFocusable = true
                } else {
                    binding.etZibianhao.isFocusable = false
                }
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
