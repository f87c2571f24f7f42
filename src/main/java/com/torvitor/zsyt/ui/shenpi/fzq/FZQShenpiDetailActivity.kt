/*
 * Shows one order's approval detail screen. It reads the order id and a state code from the
 * launching intent, loads the order over the api, and fills the header fields and an expandable
 * product list. The state code picks the title and which button groups are visible, and only code
 * 1 shows the approve and cancel buttons. Both buttons confirm through a dialog, send the same
 * state-change request with a one-element id list, and close the screen on success.
 */
package com.torvitor.zsyt.ui.shenpi.fzq

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityShenpiDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.shenpi.fzq.adapter.FZQShenpiProductListAdapter
import com.torvitor.zsyt.ui.shenpi.fzq.bean.FZQShenpiDetailBean
import com.torvitor.zsyt.ui.shenpi.fzq.param.FZQShenpiStateParams

class FZQShenpiDetailActivity : BindingBaseActivity<ActivityShenpiDetailBinding>(R.layout.activity_shenpi_detail) {

    private val productListAdapter by lazy {
        FZQShenpiProductListAdapter()
    }

    var orderId: String = ""

    var state: String = ""

    override fun init(savedInstanceState: Bundle?) {

        // The nullable extra is passed through toString, so a missing extra becomes the text
        // "null" rather than an empty string.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()

        // Hidden by default, so codes 2, 3 and any unknown code leave the action buttons hidden;
        // an unknown code also leaves state empty and llCancelGroup unchanged.
        binding.llFuncGroup.visibility = View.GONE

        // The default of 1 means an intent without this extra opens in pending mode with the
        // actions shown.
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

        // For example, code 2 gives the title "已审批详情".
        binding.title.setTitle("${state}详情")

        binding.rvProductList.adapter = productListAdapter
        // Toggle the expanded state of the tapped product
        productListAdapter.setOnItemClickListener { adapter, view, position ->
            (productListAdapter.data[position] as FZQShenpiDetailBean.Product).isOpen = !(productListAdapter.data[position] as FZQShenpiDetailBean.Product).isOpen
            // This redraws every row, not only the tapped one.
            adapter.notifyDataSetChanged()
        }

        withLoading {
            api.fzqGetShenpiDetail(orderId).success {
                // addData appends, so the list grows if this load runs more than once; here it
                // runs once per init.
                productListAdapter.addData(it.products)
                productListAdapter.notifyDataSetChanged()
                binding.apply {
                    tvProvider.text = it.gys
                    tvKehu.text = it.cgs
                    tvCreator.text = it.createPerson
                    tvCreateTime.text = it.createDate
                    tvOrderId.text = it.orderNo
                    tvOrderState.text = it.djzt
                    tvShenpiState.text = it.stateTxt
                    tvRemark.text = it.remark
                    tvCancelPerson.text = it.cancelPerson
                    tvCancelTime.text = it.cancelDate
                    tvCancelReson.text = it.cancelReason
                    tvZbh.text = it.customNo
                }
            }
        }

        initListener()

    }

    /**
     * Approve and cancel differ only in the first parameter ("1" or "0") and in whether a typed
     * reason is sent.
     */
    fun initListener() {
        binding.btnPass.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(getThisActivity())
                .setMessage("是否审批通过?")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    val list = arrayListOf<String>().apply {
                        add(orderId)
                    }
                    // "1" with an empty reason marks approval, and the list holds only this
                    // order's id.
                    val params = FZQShenpiStateParams("1", "", list)
                    withLoading {
                        api.fzqGetChangeState(params).successNull {
                            toast("审批成功")
                            finish()
                        }
                    }
                    // The dialog closes at once while the request may still be running; finish
                    // runs only in the success callback, so a failed request leaves the screen
                    // open.
                    dialog.dismiss()
                }
                .show()
        }
        binding.btnCancel.setOnClickListener {
            val builder = QMUIDialog.EditTextDialogBuilder(getThisActivity())
            builder.setTitle("是否取消?")
                .setPlaceholder("请输入原因")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    val list = arrayListOf<String>().apply {
                        add(orderId)
                    }
                    // The reason is read when 确定 is tapped and is sent as typed, even if empty.
                    val params = FZQShenpiStateParams("0", builder.editText.text.toString(), list)
                    withLoading {
                        api.fzqGetChangeState(params).successNull {
                            toast("取消成功")
                            finish()
                        }
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }


}
