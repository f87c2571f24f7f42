/*
 * Shows one purchase order loaded by its id and offers copy, product list, pay, cancel and close
 * actions for it. The id comes from the launching intent that start builds. init requests the
 * detail, keeps its order amount for the pay screen and hands the bean to updateView. updateView
 * first hides every optional section, then re-shows the ones the numeric state calls for, then
 * fills the text fields. initListener also registers a finish callback in FreeSync under
 * FREE_FINISH_KEY so close() can end the screen, and onDestroy removes that registration.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.FreeSync
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityOrderDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.FZQOrderDetailBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.FZQSelectPayInfoActivity

class FZQOrderDetailActivity : BindingBaseActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {
    /**
     * Read lazily on first use under the same extra name start writes. Kotlin's toString on a
     * missing extra yields the text "null", not a null value, so requests still run with that
     * string.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }
    /**
     * Order amount as text for the pay screen. It stays empty until the detail request succeeds.
     */
    var amount = ""

    override fun init(savedInstanceState: Bundle?) {
        // initListener is called after launch returns, not inside the success block, so the
        // listeners do not wait for the response.
        launch {
            api.fzqGetBuyOrderDetail(orderId)
                .success {
                    amount = it.orderAmount.toString()
                    updateView(it)
                }
        }
        initListener()
    }

    private fun updateView(detail: FZQOrderDetailBean) {
        // Each optional group and button is hidden first, so each state branch only has to turn on
        // what it shows. A state outside 0, 10, 20, 30 and 40 leaves all of them hidden.
        binding.llPayGroup.visibility = View.GONE
        binding.llReceiverGroup.visibility = View.GONE
        binding.llSenderGroup.visibility = View.GONE
        binding.llFapiaoGroup.visibility = View.GONE
        binding.llRemarkGroup.visibility = View.GONE
        binding.llCountGroup.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE

        binding.llGetMoneyAmount.visibility = View.GONE
        binding.llCheckDaokuanDate.visibility = View.GONE

        binding.btnPay.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE

        when (detail.state) {
            0 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE

                binding.llCheckAuditDate.visibility = View.GONE
            }
            // State 10 is the only branch that shows the pay button. It sits next to cancel, as in
            // state 0.
            10 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnPay.visibility = View.VISIBLE

                binding.btnFinish.visibility = View.GONE
            }
            // In state 20 the pay, receiver, invoice and remark groups are shown, and both buttons
            // stay hidden from the reset above.
            20 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            // State 30 shows the same groups as 20 plus the sender group and the received-amount
            // and check-date rows.
            30 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llSenderGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE

                binding.llGetMoneyAmount.visibility = View.VISIBLE
                binding.llCheckDaokuanDate.visibility = View.VISIBLE
            }
            // State 40 shows everything state 30 does, plus the count and function groups. Neither
            // button is turned back on here.
            40 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llSenderGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
                binding.llCountGroup.visibility = View.VISIBLE
                binding.llFuncGroup.visibility = View.VISIBLE

                binding.llGetMoneyAmount.visibility = View.VISIBLE
                binding.llCheckDaokuanDate.visibility = View.VISIBLE

            }
        }

        binding.tvGys.text = detail.gys
        binding.tvCustomer.text = detail.cgs
        binding.tvOrderNumber.text = detail.orderNo
        binding.tvOrderState.text = detail.stateTxt
        binding.tvOrderDate.text = detail.createDate
        binding.tvCheckCommitDate.text = detail.commitDate
        binding.tvCheckAuditDate.text = detail.auditDate

        // Formats the amount with toDecimal and puts a yuan sign in front of it. The received
        // amount below is formatted the same way.
        binding.tvOrderPrice.text = "¥ ${this.toDecimal(detail.orderAmount)}"
        binding.tvPayType.text = detail.payType

        binding.tvGetMoneyAmount.text = "¥ ${this.toDecimal(detail.receiveAmount)}"
        binding.tvPayDate.text = detail.payDate
        binding.tvCheckPayDate.text = detail.receiveDate
        binding.tvPayRemark.text = detail.payRemark

        binding.tvReceiverName.text = detail.receiver
        binding.tvReceiverNum.text = detail.receiverPhone
        binding.tvReceiverPhone.text = detail.receiverMobile
        binding.tvReceiverAddress.text = detail.receiverAddress

        binding.tvSenderName.text = detail.send_out_person
        binding.tvCheckSendDate.text = detail.send_out_date

        binding.tvFapiaoType.text = detail.invoiceype
        binding.tvGetFapiaoName.text = detail.invoiceReceiver
        binding.tvGetFapiaoPhone.text = detail.invoicePhone
        binding.tvGetFapiaoAddress.text = detail.invoiceAddress

        binding.tvOrderRemark.text = detail.orderRemark

        binding.tvZibianhao.text = detail.customNo
        // currentAmount goes to setPrice as a string, unlike the amounts above, which go through
        // toDecimal.
        binding.tvAllCount.setPrice(detail.currentAmount.toString())
    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies whatever text the order number view holds now. Before the detail loads, that
            // is the layout's text.
            ClipboardUtils.copyText(binding.tvOrderNumber.text)
            toast("复制成功")
        }

        binding.title.rightClick {
            FZQOrderProductListActivity.start(thisActivity, orderId)
        }

        binding.btnPay.setOnClickListener {
            // Passes the amount kept in init, which is still empty if the detail has not arrived.
            FZQSelectPayInfoActivity.start(thisActivity, orderId, amount)
        }

        binding.btnFinish.setOnClickListener {
            finish()
        }

        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "是否取消?") {
                // The cancel request runs only after the dialog confirms, inside withLoading. The
                // screen closes only on a successful, body-less reply.
                withLoading {
                    api.fzqBuyOrderCancel(orderId, "reason")
                        .successNull {
                            toast("取消成功")
                            finish()
                        }
                }
            }
        }

        // Lets close() finish this screen from elsewhere
        FreeSync.default().addCall<Any?>(FREE_FINISH_KEY, {
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in initListener, so the key no longer leads to this destroyed
        // instance.
        FreeSync.default().remove(FREE_FINISH_KEY)
    }

    companion object {
        /**
         * One fixed key for the whole class, which both initListener and close use.
         */
        const val FREE_FINISH_KEY = "FZQOrderDetailActivity"

        fun start(context: Context, orderId: String) {
            val starter = Intent(context, FZQOrderDetailActivity::class.java)
            starter.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(starter)
        }

        fun close() {
            // Runs whatever callback is registered under the key at the moment of the call.
            FreeSync.default().call(FREE_FINISH_KEY)
        }
    }
}
