/*
 * Shows the approval process and header details of the order whose id is held by the hosting
 * SZQXiaoshouDetailEditActivity, filled from one info request made at init. Tapping tvProcess
 * expands or collapses the process section, swapping the arrow icon and the divider with it. The
 * response's auditPermission decides whether the custom-number field can take focus.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter.SZQXiaoshouProcessAdapter

class SZQXiaoshouDetailInfoEditFragment: BindingBaseFragment<FragmentXiaoshouDetailInfoEditBinding>(R.layout.fragment_xiaoshou_detail_info_edit) {

    private val shenpiListAdapter: SZQXiaoshouProcessAdapter by lazy { SZQXiaoshouProcessAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = shenpiListAdapter
        // The section's own visibility is the only toggle state; the divider shows only while the
        // section is collapsed, so exactly one of the two is visible after each tap.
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
            // The cast requires this fragment to be hosted by SZQXiaoshouDetailEditActivity,
            // otherwise it throws.
            val orderId = (activity as SZQXiaoshouDetailEditActivity).orderId
            // The request takes the order id as a string, so it is converted here.
            api.zqGetXiaoshouDetailInfo(orderId.toString()).success {
                // addData appends the process entries to whatever the adapter already holds.
                shenpiListAdapter.addData(it.process)
                shenpiListAdapter.notifyDataSetChanged()

                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // The copy button gets its listener only once data has arrived; it copies the text
                // currently shown, not a captured value.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                // The amount is turned into a string and run through toDecimal before display.
                val amount = it.baseInfo.baseInfo.currentAmount.toString()
                binding.itemOrderAmount.setContent(toDecimal(amount).toString())
                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)

                // setFocusable with an int flag exists only from API 26, so on older devices the
                // field keeps its layout-defined focusability whatever the permission says.
                if (it.auditPermission.writeCustomNo) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.etZibianhao.setFocusable(View.FOCUSABLE)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.etZibianhao.setFocusable(View.NOT_FOCUSABLE)
                    }
                }

                binding.tvRemark.text = it.baseInfo.baseInfo.remark
            }
        }
    }
}
