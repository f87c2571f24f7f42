/*
 * Shows one approval document's details and lets the user approve or cancel it. The start helper
 * puts the order id and a numeric state into the intent. init reads them lazily, chooses the title
 * and which button groups show, then loads the detail through the api and fills the product list
 * and field rows. Approving and cancelling both send a state change for this single order id and
 * close the screen on success.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityShenpiDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.FZQShenpiProductListAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiStateParams

class FZQShenpiDetailActivity : BindingBaseActivity<ActivityShenpiDetailBinding>(R.layout.activity_shenpi_detail) {

    /**
     * A missing extra makes getStringExtra return null, and toString() turns that into the text
     * "null", which is then sent as the order id.
     */
    val orderId:String by lazy {
        intent.getStringExtra("INTENT_ORDER_ID").toString()
    }
    val orderState: Int by lazy {
        // Defaults to 1 when absent, so the screen then acts as the pending case with the action
        // buttons shown.
        intent.getIntExtra("INTENT_DETAIL_STATE", 1)
    }

    /**
     * Only set by the when in init; it stays empty for any state other than 1, 2 or 3.
     */
    var state:String = ""
    private val productListAdapter by lazy { FZQShenpiProductListAdapter() }

    companion object {
        /**
         * @param orderId 单据id
         * @param state 审批状态
         */
        fun start(context: Context, orderId:String, state: Int) {
            val intent = Intent(context, FZQShenpiDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_DETAIL_STATE", state)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        // Hidden first so that only state 1 turns the action buttons on; all other values leave
        // them hidden.
        binding.llFuncGroup.visibility = View.GONE

        // A value outside 1 to 3 matches no branch, so the title is just the suffix and
        // llCancelGroup keeps its layout visibility.
        when(orderState) {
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

        binding.title.setTitle("${state}详情")

        binding.rvProductList.adapter = productListAdapter
        // Flips isOpen on the tapped row and redraws the whole list; tapping the same row twice
        // restores it.
        productListAdapter.setOnItemClickListener { adapter, _, position ->
            productListAdapter.data[position].isOpen = !productListAdapter.data[position].isOpen
            adapter.notifyDataSetChanged()
        }

        withLoading {
            api.fzqGetShenpiDetail(orderId).success {
                // addData appends, which works because this load runs once per init.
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
                binding.tvRemark.setText(it.remark)

                // The cancel fields are filled for every state but are only visible when
                // llCancelGroup is shown, as in state 3.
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
            DefaultDialog(thisActivity, title = "温馨提示", message = "是否审批通过?") {
                val list = arrayListOf<String>()
                list.add(orderId)
                // "1" with an empty reason marks approval; the list carries only this screen's
                // order id.
                val params = FZQShenpiStateParams("1", "", list)
                withLoading {
                    api.fzqGetChangeState(params).successNull {
                        toast("审批成功")
                        // The screen closes only on success; a failed request leaves it open.
                        finish()
                    }
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
            builder.setTitle("是否取消?")
                .setPlaceholder("请输入原因")
                .addAction("取消",
                    QMUIDialogAction.ActionListener { dialog, index -> dialog.dismiss() })
                .addAction("确定",
                    QMUIDialogAction.ActionListener { dialog, _ ->
                        val list = arrayListOf<String>()
                        list.add(orderId)
                        // "0" with the typed text marks cancellation; an empty reason is sent
                        // unchecked.
                        val params = FZQShenpiStateParams("0", builder.editText.text.toString(), list)
                        withLoading {
                            api.fzqGetChangeState(params).successNull {
                                toast("取消成功")
                                finish()
                            }
                        }
                        // The dialog closes at once, before the request returns; finish runs only
                        // in the success callback.
                        dialog.dismiss()
                    }).show()
        }
    }

}
