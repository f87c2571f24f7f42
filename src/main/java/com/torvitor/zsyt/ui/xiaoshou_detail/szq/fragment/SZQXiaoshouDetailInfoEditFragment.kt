/*
 * Shows one sales order's details inside SZQXiaoshouDetailEditActivity. On init it attaches the
 * approval-process list and its show/hide toggle, then loads the order for the host activity's
 * orderId inside withLoading. On success, the process entries go to the adapter and the base-info
 * fields fill labelled items. The custom number field is editable only when the response grants
 * permission. The cast to the host activity throws if the fragment is attached anywhere else.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter.SZQXiaoshouProcessAdapter

class SZQXiaoshouDetailInfoEditFragment: BindingBaseFragment<FragmentXiaoshouDetailInfoEditBinding>(R.layout.fragment_xiaoshou_detail_info_edit) {
    private val shenpiListAdapter by lazy { SZQXiaoshouProcessAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = shenpiListAdapter

        // Any visibility other than GONE, including INVISIBLE, collapses the panel to GONE, so a
        // tap always flips between hidden and shown.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
            } else {
                binding.llProcess.visibility = View.GONE
            }
        }

        withLoading {
            val api_orderid = (activity as SZQXiaoshouDetailEditActivity).orderId
            val res = api.zqGetXiaoshouDetailInfo(api_orderid)
            // Only the success branch fills the views, so if the request does not succeed every
            // field keeps its layout default.
            res.success {
                shenpiListAdapter.addData(it.process)
                shenpiListAdapter.notifyDataSetChanged()

                binding.tvOrderNumber.setText(it.baseInfo.baseInfo.orderNo)
                // The copy button is wired only after a successful load, and it copies the text
                // currently shown rather than the response value.
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                // The amount goes to a string, through toDecimal, and back to a string for
                // display.
                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())


                binding.etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // When writeCustomNo is false the field still shows customNo but cannot take
                // focus, so it cannot be typed into.
                if (it.auditPermission.writeCustomNo) {
                    binding.etZibianhao.isFocusable = true;// 可获得焦点
                } else {
                    binding.etZibianhao.isFocusable = false;// 不可获得焦点;

                }
                binding.itemRemark.setContent(it.baseInfo.baseInfo.remark)
            }
        }
    }
}
