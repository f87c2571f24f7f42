/*
 * Shows the detail screen for one approval order and lets the user approve or cancel it. A caller
 * opens it through start with an order id and a state code. init reads both from the intent and
 * uses the code to set the title and which button groups show. It then loads the detail from the
 * api and fills the fields and the two lists. The pass and cancel buttons each ask for
 * confirmation in a dialog, call the api, and close the screen on success.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.UiZqActivityShenpiDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiProcessAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiProductListAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiStateParams

class ShenpiDetailActivitySZQ : BindingBaseActivity<UiZqActivityShenpiDetailBinding>(R.layout.ui_zq_activity_shenpi_detail) {

    companion object {

        private const val INTENT_ORDER_ID = "INTENT_ORDER_ID"
        private const val INTENT_DETAIL_STATE = "INTENT_DETAIL_STATE" // 1 待审批  2 已审批  3 已取消

        /**
         * The only way shown to set the two extras that the lazy properties below read back.
         */
        fun start(context: Context, orderId: String, detailState: Int) {
            val intent = Intent(context, ShenpiDetailActivitySZQ::class.java)
            intent.putExtra(INTENT_ORDER_ID, orderId)
            intent.putExtra(INTENT_DETAIL_STATE, detailState)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first use, which happens in init after the intent is in place.
     */
    val orderId: String by lazy { intent.getStringExtra(INTENT_ORDER_ID).toString() }
    /**
     * A missing extra defaults to 1, so the screen then behaves as a pending order with the
     * approve group shown.
     */
    val orderState: Int by lazy { intent.getIntExtra(INTENT_DETAIL_STATE, 1) } // 1 待审批  2 已审批  3 已取消
    private val shenpiListAdapter by lazy { SZQShenpiProcessAdapter() }
    private val productListAdapter by lazy { SZQShenpiProductListAdapter() }

    /**
     * Holds the label for the title. For a code other than 1 to 3 it stays empty, so the title is
     * just "详情".
     */
    var state: String = ""

    override fun init(savedInstanceState: Bundle?) {


        // The action group is hidden by default and only state 1 shows it. For other codes
        // llCancelGroup keeps its layout visibility.
        binding.llFuncGroup.visibility = View.GONE
        when (orderState) {
            1 -> { // 1 待审批
                state = "待审批"
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.llCancelGroup.visibility = View.GONE
            }

            2 -> { // 2 已审批
                state = "已审批"
                binding.llCancelGroup.visibility = View.GONE
            }

            3 -> { // 3 已取消
                state = "已取消"
                binding.llCancelGroup.visibility = View.VISIBLE
            }
        }

        binding.title.setTitle("${state}详情")

        binding.rvList.adapter = shenpiListAdapter
        binding.rvProductList.adapter = productListAdapter


        withLoading {

            api.zqGetShenpiDetail(orderId).success {
                binding.itemProvider.setContent(it.gys)
                binding.itemKehu.setContent(it.cgs)
                binding.itemCreator.setContent(it.createPerson)
                binding.itemCreateTime.setContent(it.createDate)
                binding.itemOrderId.setContent(it.orderNo)
                binding.itemOrderState.setContent(it.stateTxt)
                binding.itemFapiaoType.setContent(it.invoiceType)
                binding.tvRemark.setText(it.remark)

                binding.itemCancelPerson.setContent(it.cancelPerson)
                binding.itemCancelTime.setContent(it.cancelDate)
                binding.itemCancelReson.setContent(it.cancelReason)

                // The custom number field is editable only when the returned setting writeCustomNo
                // equals 1, and the pass check below depends on this.
                binding.etZbh.isEnabled = it.setting.writeCustomNo == 1
                binding.etZbh.setText(it.customNo)

                shenpiListAdapter.addData(it.process)
                productListAdapter.addData(it.products)
                shenpiListAdapter.notifyDataSetChanged()
                productListAdapter.notifyDataSetChanged()

            }
        }
        // Flips isOpen on the tapped product and redraws the list, so each tap expands or
        // collapses that row.
        productListAdapter.setOnItemClickListener { adapter, view, i ->
            productListAdapter.data[i].isOpen = !productListAdapter.data[i].isOpen
            adapter.notifyDataSetChanged()
        }
        binding.tvProcess.setOnClickListener {
            binding.llProcess.visibility = if (binding.llProcess.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.btnPass.setOnClickListener {
            // An empty custom number blocks approval only while the field is editable. With
            // writeCustomNo 0 the field is disabled and an empty value passes.
            if (binding.etZbh.isEnabled && binding.etZbh.text.toString().isEmpty()) {
                toast("请填写自编号")
                return@setOnClickListener
            }
            DefaultDialog(thisActivity, "温馨提示", "是否审批通过?") {
                withLoading {
                    // Sends the order id with the field's current text, which may be empty when
                    // the field is disabled.
                    val param = SZQShenpiStateParams(orderId, binding.etZbh.text.toString())

                    // finish runs only inside the success callback, so the screen stays open if
                    // the call does not succeed.
                    api.zqGetShenpiPass(param).successNull {
                        toast("审批成功")
                        finish()
                    }
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "是否取消?") {
                withLoading {

                    // Cancelling needs only the order id. The screen closes once the call
                    // succeeds.
                    api.zqGetShenpiCancel(orderId).successNull {
                        toast("取消成功")
                        finish()
                    }
                }
            }
        }

    }
}
