/*
 * Collects the choices needed to pay for one order, then either hands off to a separate screen or
 * submits the payment directly. On start it reads the order id and amount from the launching
 * intent and asks the server for pay options. The response fills two bottom-sheet lists and
 * supplies the address lists passed to two picker screens. Each pick is kept in a field and shown
 * in the layout. The pay button checks that all four picks are set, asks for confirmation, then
 * branches on the chosen pay type's value: 0 forwards everything to FZQSuccessDianhuiPayActivity,
 * and any other value calls fzqGotoPay and opens SuccessPayActivity on success.
 */
package com.torvitor.zsyt.ui.order.fzq

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityPayInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.order.common.PayInfoBean
import com.torvitor.zsyt.ui.order.common.PaySuccessBean
import com.torvitor.zsyt.ui.order.common.SelectAddressActivity
import com.torvitor.zsyt.ui.order.common.SelectFapiaoActivity
import com.torvitor.zsyt.ui.order.common.SuccessPayActivity
import com.torvitor.zsyt.ui.order.common.param.PayParams

class FZQSelectPayInfoActivity :
    BindingBaseActivity<ActivityPayInfoBinding>(R.layout.activity_pay_info) {
    /**
     * The sheet builders are created at the start of init so the server callback can add rows and
     * the listeners can open them. Rows arrive asynchronously, so a sheet opened before the
     * response returns shows no rows.
     */
    private var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Server response for this order. Sheet positions index straight into its payType and
     * invoiceType lists because rows are added in that same order.
     */
    private var resultInfo: PayInfoBean? = null
    private var selectPay: PayInfoBean.PayType? = null
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null
    private var selectReceive: PayInfoBean.ReceiveAddres? = null
    private var selectFapiao: PayInfoBean.InvoiceAddres? = null
    /**
     * Both default to empty and are replaced from the launching intent, where toString turns a
     * missing extra into the text "null".
     */
    private var orderId = ""
    private var amount = ""

    override fun init(savedInstanceState: Bundle?) {
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)

        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        amount = intent.getStringExtra("INTENT_ORDER_AMOUNT").toString()
        // Runs the request asynchronously; the listeners below are registered straight away
        // without waiting for it.
        launch {
            api.fzqGetOrderPayInfo(orderId).success {
                resultInfo = it
                for (bean in it.payType)
                    payTypeSelect!!.addItem(bean.txt)
                for (bean in it.invoiceType)
                    fapiaoTypeSelect!!.addItem(bean.txt)
            }
        }
        payTypeSelect!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            selectPay = resultInfo?.payType?.get(position)
            binding.tvPayType.text = selectPay!!.txt
            dialog.dismiss()
        }
        fapiaoTypeSelect!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            selectFapiaoType = resultInfo?.invoiceType?.get(position)
            binding.tvFapiaoType.text = selectFapiaoType!!.txt
            dialog.dismiss()
        }
        binding.llPayType.setOnClickListener {
            payTypeSelect!!.build().show()
        }
        binding.llFapiaoType.setOnClickListener {
            fapiaoTypeSelect!!.build().show()
        }
        // Registered during init, as the Activity Result API requires before the activity is
        // started. launcher handles the receiving address and launcher1 the invoice address.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK) {
                // The picker returns its choice under the same key the list was sent under.
                selectReceive = data?.getParcelableExtra<PayInfoBean.ReceiveAddres>("INTENT_ADDRESS_KEY")!!
                binding.llReceiverGroup.visibility = View.VISIBLE
                // The first line shows name and mobile; the second joins the sheng, di, xian and
                // address fields with spaces.
                binding.tvReceiverAddress.text = "${selectReceive!!.name} ${selectReceive!!.mobile}"
                binding.tvReceiverDetail.text =
                    "${selectReceive!!.sheng} ${selectReceive!!.di} ${selectReceive!!.xian} ${selectReceive!!.address}"
            }
        }
        val launcher1 = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK) {
                selectFapiao = data?.getParcelableExtra<PayInfoBean.InvoiceAddres>("INTENT_FAPIAO_KEY")!!
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.tvFapiaoAddress.text = "${selectFapiao!!.name} ${selectFapiao!!.mobile}"
                binding.tvFapiaoDetail.text =
                    "${selectFapiao!!.sheng} ${selectFapiao!!.di} ${selectFapiao!!.xian} ${selectFapiao!!.address}"
            }
        }

        binding.llReceiveAddress.setOnClickListener {
            intent = Intent(thisActivity, SelectAddressActivity::class.java)
            // If the server response has not arrived yet, the tap does nothing.
            val list = resultInfo?.receiveAddress ?: return@setOnClickListener
            intent.putExtra("INTENT_ADDRESS_KEY", ArrayList(list!!))
            launcher.launch(intent)
        }
        binding.llFapiaoAddress.setOnClickListener {
            intent = Intent(thisActivity, SelectFapiaoActivity::class.java)
            val list = resultInfo?.invoiceAddress ?: return@setOnClickListener
            intent.putExtra("INTENT_FAPIAO_KEY", ArrayList(list!!))
            launcher1.launch(intent)
        }

        // Checks run in a fixed order and stop at the first missing choice with a toast. A pick
        // counts as missing when its txt or id is null or empty.
        binding.btnPay.setOnClickListener {
            if (selectPay?.txt.isNullOrEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            if (selectFapiaoType?.txt.isNullOrEmpty()) {
                toast("请选择发票类型")
                return@setOnClickListener
            }
            if (selectReceive?.id.isNullOrEmpty()) {
                toast("请选择收货信息")
                return@setOnClickListener
            }
            if (selectFapiao?.id.isNullOrEmpty()) {
                toast("请选择发票收件信息")
                return@setOnClickListener
            }
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否确认支付?")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    // A pay type value of 0 makes no payment call here; all collected choices go
                    // to FZQSuccessDianhuiPayActivity and this screen closes.
                    if (selectPay!!.value == 0) {
                        intent = Intent(thisActivity, FZQSuccessDianhuiPayActivity::class.java)
                        intent.putExtra("INTENT_ORDER_ID", orderId)
                        intent.putExtra("INTENT_ORDER_AMOUNT", amount)
                        intent.putExtra("SELECT_PAY", selectPay)
                        intent.putExtra("SELECT_FAPIAO_TYPE", selectFapiaoType)
                        intent.putExtra("SELECT_RECEIVE", selectReceive)
                        intent.putExtra("SELECT_FAPIAO", selectFapiao)
                        startActivity(intent)
                        finish()
                    } else {
                        val manufacturer = Build.MANUFACTURER
                        val model = Build.MODEL
                        // pickupType is fixed at 1 and couponId is always empty. deviceInfo joins
                        // manufacturer and model with a space.
                        val payParams = PayParams(
                            pickupType = 1,
                            deviceInfo = "$manufacturer $model",
                            orderId = orderId,
                            invoiceType = selectFapiaoType!!.value,
                            payType = selectPay!!.value,
                            invoiceAddress = selectFapiao!!.id,
                            receiveAddress = selectReceive!!.id,
                            orderRemark = binding.etRemark.text.toString(),
                            couponId = ""
                        )
                        // Only the success case is handled here: a toast is shown, then the
                        // reply's order number, pay type and amount are packed into a
                        // PaySuccessBean for SuccessPayActivity, and this screen finishes.
                        launch {
                            api.fzqGotoPay(payParams).success {
                                toast("支付成功")
                                val paySuccessBean =
                                    PaySuccessBean(it.orderNo, it.payType, it.amount)
                                intent = Intent(thisActivity, SuccessPayActivity::class.java)
                                intent.putExtra("INTENT_PAY_SUCCESS_KEY", paySuccessBean)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }.show()
        }
    }
}
