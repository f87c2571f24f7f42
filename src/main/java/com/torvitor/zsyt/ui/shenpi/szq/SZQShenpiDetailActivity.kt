/*
 * Shows one approval order's details, picked by an order id from the launching intent, and lets
 * the user pass or cancel it. init reads the intent extras, picks a state label and which button
 * groups are visible, attaches the two list adapters, then loads the detail and fills the views.
 * initListener puts a confirm dialog on the pass and cancel buttons. A confirmed action sends a
 * request and closes the screen on success. The custom number loaded into tvZbh is read back from
 * that view when the pass request is built.
 */
package com.torvitor.zsyt.ui.shenpi.szq

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityShenpiDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiProcessAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiProductListAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiStateParams

class SZQShenpiDetailActivity :
    BindingBaseActivity<ZqActivityShenpiDetailBinding>(R.layout.zq_activity_shenpi_detail) {
    /**
     * Set from the intent in init and sent with the detail, pass and cancel requests.
     */
    var orderId = ""
    val shenpiListAdapter by lazy {
        SZQShenpiProcessAdapter()
    }
    val productListAdapter by lazy {
        SZQShenpiProductListAdapter()
    }

    /**
     * The label for the current state, used as the title prefix; it stays empty if the state code
     * is not 1, 2 or 3.
     */
    var state = ""
    override fun init(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        // Both groups start hidden, so only state 1 (the default when the extra is missing) shows
        // the pass and cancel buttons.
        binding.llShenpi.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE
        when (intent.getIntExtra("INTENT_DETAIL_STATE", 1)) {
            1 -> {
                state = "待审批"
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.llCancelGroup.visibility = View.GONE
            }
            2 -> {
                state = "已审批"
                binding.llCancelGroup.visibility = View.GONE
            }
            3 -> {
                state = "已取消"
                binding.llCancelGroup.visibility = View.VISIBLE
            }
        }
        binding.title.setTitle(state + "详情")
        binding.rvList.adapter = shenpiListAdapter
        binding.rvProductList.adapter = productListAdapter
        // Tapping a product flips its isOpen flag, and a full refresh redraws that row expanded or
        // collapsed.
        productListAdapter.setOnItemClickListener { adapter, view, position ->
            (productListAdapter.data[position] as SZQShenpiDetailBean.Product).isOpen =
                !(productListAdapter.data[position] as SZQShenpiDetailBean.Product).isOpen
            adapter.notifyDataSetChanged()
        }
        // Shows or hides the process panel on each tap.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
            } else {
                binding.llProcess.visibility = View.GONE
            }
        }
        // addData appends, so the lists hold one copy only because init runs once per activity.
        withLoading {
            val result = api.zqGetShenpiDetail(orderId)
            result.success {
                shenpiListAdapter.addData(it.process)
                shenpiListAdapter.notifyDataSetChanged()
                productListAdapter.addData(it.products)
                productListAdapter.notifyDataSetChanged()
                binding.tvProvider.text = it.gys
                binding.tvKehu.text = it.cgs
                binding.tvCreator.text = it.createPerson
                binding.tvCreateTime.text = it.createDate
                binding.tvOrderId.text = it.orderNo
                binding.tvOrderState.text = it.stateTxt
                // The same status text fills both the order state and the approval state fields.
                binding.tvShenpiState.text = it.stateTxt
                binding.tvRemark.text = it.remark
                binding.tvCancelPerson.text = it.cancelPerson
                binding.tvCancelTime.text = it.cancelDate
                binding.tvCancelReson.text = it.cancelReason
                binding.tvZbh.text = it.customNo
            }
        }

        initListener()
    }

    /**
     * Both buttons need a confirm first; cancelling the dialog only dismisses it.
     */
    fun initListener() {
        binding.btnPass.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否审批通过?")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    withLoading {
                        // The custom number comes from the view, so it is empty if the detail has
                        // not loaded yet.
                        val result = api.zqGetShenpiPass(SZQShenpiStateParams(orderId, binding.tvZbh.text.toString()))
                        result.successNull {
                            toast("审批成功")
                            finish()
                        }
                    }
                }.show()
        }
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否取消?")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    withLoading {
                        // Cancel sends only the order id, unlike pass.
                        val result = api.zqGetShenpiCancel(orderId)
                        result.successNull {
                            toast("取消成功")
                            finish()
                        }
                    }
                }.show()
        }
    }
}
