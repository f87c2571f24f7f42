/*
 * Shows one approval order's details and lets the user approve or cancel it. The launcher passes
 * an order id and a numeric state through the intent. init turns that state into a title label and
 * shows or hides the button groups, binds the product list, then loads the order with one API call
 * and fills the detail rows. initListener wires the approve and cancel buttons; each sends a
 * state-change request for this order id and closes the screen once it succeeds.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityShenpiDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.FZQShenpiProductListAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiStateParams

class ShenpiDetailActivityFZQ :
    BindingBaseActivity<ActivityShenpiDetailBinding>(R.layout.activity_shenpi_detail) {


    /**
     * Calling toString on a missing extra gives the text "null", so orderId is never null; without
     * the extra, that text is what gets sent to the API.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }
    /**
     * Falls back to 1 when the extra is absent, so the screen then acts as pending approval and
     * shows the action buttons.
     */
    val orderState by lazy { intent.getIntExtra("INTENT_DETAIL_STATE", 1) }
    /**
     * Holds the label chosen in init, which is used only in the title; for states other than 1, 2
     * or 3 it stays empty and the title is just the suffix.
     */
    var state = ""


    private val productListAdapter by lazy {
        FZQShenpiProductListAdapter()
    }

    companion object {
        /**
         * Stores both values under the keys that orderId and orderState read back, so these keys
         * must match.
         */
        fun start(context: Context, orderId: String, state: Int) {
            context.startActivity(
                Intent(
                    context,
                    ShenpiDetailActivityFZQ::class.java
                ).apply {
                    putExtra("INTENT_ORDER_ID", orderId)
                    putExtra("INTENT_DETAIL_STATE", state)
                }
            )
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Hidden first so that only state 1 shows the approve/cancel buttons; any unknown state
        // leaves them hidden and doesn't touch the cancel group at all.
        binding.llFuncGroup.visibility = View.GONE
        when (orderState) {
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
                // Only cancelled orders show the group holding the cancel person, time and reason.
                binding.llCancelGroup.visibility = View.VISIBLE
            }
        }
        binding.title.setTitle("${state}详情")
        binding.rvProductList.adapter = productListAdapter
        // Tapping a row flips that product's isOpen and redraws every row.
        productListAdapter.setOnItemClickListener { adapter, view, position ->
            productListAdapter.data[position].isOpen = !productListAdapter.data[position].isOpen
            adapter.notifyDataSetChanged()
        }
        withLoading {
            api.fzqGetShenpiDetail(orderId).success {
                // addData appends to what the adapter already holds, so running this load twice
                // would list the products twice.
                productListAdapter.addData(it.products)
                productListAdapter.notifyDataSetChanged()
                binding.itemProvider.setContent(it.gys)
                binding.itemKehu.setContent(it.cgs)
                binding.itemCreator.setContent(it.createPerson)
                binding.itemCreateTime.setContent(it.createDate)
                binding.itemOrderId.setContent(it.orderNo)
                binding.itemOrderState.setContent(it.djzt)
                binding.itemFapiaoType.setContent(it.invoiceType)
                binding.itemShenpiState.setContent(it.stateTxt)
                binding.tvRemark.text = it.remark
                binding.itemCancelPerson.setContent(it.cancelPerson)
                binding.itemCancelTime.setContent(it.cancelDate)
                binding.itemCancelReson.setContent(it.cancelReason)
                binding.itemZbh.setContent(it.customNo)
            }
        }
        initListener()
    }

    fun initListener() {
        binding.btnPass.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "是否审批通过?") {
                withLoading {
                    // Code "1" with an empty reason means approval; the list holds only this
                    // order's id.
                    api.fzqGetChangeState(
                        FZQShenpiStateParams(
                            "1",
                            "",
                            arrayListOf(orderId)
                        )
                    ).successNull {
                        toast("审批成功")
                        finish()
                    }
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            // The builder is kept in a variable so the confirm action can read its edit text.
            val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
            builder.setTitle("是否取消?")
                .setPlaceholder("请输入原因")
                .addAction("取消") { dialog: QMUIDialog, index: Int -> dialog.dismiss() }
                .addAction("确定") { dialog: QMUIDialog, index: Int ->
                    val orderIds = arrayListOf<String>()
                    orderIds.add(orderId)
                    // Code "0" with the typed reason means cancellation; an empty reason is sent
                    // unchanged.
                    val params = FZQShenpiStateParams(
                        "0",
                        builder.editText.text.toString(),
                        orderIds
                    )
                    withLoading {
                        api.fzqGetChangeState(params).successNull {
                            toast("取消成功")
                            finish()
                        }
                    }
                    // The dialog closes at once, before the request returns; finish runs only
                    // after the request succeeds.
                    dialog.dismiss()
                }
                .show()
        }
    }
}
