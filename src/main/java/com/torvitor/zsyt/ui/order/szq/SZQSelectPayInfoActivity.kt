/*
 * Drives an order's payment screen: it loads the order's payment options, lets the user pick a pay
 * type, invoice type, receiving address and invoice address, then submits one of two payment
 * requests. The order details come in as intent extras and are held in fields. One server call
 * fills the resultInfo field and the two bottom sheets, and every later pick reads from that
 * stored result. Pay type value 0 switches on a remittance section whose bank fields, voucher
 * images and submit call differ from the other pay types. A successful submit opens the success
 * screen with a PaySuccessBean and finishes this one.
 */
package com.torvitor.zsyt.ui.order.szq

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.EncodeUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.compression
import com.melvodor.framwork.ext.selectMultiImage
import com.melvodor.framwork.ext.task
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.ui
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
import com.torvitor.zsyt.ui.order.szq.param.SZQDianhuiPayParams
import java.io.File
import java.io.Serializable
import java.util.UUID

/**
 * 选择支付信息
 */
class SZQSelectPayInfoActivity :
    BindingBaseActivity<ActivityPayInfoBinding>(R.layout.activity_pay_info) {
    /**
     * Order id from the launching intent; used to load pay info, load remittance defaults and
     * build both request bodies.
     */
    private var orderId: String = ""
    /**
     * Order amount from the intent; only the dianhui success path puts it into the PaySuccessBean,
     * while the other path takes its amount from the server response.
     */
    private var amount: String = ""
    /**
     * Provider text from the intent, shown as the payee unit when the value-0 pay type is picked.
     */
    private var cgs: String = ""

    /**
     * Stays null until zqGetOrderPayInfo succeeds, so the address pickers do nothing before then
     * and the sheets have no items.
     */
    private var resultInfo: PayInfoBean? = null
    /**
     * The picked pay type; its value decides both the validation rules and which request is built
     * on submit.
     */
    private var selectPay: PayInfoBean.PayType? = null
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null
    private var selectReceive: PayInfoBean.ReceiveAddres? = null
    private var selectFapiao: PayInfoBean.InvoiceAddres? = null
    /**
     * Both sheet builders are created first in init, because the loaded items and the click
     * listeners are added to these same instances.
     */
    private var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    // 点惠支付参数
    private var picList: List<SZQDianhuiPayParams.FilesBase64>? = null


    /**
     * Wires all screen interactions; the shared state is the selected fields above, filled by
     * sheet clicks and picker results, then read by the pay button.
     */
    override fun init(savedInstanceState: Bundle?) {
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        amount = intent.getStringExtra("INTENT_ORDER_AMOUNT").toString()
        cgs = intent.getStringExtra("INTENT_PROVIDER_KEY").toString()
        // Loads the options asynchronously; list items added in the success block keep the
        // server's order, so a sheet position maps to the same index in payType or invoiceType.
        launch {
            api.zqGetOrderPayInfo(orderId).success {
                resultInfo = it
                it.payType.forEach { payType ->
                    payTypeSelect!!.addItem(payType.txt)
                }
                it.invoiceType.forEach { invoiceType ->
                    fapiaoTypeSelect!!.addItem(invoiceType.txt)
                }
            }
        }

        // Maps the tapped row back to the stored list by position; for example, tapping the second
        // row picks payType[1].
        payTypeSelect!!.setOnSheetItemClickListener { sheet, _, position, _ ->
            selectPay = resultInfo?.payType?.get(position)
            binding.tvPayType.text = selectPay!!.txt

            // 是否是点惠支付
            if (selectPay!!.value == 0) {
                // For pay type 0, fetches remittance details for the order and prefills the bank
                // name, account and phone fields, which stay editable.
                launch {
                    api.zqGetFetchInfo(orderId).success {
                        binding.llDianhuiGroup.visibility = View.VISIBLE
                        binding.tvPushUnit.text = cgs
                        binding.etPushBankName.setText(it.bank)
                        binding.etPushBankAccount.setText(it.accountName)
                        binding.etLinkMobile.setText(it.phoneNo)
                    }
                }
            } else {
                // Any other pay type hides the remittance section, but the values already entered
                // in it are not cleared.
                binding.llDianhuiGroup.visibility = View.GONE
            }

            sheet.dismiss()
        }
        // build() is called on every tap, so the shown sheet reflects whatever items have been
        // added by then.
        binding.llPayType.setOnClickListener { payTypeSelect!!.build().show() }

        fapiaoTypeSelect!!.setOnSheetItemClickListener { sheet, _, position, _ ->
            selectFapiaoType = resultInfo?.invoiceType?.get(position)
            binding.tvFapiaoType.text = selectFapiaoType!!.txt
            sheet.dismiss()
        }
        binding.llFapiaoType.setOnClickListener { fapiaoTypeSelect!!.build().show() }

        // Registration happens during init, before any launch, as the Activity Result API
        // requires; the click handler below only launches it.
        val receiveAddressResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Stores the picked address only on RESULT_OK; a cancelled picker leaves any
                // earlier choice in place.
                selectReceive =
                    it.data?.getParcelableExtra<PayInfoBean.ReceiveAddres>("INTENT_ADDRESS_KEY")!!
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.tvReceiverAddress.text = "${selectReceive!!.name} ${selectReceive!!.mobile}"
                // Detail line joins sheng, di, xian and address with single spaces, e.g. parts A,
                // B, C, D give "A B C D".
                binding.tvReceiverDetail.text =
                    "${selectReceive!!.sheng} ${selectReceive!!.di} ${selectReceive!!.xian} ${selectReceive!!.address}"
            }
        }
        binding.llReceiveAddress.setOnClickListener {
            if (resultInfo == null) return@setOnClickListener
            // The full address list from the loaded pay info goes to the picker as a Serializable
            // list under the same key the result is read from.
            intent = Intent(thisActivity, SelectAddressActivity::class.java)
            intent.putExtra(
                "INTENT_ADDRESS_KEY",
                resultInfo?.receiveAddress!!.toMutableList() as Serializable
            )
            receiveAddressResult.launch(intent)
        }

        val fapiaoAddressResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                selectFapiao =
                    it.data?.getParcelableExtra<PayInfoBean.InvoiceAddres>("INTENT_FAPIAO_KEY")!!
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.tvFapiaoAddress.text = "${selectFapiao!!.name} ${selectFapiao!!.mobile}"
                binding.tvFapiaoDetail.text =
                    "${selectFapiao!!.sheng} ${selectFapiao!!.di} ${selectFapiao!!.xian} ${selectFapiao!!.address}"
            }
        }
        binding.llFapiaoAddress.setOnClickListener {
            if (resultInfo == null) return@setOnClickListener
            intent = Intent(thisActivity, SelectFapiaoActivity::class.java)
            intent.putExtra(
                "INTENT_FAPIAO_KEY",
                resultInfo?.invoiceAddress!!.toMutableList() as Serializable
            )
            fapiaoAddressResult.launch(intent)
        }

        binding.llUpload.setOnClickListener {
            // Lets the user pick up to 5 images, compresses them, then base64-encodes them; the
            // loading text stays until encoding calls back.
            selectMultiImage(this, 5) {
                showLoad("图片压缩中")
                compression(this, it) { files ->
                    image2Base64(files) { pics ->
                        hideLoad()
                        // Each upload replaces the earlier list rather than adding to it; with 3
                        // images the label shows the count 3.
                        picList = pics
                        binding.tvUpload.text = "已上传${picList!!.size}张"
                    }
                }
            }
        }

        // Checks the required selections in a fixed order and stops at the first missing one with
        // a toast.
        binding.btnPay.setOnClickListener {
            if (selectPay?.txt.isNullOrEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            if (selectFapiaoType?.txt.isNullOrEmpty()) {
                toast("请选择发票类型")
                return@setOnClickListener
            }
            // Addresses count as chosen only when their id is non-empty, not just when the object
            // exists.
            if (selectReceive?.id.isNullOrEmpty()) {
                toast("请选择收货信息")
                return@setOnClickListener
            }
            if (selectFapiao?.id.isNullOrEmpty()) {
                toast("请选择发票收件信息")
                return@setOnClickListener
            }
            // The remittance fields and at least one voucher image are required only for pay type
            // 0.
            if (selectPay!!.value == 0) {
                if (binding.etPushBankName.text.toString().isEmpty()) {
                    toast("请输入汇款银行名称")
                    return@setOnClickListener
                }
                if (binding.etPushBankAccount.text.toString().isEmpty()) {
                    toast("请输入汇款银行账号")
                    return@setOnClickListener
                }
                if (binding.etPushAccount.text.toString().isEmpty()) {
                    toast("请输入汇款单号")
                    return@setOnClickListener
                }
                if (binding.etLinkMobile.text.toString().isEmpty()) {
                    toast("请输入联系电话")
                    return@setOnClickListener
                }
                if (picList.isNullOrEmpty()) {
                    toast("请上传支付凭证")
                    return@setOnClickListener
                }

            }

            // Nothing is sent until the user confirms in this dialog; the cancel action only
            // closes it.
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否确认支付?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // Device description sent with both requests: manufacturer and model joined by
                    // one space.
                    val className = Build.MANUFACTURER + " " + Build.MODEL
                    // Pay type 0 sends the remittance fields and base64 files through
                    // zqUploadPayInfo; all other types go through zqGotoPay with an empty
                    // pushCode.
                    if (selectPay!!.value == 0) {
                        // 点惠
                        val params = SZQDianhuiPayParams(
                            channel = 1,
                            className = className,
                            orderId = orderId,
                            payType = selectPay!!.value,
                            remark = binding.etRemark.text.toString(),
                            invoiceId = selectFapiao!!.id,
                            receiveId = selectReceive!!.id,
                            invoiceType = selectFapiaoType!!.value,
                            pushBank = binding.etPushBankName.text.toString(),
                            pushBankAccount = binding.etPushBankAccount.text.toString(),
                            linkMobile = binding.etLinkMobile.text.toString(),
                            pushAccount = binding.etPushAccount.text.toString(),
                            files = picList!!
                        )
                        // This branch uses result and checks isSuccess itself; it navigates only
                        // on success and does nothing further here otherwise.
                        withLoading {
                            api.zqUploadPayInfo(params).result {
                                if (it.isSuccess()) {
                                    toast("操作成功")
                                    // Order number and pay type come from the response data, while
                                    // the amount is the one passed in by the launching intent.
                                    val successBean = it.data!!.run {
                                        PaySuccessBean(orderNo, payType, amount)
                                    }
                                    intent = Intent(thisActivity, SuccessPayActivity::class.java)
                                    intent.putExtra("INTENT_PAY_SUCCESS_KEY", successBean)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    } else {
                        val params = PayParams(
                            channel = 1,
                            className = className,
                            orderId = orderId,
                            invoiceType = selectFapiaoType!!.value,
                            payType = selectPay!!.value,
                            invoiceId = selectFapiao!!.id,
                            receiveId = selectReceive!!.id,
                            remark = binding.etRemark.text.toString(),
                            pushCode = ""
                        )
                        launch {
                            api.zqGotoPay(params).success {
                                toast("支付成功")
                                // Here all three success fields, including the amount, are taken
                                // from the server response.
                                val successBean = PaySuccessBean(it.orderNo, it.payType, it.amount)
                                intent = Intent(thisActivity, SuccessPayActivity::class.java)
                                intent.putExtra("INTENT_PAY_SUCCESS_KEY", successBean)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }
                .show()
        }
    }

    /**
     * Encodes each file's bytes to base64 off the main thread, then hands the list back on the UI
     * thread.
     */
    private fun image2Base64(
        list: List<File>,
        filesBase64: (List<SZQDianhuiPayParams.FilesBase64>) -> Unit
    ) {
        task(this) {
            val base64List = arrayListOf<String>()
            // Reads each file fully into memory, keeping the input order in the output list.
            list.forEach {
                base64List.add(EncodeUtils.base64Encode2String(it.readBytes()))
            }
            ui {
                // Each encoded image gets a new random UUID name with a .jpg suffix, so names
                // never repeat the source file names.
                filesBase64(base64List.map {
                    SZQDianhuiPayParams.FilesBase64(it, UUID.randomUUID().toString() + ".jpg")
                })
            }
        }
    }
}
