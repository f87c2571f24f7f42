/*
 * Shows a purchase order's payment form, where the user picks a pay type, an invoice type, a
 * delivery address and an invoice address, and then submits the payment. init loads the options
 * for the order by its id and fills two bottom sheets from them. Each picker and callback stores
 * its choice in a field, and the pay button reads those fields back. When the chosen pay type's
 * value equals DIANHUI_TYPE, the form shows a remittance section, prefills it from the server and
 * requires the bank fields and voucher images. Otherwise it sends a shorter PayParams request. On
 * success both paths open SuccessPayActivity and close this screen.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.EncodeUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.compression
import com.melvodor.framwork.ext.selectMultiImage
import com.melvodor.framwork.ext.task
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.ui
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityPayInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shangcai.caigou.fapiao.SelectAddressActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.fapiao.SelectFapiaoActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.bean.PaySuccessBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.param.PayParams
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.param.SZQDianhuiPayParams
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import java.io.File
import java.util.UUID

class SZQSelectPayInfoActivity : BindingBaseActivity<ActivityPayInfoBinding>(R.layout.activity_pay_info) {

    /**
     * Read from the intent with toString(), so a missing extra becomes the text "null" rather than
     * an empty string; the same holds for amount and cgs.
     */
    private var orderId: String = ""
    private var amount: String = ""
    /**
     * Pay-type value that selects the remittance path; it is compared against PayType.value both
     * when a type is picked and when the form is submitted.
     */
    private var DIANHUI_TYPE = 0

    /**
     * Stays null until zqGetOrderPayInfo succeeds; the sheet clicks and address pickers read their
     * lists from it.
     */
    private var resultInfo: PayInfoBean? = null

    /**
     * Rows are added in the same order as resultInfo.payType, so a clicked row position is also
     * the index into that list. fapiaoTypeSelect pairs with invoiceType in the same way.
     */
    private var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null
    private var selectFapiao: PayInfoBean.InvoiceAddres? = null
    private var selectReceive: PayInfoBean.ReceiveAddres? = null
    private var selectPay: PayInfoBean.PayType? = null
    /**
     * Shown as the remitting unit in the remittance section.
     */
    private var cgs = ""

    /**
     * Voucher images as Base64 payloads, replaced as a whole on each upload; a non-empty value is
     * required to submit a remittance payment.
     */
    private var picList: List<SZQDianhuiPayParams.FilesBase64>? = null

    override fun init(savedInstanceState: Bundle?) {
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        amount = intent.getStringExtra("INTENT_ORDER_AMOUNT").toString()
        cgs = intent.getStringExtra("INTENT_PROVIDER_KEY").toString()
        // The remark row is always shown, and its text is sent on both payment paths.
        binding.llPayRemark.visibility = View.VISIBLE

        // The sheets stay empty until this request succeeds, so opening one earlier shows no rows.
        launch {
            api.zqGetOrderPayInfo(orderId).success {
                resultInfo = it
                it.payType.forEach { type ->
                    payTypeSelect!!.addItem(type.txt)
                }
                it.invoiceType.forEach { type ->
                    fapiaoTypeSelect!!.addItem(type.txt)
                }
            }
        }


        payTypeSelect!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            selectPay = resultInfo?.payType?.get(position)
            binding.tvPayType.text = selectPay!!.txt

            // For a remittance type, fetches the order's bank name, account name and phone and
            // prefills them, leaving only the remittance order number for the user to type. Any
            // other type hides the section.
            if (selectPay!!.value == DIANHUI_TYPE) {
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
                binding.llDianhuiGroup.visibility = View.GONE
            }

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

        // The picker receives a copy of the server's address list, and its callback fills the
        // receiver summary as "name mobile" on one line and the province, city, district and
        // street parts joined by spaces on the next.
        binding.llReceiveAddress.setOnClickListener {
            SelectAddressActivity.select(
                thisActivity,
                resultInfo?.receiveAddress?.let { ArrayList(it) }
            ) {
                selectReceive = it
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.tvReceiverAddress.text = "${selectReceive?.name} ${selectReceive?.mobile}"
                binding.tvReceiverDetail.text =
                    "${selectReceive?.sheng} ${selectReceive?.di} ${selectReceive?.xian} ${selectReceive?.address}"

            }
        }
        // Works like the delivery address picker, but for the invoice recipient, whose id is later
        // sent as invoiceId.
        binding.llFapiaoAddress.setOnClickListener {
            SelectFapiaoActivity.select(
                thisActivity,
                resultInfo?.invoiceAddress?.let { ArrayList(it) }
            ) {
                selectFapiao = it
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.tvFapiaoAddress.text = "${selectFapiao?.name} ${selectFapiao?.mobile}"
                binding.tvFapiaoDetail.text =
                    "${selectFapiao?.sheng} ${selectFapiao?.di} ${selectFapiao?.xian} ${selectFapiao?.address}"
            }
        }

        binding.llUpload.setOnClickListener {
            // The pick is followed by compressing the images and encoding them as Base64. The
            // loading indicator opened here is hidden only in the final callback.
            selectMultiImage(5) {
                showLoad("图片压缩中")
                compression(it) {
                    image2Base64(it) {
                        hideLoad()
                        picList = it
                        // The count shown is the number of encoded images, so a new upload
                        // replaces the earlier total instead of adding to it.
                        binding.tvUpload.text = "已上传${it.size}张"
                    }
                }
            }


        }


        // The checks run in a fixed order, and only the first missing item is reported, for
        // example an unset pay type is reported before a missing address. The remittance fields
        // are checked only when the selected pay value equals DIANHUI_TYPE.
        binding.btnPay.setOnClickListener {
            // Checking the txt or id fields also catches selections that were never made, because
            // a null selection yields null.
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

            if (selectPay!!.value == DIANHUI_TYPE) {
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

            // The request is built inside the trailing lambda of the confirmation dialog, so the
            // field values are read at that moment and not when the button was pressed.
            DefaultDialog(
                thisActivity,
                hint = "是否确认支付?",
                title = "温馨提示"
            ) {
                // The device string is built as manufacturer and model joined by a space, and it
                // is sent on both paths.
                val device = "${Build.MANUFACTURER} ${Build.MODEL}"
                // The remittance path sends the bank details, the remittance number, the phone and
                // the voucher images together with the common order, invoice and address ids.
                if (selectPay!!.value == DIANHUI_TYPE) {
                    val params = SZQDianhuiPayParams(
                        1,
                        device = device,
                        id = orderId,
                        invoiceId = selectFapiao!!.id,
                        invoiceType = selectFapiaoType!!.value,
                        payRemark = binding.etRemark.text.toString(),
                        receiveAddressId = selectReceive!!.id,
                        payType = selectPay!!.value,
                        filesBase64Param = picList!!,
                        bankName = binding.etPushBankName.text.toString(),
                        bankAccount = binding.etPushBankAccount.text.toString(),
                        tel = binding.etLinkMobile.text.toString(),
                        orderNo = binding.etPushAccount.text.toString()
                    )
                    // This path uses result and checks isSuccess itself, so a failed response
                    // neither navigates nor closes the screen.
                    withLoading {
                        api.zqUploadPayInfo(params).result {
                            if (it.isSuccess()) {
                                toast("操作成功")
                                val intent = Intent(
                                    thisActivity,
                                    SuccessPayActivity::class.java
                                )
                                // The success bean is built from the response data, and the extra
                                // is null when that data is null.
                                intent.putExtra(
                                    "INTENT_PAY_SUCCESS_KEY",
                                    it.data?.run {
                                        PaySuccessBean(
                                            orderNo,
                                            payType,
                                            amount
                                        )
                                    })
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                } else {
                    // Positional arguments follow PayParams' constructor order: order id, invoice
                    // type, pay type, invoice address id, receiver id, then the remark.
                    val params = PayParams(
                        1,
                        device,
                        orderId,
                        selectFapiaoType!!.value,
                        selectPay!!.value,
                        selectFapiao!!.id,
                        selectReceive!!.id,
                        binding.etRemark.text.toString(),
                        ""
                    )
                    launch {
                        api.zqGotoPay(params).success {
                            toast("支付成功")
                            // Unlike the remittance path, this bean is built straight from the
                            // success payload.
                            val bean = PaySuccessBean(it.orderNo, it.payType, it.amount)
                            val intent = Intent(thisActivity, SuccessPayActivity::class.java)
                            intent.putExtra("INTENT_PAY_SUCCESS_KEY", bean)
                            startActivity(intent)
                            finish()
                        }
                    }

                }


            }

        }

    }


    /**
     * Reads each file fully into memory inside task and Base64-encodes it, then switches to ui to
     * deliver the list in input order. Each entry gets a random UUID name ending in ".jpg",
     * unrelated to the source file's name. An empty input gives an empty list.
     */
    private fun image2Base64(files: List<File>, filesBase64: (List<SZQDianhuiPayParams.FilesBase64>) -> Unit) {
        task {
            val base64 = ArrayList<String>()
            files.forEach {
                base64.add(EncodeUtils.base64Encode2String(it.readBytes()))
            }
            ui {
                filesBase64(
                    base64.map {
                        SZQDianhuiPayParams.FilesBase64(
                            it,
                            UUID.randomUUID().toString() + ".jpg"
                        )
                    }
                )
            }
        }

    }


}
