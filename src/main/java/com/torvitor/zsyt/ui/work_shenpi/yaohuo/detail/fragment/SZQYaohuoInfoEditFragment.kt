/*
 * Shows the approval details of one order inside SZQYaohuoDetailEditActivity, which supplies the
 * order id. On init it attaches the process list adapter and a tap toggle for the process panel.
 * It then calls api.zqGetShenpiDetailInfo inside withLoading and fills the views from the reply:
 * process rows, order fields, payment, receiver and invoice data. The custom-number field accepts
 * input only when auditPermission.writeCustomNo is set.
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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter.SZQNeedBuyApplyProcessAdapter

class SZQYaohuoInfoEditFragment : BindingBaseFragment<FragmentNeedBuyDetailInfoEditBinding>(R.layout.fragment_need_buy_detail_info_edit) {
    /**
     * Created lazily on first use in init and kept for the fragment's life; rows reach it only
     * through addData in the success block.
     */
    private val shenpiListAdapter by lazy {
        SZQNeedBuyApplyProcessAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {


        binding.rvList.adapter = shenpiListAdapter


        // Tapping the title flips the panel: when it is hidden, the panel is shown, the icon turns
        // to the up arrow and the divider is hidden; otherwise all three are reversed, so the
        // divider shows only while the panel is collapsed.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
                binding.icProcessState.setImageResource(R.drawable.ic_up_gray)
                binding.vProcessDivide.visibility = View.GONE
            } else {
                binding.llProcess.visibility = View.GONE
                binding.icProcessState.setImageResource(R.drawable.ic_down_gray)
                binding.vProcessDivide.visibility = View.VISIBLE
            }
        }

        withLoading {
            // The cast requires the host to be SZQYaohuoDetailEditActivity; any other host throws
            // ClassCastException here.
            val orderId = (activity as SZQYaohuoDetailEditActivity).orderId
            api.zqGetShenpiDetailInfo(orderId).success {
                //进度
                shenpiListAdapter.addData(it.process)
                // addData appends the process rows to any rows already held, and the full redraw
                // makes them visible.
                shenpiListAdapter.notifyDataSetChanged()

                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // Copies whatever text the order-number view holds at click time, which is the
                // orderNo set just above.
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
                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // A non-focusable EditText cannot take keyboard input, so without writeCustomNo
                // the loaded customNo stays read-only.
                if (it.auditPermission.writeCustomNo) {
                    binding.etZibianhao.isFocusable = true
                } else {
                    binding.etZibianhao.isFocusable = false
                }
                binding.tvRemark.text = it.baseInfo.baseInfo.remark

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
