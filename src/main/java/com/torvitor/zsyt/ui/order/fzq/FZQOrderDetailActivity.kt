/*
 * Shows one purchase order's details, loaded by the order id passed in the launching intent, and
 * lets the user copy the order number, open its product list, pay, cancel or close the screen.
 * init reads the id, starts the detail request and then registers listeners. The request's success
 * handler stores the amount and calls updateView, which hides every optional section before
 * revealing those that fit the state code. The companion's close lets other screens finish this
 * one through a FreeSync key that initListener registers and onDestroy removes.
 */
package com.torvitor.zsyt.ui.order.fzq

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.FreeSync
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityOrderDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.order.fzq.bean.FZQOrderDetailBean

class FZQOrderDetailActivity : BindingBaseActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {

    companion object {
        const val FREE_FINISH_KEY = "FZQOrderDetailActivity"

        /**
         * Triggers the callback that initListener registers under FREE_FINISH_KEY, which finishes
         * this screen.
         */
        fun close(){
            FreeSync.default().call(FREE_FINISH_KEY)
        }
    }

    var orderId = ""
    /**
     * Set from the loaded order and forwarded by the pay button; it stays empty until the detail
     * request succeeds.
     */
    var amount = ""

    override fun init(savedInstanceState: Bundle?) {

        // If the extra is absent, toString on the null result gives the text "null", which is then
        // sent as the order id.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        launch {
            api.fzqGetBuyOrderDetail(orderId).success {
                amount = it.orderAmount.toString()
                updateView(it)
            }
        }


        initListener()
    }

    fun updateView(data: FZQOrderDetailBean) {

        // Resetting first means a repeated call shows only the sections for the current state.
        // btnFinish and llCheckAuditDate are not reset here and keep their layout visibility
        // unless a branch hides them.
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

        // Show the sections that apply to the order's state code
        when (data.state) {
            // State 0 offers only cancel, restyled as white text on blue, and hides the audit
            // date.
            0 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnCancel.setTextColor(resources.getColor(R.color.white))
                binding.btnCancel.setBackgroundColor(resources.getColor(R.color.tc_blue))
                binding.llCheckAuditDate.visibility = View.GONE
            }
            // State 10 is the only state that shows the pay button; it also hides the finish
            // button.
            10 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnPay.visibility = View.VISIBLE
                binding.btnFinish.visibility = View.GONE
            }
            20 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            // Each higher state code shows a superset of the previous state's sections: 30 adds
            // sender, received amount and arrival date to 20's groups.
            30 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llSenderGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
                binding.llGetMoneyAmount.visibility = View.VISIBLE
                binding.llCheckDaokuanDate.visibility = View.VISIBLE
            }
            // 40 adds the count and function groups. Any code not listed here leaves every reset
            // section hidden, and only the plain fields below are filled.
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


        binding.tvGys.text = data.gys
        binding.tvCustomer.text = data.cgs
        binding.tvOrderNumber.text = data.orderNo
        binding.tvOrderState.text = data.stateTxt
        binding.tvOrderDate.text = data.createDate
        binding.tvCheckCommitDate.text = data.commitDate
        binding.tvCheckAuditDate.text = data.auditDate
        // The yuan sign is prefixed to the formatted amount. The received amount below is shown
        // the same way.
        binding.tvOrderPrice.text = "¥ " + toDecimal(data.orderAmount)
        binding.tvPayType.text = data.payType
        binding.tvGetMoneyAmount.text = "¥ " + toDecimal(data.receiveAmount)
        binding.tvPayDate.text = data.payDate
        binding.tvCheckPayDate.text = data.receiveDate
        binding.tvPayRemark.text = data.payRemark
        binding.tvReceiverName.text = data.receiver
        binding.tvReceiverNum.text = data.receiverPhone
        binding.tvReceiverPhone.text = data.receiverMobile
        binding.tvReceiverAddress.text = data.receiverAddress
        binding.tvSenderName.text = data.send_out_person
        binding.tvCheckSendDate.text = data.send_out_date
        binding.tvFapiaoType.text = data.invoiceype
        binding.tvGetFapiaoName.text = data.invoiceReceiver
        binding.tvGetFapiaoPhone.text = data.invoicePhone
        binding.tvGetFapiaoAddress.text = data.invoiceAddress
        binding.tvOrderRemark.text = data.orderRemark
        binding.tvSelfNumber.text = data.customNo
        binding.tvAllCount.text = data.currentAmount.toString()

    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies the text currently shown, so it is whatever updateView last wrote there.
            ClipboardUtils.copyText(binding.tvOrderNumber.text)
            toast("复制成功")
        }

        binding.tvDetail.setOnClickListener {
            // This assigns the activity's own intent property. orderId was already read in init,
            // so replacing the intent does not change it.
            intent = Intent(thisActivity, FZQOrderProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }

        binding.btnPay.setOnClickListener {
            intent = Intent(thisActivity, FZQSelectPayInfoActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            // amount is filled in the same success handler that reveals this button in state 10.
            intent.putExtra("INTENT_ORDER_AMOUNT", amount)
            startActivity(intent)
        }

        binding.btnFinish.setOnClickListener { finish() }

        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否取消?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // The cancel request is sent only after the confirm action, with a fixed
                    // reason string. On success the screen closes.
                    withLoading {
                        api.fzqBuyOrderCancel(orderId,"reason").successNull {
                            toast("取消成功")
                            finish()
                        }
                    }
                }
                .show()
        }

        // Lets the companion's close finish this screen from elsewhere.
        FreeSync.default().addCall(FREE_FINISH_KEY) { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the key registered in initListener, so close no longer reaches this destroyed
        // screen.
        FreeSync.default().remove(FREE_FINISH_KEY)
    }
}
