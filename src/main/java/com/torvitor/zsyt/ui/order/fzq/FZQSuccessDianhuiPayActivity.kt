/*
 * Shows the payee and payer bank accounts for an order, collects a remittance reference, contact
 * mobile, remark and up to five payment-proof images, and submits them. Order id, amount and the
 * invoice selections arrive as intent extras when the screen starts. The image button runs a chain
 * of picker, compression and Base64 encoding, and its result is stored in picList. The pay button
 * checks the form, builds the params from the input fields, picList and the extras, and uploads
 * them. On success it opens SuccessPayActivity and closes this screen.
 */
package com.torvitor.zsyt.ui.order.fzq

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.EncodeUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.compression
import com.melvodor.framwork.ext.getString
import com.melvodor.framwork.ext.selectMultiImage
import com.melvodor.framwork.ext.task
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.ui
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityDianhuiPayBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.SuccessPayActivity
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PaySuccessBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.FZQDianhuiPayParams
import java.io.File
import java.util.UUID

class FZQSuccessDianhuiPayActivity : BindingBaseActivity<ActivityDianhuiPayBinding>(R.layout.activity_dianhui_pay) {


    /**
     * Used twice: to fetch the account details and as a field of the upload params.
     */
    var orderId = ""
    private var amount = ""
    override fun init(savedInstanceState: Bundle?) {

        orderId = intent.getString("INTENT_ORDER_ID")


        // Only displayed, with a "¥ " prefix. It is not sent in the upload params.
        amount = intent.getString("INTENT_ORDER_AMOUNT")
        selectPay = intent.getParcelableExtra("SELECT_PAY")
        selectFapiaoType = intent.getParcelableExtra("SELECT_FAPIAO_TYPE")
        selectReceive = intent.getParcelableExtra("SELECT_RECEIVE")
        selectFapiao = intent.getParcelableExtra("SELECT_FAPIAO")

        // Only the success branch is handled here. The buyer phone goes into an editable field, so
        // the user can change it before submitting.
        launch {
            api.fzqGetFetchInfo(orderId)
                .success {
                    binding.apply {
                        tvGetUnit.text = it.accountSeller.accountName
                        tvGetBank.text = it.accountSeller.bank
                        tvGetAccount.text = it.accountSeller.accountNo
                        tvPushAmount.text = "¥ " + amount
                        tvPushUnit.text = it.accountBuyer.accountName
                        tvPushBank.text = it.accountBuyer.bank
                        tvPushAccount.text = it.accountBuyer.accountNo
                        etLinkMobile.setText(it.accountBuyer.phoneNo)
                    }

                }
        }

        binding.btnPay.setOnClickListener {
            // The reference number is checked first, then the images. A null picList means no
            // selection has finished encoding yet, and an empty list means the picker returned
            // nothing.
            if (binding.etPushAccount.text.toString().isEmpty()) {
                toast("请输入汇款单号")
                return@setOnClickListener
            }

            if (picList == null) {
                toast("请上传支付凭证")
                return@setOnClickListener
            } else if (picList!!.isEmpty()) {
                toast("请上传支付凭证")
                return@setOnClickListener
            }


            // Arguments are positional, and all text fields are read when the button is tapped.
            // The device string joins manufacturer and model with a space, for example "Acme X1".
            val params = FZQDianhuiPayParams(
                1,
                "${Build.MANUFACTURER} ${Build.MODEL}",
                orderId,
                "",
                binding.etPushAccount.text.toString(),
                binding.etLinkMobile.text.toString(),
                binding.etRemark.text.toString(),
                selectFapiao!!.id,
                selectFapiaoType!!.value,
                selectReceive!!.id,
                picList!!
            )
            withLoading {
                api.fzqUploadPayInfo(params)
                    .result {
                        // The PaySuccessBean is built from the response data and placed in a new
                        // intent that replaces this activity's own. finish() keeps Back from
                        // returning to the submitted form.
                        if (it.isSuccess()) {
                            toast("操作成功")
                            intent = Intent(thisActivity, SuccessPayActivity::class.java).apply {
                                putExtra(
                                    "INTENT_PAY_SUCCESS_KEY", PaySuccessBean(
                                        it.data!!.orderNo,
                                        it.data!!.payType,
                                        it.data!!.amount
                                    )
                                )
                            }
                            startActivity(intent)
                            finish()
                        } else {
                            toast(it.message)
                        }
                    }
            }
        }

        binding.llUpload.setOnClickListener {
            // Each selection replaces picList rather than adding to it, so the count shown in
            // tvUpload always matches what will be uploaded. The loading indicator stays visible
            // until encoding returns on the UI thread.
            selectMultiImage(5) {
                showLoad("图片压缩中")
                compression(it) { it1 ->
                    image2Base64(it1) {
                        hideLoad()
                        this.picList = it
                        binding.tvUpload.text = "已上传${it.size}张"

                    }
                }
            }
        }


    }

    /**
     * Assigned only inside the UI-thread callback of image2Base64, so the pay button never reads a
     * list that is still being encoded.
     */
    private var picList: List<FZQDianhuiPayParams.FilesBase64>? = null

    private var selectPay: PayInfoBean.PayType? = null
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null
    private var selectReceive: PayInfoBean.InvoiceAddress? = null
    private var selectFapiao: PayInfoBean.InvoiceAddress? = null


    // Encodes the files to Base64 in the background, then hands the results back on the UI thread
    private fun image2Base64(
        list: List<File>,
        filesBase64: (List<FZQDianhuiPayParams.FilesBase64>) -> Unit
    ) {
        task {
            val base64List = arrayListOf<String>()
            list.forEach {
                base64List.add(EncodeUtils.base64Encode2String(it.readBytes()))
            }

            ui {
                // Each encoded image gets a random UUID file name ending in ".jpg", so picking the
                // same file twice still gives two distinct names.
                filesBase64(base64List.map {
                    FZQDianhuiPayParams.FilesBase64(
                        it,
                        UUID.randomUUID().toString() + ".jpg"
                    )
                })
            }
        }
    }


}
