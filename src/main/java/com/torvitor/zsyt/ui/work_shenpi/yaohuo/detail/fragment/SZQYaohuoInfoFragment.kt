/*
 * Fills a detail screen's info tab from a single request keyed by the host activity's orderId. The
 * request runs once in init, wrapped in withLoading. Its success callback adds the process steps
 * to the list adapter and writes the order, payment, receiving and invoice fields into the bound
 * views. Tapping the process title expands or collapses that list, swapping the arrow and divider
 * to match.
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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter.SZQNeedBuyApplyProcessAdapter

class SZQYaohuoInfoFragment : BindingBaseFragment<FragmentNeedBuyDetailInfoBinding>(R.layout.fragment_need_buy_detail_info) {
    //详情 基本信息 这里
    private val shenpiListAdapter:SZQNeedBuyApplyProcessAdapter by lazy {
        // Built on first access, which is the adapter assignment in init, so the same instance
        // receives the data later.
        SZQNeedBuyApplyProcessAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = shenpiListAdapter
        // Only GONE counts as collapsed, so a list in any other visibility state collapses on tap.
        binding.tvProcess.setOnClickListener {
            //修改显示和隐藏后 切换箭头方向
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
                binding.icProcessState.setImageResource(R.drawable.ic_up_gray)
                // The divider is hidden while the list is open and shown while it is closed, so
                // exactly one of them is on screen at a time.
                binding.vProcessDivide.visibility = View.GONE
            } else {
                binding.llProcess.visibility = View.GONE
                binding.icProcessState.setImageResource(R.drawable.ic_down_gray)
                binding.vProcessDivide.visibility = View.VISIBLE
            }
        }
        withLoading {
            // The host must be SZQYaohuoDetailActivity, because the cast throws if this fragment
            // is placed in any other activity.
            val orderId = (activity as SZQYaohuoDetailActivity).orderId
            api.zqGetShenpiDetailInfo(
                orderId
            ).success {
                // addData appends rather than replaces, so each successful load adds its steps
                // after any already shown.
                shenpiListAdapter.addData(it.process)
                shenpiListAdapter.notifyDataSetChanged()
                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // The copy listener is attached only after data arrives, and it copies whatever
                // text the order-number view currently shows.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                // The amount is turned into a string before toDecimal formats it, and the result
                // is converted back to text for display.
                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                binding.tvRemark.text =it.baseInfo.baseInfo.remark
                binding.itemChecker.setContent(it.baseInfo.baseInfo.orderNo)
                binding.itemCheckDate.setContent(it.baseInfo.baseInfo.orderNo)
                binding.itemPayType.setContent(it.baseInfo.payInfo.payTypeTxt)

                //收货信息
                binding.itemReceptor.setContent(it.baseInfo.receiveInfo.name)
                binding.itemReceptPhone.setContent(it.baseInfo.receiveInfo.phone)
                binding.itemReceptAddress.setContent(it.baseInfo.receiveInfo.address)

                //发票信息
                binding.itemFapiaoType.setContent(it.baseInfo.invoiceInfo.invoiceType)
                binding.itemFapiaoShoujianren.setContent(it.baseInfo.invoiceInfo.name)
                binding.itemFapiaoShoujianPhone.setContent(it.baseInfo.invoiceInfo.phone)
                binding.itemFapiaoShoujianAddress.setContent(it.baseInfo.invoiceInfo.address)
            }
        }
    }
}
