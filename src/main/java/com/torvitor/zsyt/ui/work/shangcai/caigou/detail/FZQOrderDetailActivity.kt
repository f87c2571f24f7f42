/*
 * Shows one purchase order fetched by id and offers copy, product list, pay and cancel actions on
 * it. init reads the order id from the launching intent, requests the order detail, stores its
 * amount and hands the bean to updateView, then wires the listeners. updateView first hides a
 * fixed set of sections, then reveals the ones that match the order's state code, and then fills
 * every text field. The pay screen receives both orderId and amount, so it gets whatever the last
 * successful request stored. A FreeSync key registered in initListener and removed in onDestroy
 * lets close() finish this screen from elsewhere.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.detail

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
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shangcai.caigou.detail.bean.FZQOrderDetailBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.product.FZQOrderProductListActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.FZQSelectPayInfoActivity
import com.torvitor.zsyt.widget.dialog.DefaultDialog

class FZQOrderDetailActivity : BindingBaseActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {

    /**
     * Set once in init from the intent and reused by every request and navigation below.
     */
    private var orderId = ""

    /**
     * Stays empty until the detail request succeeds; the pay button forwards it as it stands.
     */
    private var amount = ""

    companion object {
        /**
         * One key is shared by the registration in initListener, the trigger in close() and the
         * removal in onDestroy.
         */
        const val FREE_FINISH_KEY = "FZQOrderDetailActivity"
        /**
         * Triggers the callback this activity registers under FREE_FINISH_KEY in initListener.
         */
        fun close() {
            FreeSync.default().call(FREE_FINISH_KEY)
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        // getStringExtra returns null when the extra is missing, and toString() then turns it into
        // the text "null", which is what gets sent to the API.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()

        // updateView runs only inside the success callback; if the request does not succeed, the
        // views keep their layout state and amount stays empty.
        launch {
            api.fzqGetBuyOrderDetail(orderId).success {
                amount = it.orderAmount.toString()
                updateView(it)
            }
        }

        initListener()
    }

    /**
     * Because it resets first and then reveals per state, calling it again with a new bean does
     * not leave sections from the previous state visible, apart from views missing from the reset
     * list.
     */
    fun updateView(it: FZQOrderDetailBean)
    {
        // llCheckAuditDate and btnFinish are not part of this reset, so they keep their previous
        // visibility unless a state branch below changes them.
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
        // A state other than 0, 10, 20, 30 or 40 matches no branch and leaves every view above
        // hidden; state 20, for example, shows the payment, receiver, invoice and remark sections
        // but no action buttons.
        when(it.state)
        {
            0->{
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                // Only this branch hides the audit date row.
                binding.llCheckAuditDate.visibility = View.GONE
            }
            10->{
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnPay.visibility = View.VISIBLE
                // Only this branch hides the finish button.
                binding.btnFinish.visibility = View.GONE
            }
            20->{
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            30->{
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llSenderGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
                binding.llGetMoneyAmount.visibility = View.VISIBLE
                binding.llCheckDaokuanDate.visibility = View.VISIBLE
            }
            40->{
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




        // Text fields are filled in every state, including those inside hidden sections, so
        // revealing a section later needs no refill.
        binding.tvGys.text = it.gys
        binding.tvCustomer.text = it.cgs
        binding.tvOrderNumber.text = it.orderNo
        binding.tvOrderState.text = it.stateTxt
        binding.tvOrderDate.text = it.createDate
        binding.tvCheckCommitDate.text = it.commitDate
        binding.tvCheckAuditDate.text = it.auditDate
        // Amounts are formatted by toDecimal and prefixed with a yen sign.
        binding.tvOrderPrice.text = "¥ ${toDecimal(it.orderAmount)}"
        binding.tvPayType.text = it.payType
        binding.tvGetMoneyAmount.text = "¥ ${toDecimal(it.receiveAmount)}"
        binding.tvPayDate.text = it.payDate
        binding.tvCheckPayDate.text = it.receiveDate
        binding.tvPayRemark.text = it.payRemark

        binding.tvReceiverName.text = it.receiver
        binding.tvReceiverNum.text = it.receiverPhone
        binding.tvReceiverPhone.text = it.receiverMobile
        binding.tvReceiverAddress.text = it.receiverAddress

        binding.tvSenderName.text = it.send_out_person
        binding.tvCheckSendDate.text = it.send_out_date

        binding.tvFapiaoType.text = it.invoiceype
        binding.tvGetFapiaoName.text = it.invoiceReceiver
        binding.tvGetFapiaoPhone.text = it.invoicePhone
        binding.tvGetFapiaoAddress.text = it.invoiceAddress

        binding.tvOrderRemark.text = it.orderRemark

        binding.tvZibianhao.text = it.customNo


        // setPrice takes text, so the amount is converted with toString first.
        binding.tvAllCount.setPrice(it.currentAmount.toString())

    }



    fun initListener()
    {
        binding.btnCopy.setOnClickListener {
            // Copies whatever the order number view shows, which is orderNo once the detail has
            // loaded.
            ClipboardUtils.copyText(binding.tvOrderNumber.text)
            toast("复制成功")
        }
        // The title's right action opens the product list for the same order id.
        binding.title.rightClick {
            intent = Intent(thisActivity, FZQOrderProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }

        binding.btnPay.setOnClickListener {
            intent = Intent(thisActivity, FZQSelectPayInfoActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            // amount is the string form of orderAmount, and it is empty before a successful load.
            intent.putExtra("INTENT_ORDER_AMOUNT", amount)
            startActivity(intent)
        }

        binding.btnFinish.setOnClickListener {
            finish()
        }

        binding.btnCancel.setOnClickListener {
            // The cancel request lives inside the dialog callback, so it runs only when that
            // callback fires.
            DefaultDialog(thisActivity, "温馨提示", "是否取消?") {
                withLoading {
                    // A fixed reason text is sent, and the screen closes only when the cancel call
                    // succeeds.
                    api.fzqBuyOrderCancel(orderId, "reason").successNull {
                        toast("取消成功")
                        finish()
                    }
                }
            }
        }

        // Finishes this screen when close() is called from elsewhere
        FreeSync.default().addCall(FREE_FINISH_KEY) {
            finish()
        }

    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the finish callback so close() no longer reaches this destroyed instance.
        FreeSync.default().remove(FREE_FINISH_KEY)
    }
}
