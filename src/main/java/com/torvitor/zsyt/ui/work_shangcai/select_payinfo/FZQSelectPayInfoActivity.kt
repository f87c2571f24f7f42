package com.torvitor.zsyt.ui.work_shangcai.select_payinfo

import android.content.Context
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
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.SelectAddressActivity
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PaySuccessBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.FZQDianhuiPayParams
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.PayParams
import java.io.File
import java.util.UUID

class FZQSelectPayInfoActivity : BindingBaseActivity<ActivityPayInfoBinding>(R.layout.activity_pay_info) {

    companion object {
        /**
         * Both extras are read back by key in orderId and amount, so the key strings here must
         * match those lazy getters.
         */
        fun start(context: Context, orderId: String, amount: String) {
            context.startActivity(Intent(context, FZQSelectPayInfoActivity::class.java).apply {
                putExtra("INTENT_ORDER_ID", orderId)
                putExtra("INTENT_ORDER_AMOUNT", amount)
            })
        }
    }

    /**
     * A missing extra becomes the literal text "null" because of toString(), not a Kotlin null.
     * That string is then sent to every API call as the order id.
     */
    val orderId by lazy {
        intent.getStringExtra("INTENT_ORDER_ID").toString()
    }
    val amount by lazy {
        intent.getStringExtra("INTENT_ORDER_AMOUNT").toString()
    }

    var resultInfo: PayInfoBean? = null
    var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var selectPay: PayInfoBean.PayType? = null
    var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null
    private var selectFapiao: PayInfoBean.InvoiceAddress? = null
    private var selectReceive: PayInfoBean.InvoiceAddress? = null

    var picList: List<FZQDianhuiPayParams.FilesBase64>? = null

    /**
     * A pay type whose value equals this (0) is treated as a bank remittance. It reveals the
     * remittance fields and goes through fzqUploadPayInfo instead of fzqGotoPay.
     */
    private var DIANHUI_TYPE: Int = 0

    override fun init(savedInstanceState: Bundle?) {
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
        binding.llPayRemark.visibility = View.VISIBLE
        // The sheets get their items only when this request succeeds. Until then, or if it fails,
        // both sheets open with no entries.
        launch {
            api.fzqGetOrderPayInfo(orderId).success {
                resultInfo = it
                // The items are added in list order, so a sheet position is also the index into
                // resultInfo.payType that the click listener reads.
                it.payType.forEach { type ->
                    payTypeSelect!!.addItem(type.txt)
                }
                it.invoiceType.forEach { type ->
                    fapiaoTypeSelect!!.addItem(type.txt)
                }
            }
        }

        // This can only fire after the load has succeeded, since the sheet has no items before
        // that. That is why selectPay!! holds here.
        payTypeSelect!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            selectPay = resultInfo?.payType?.get(position)
            binding.tvPayType.text = selectPay!!.txt
            // Picking the remittance type pre-fills the bank fields from the buyer account on the
            // server. The user can still edit every field except the unit name.
            if (selectPay!!.value == DIANHUI_TYPE) {
                launch {
                    api.fzqGetFetchInfo(orderId).success {
                        binding.llDianhuiGroup.visibility = View.VISIBLE
                        binding.tvPushUnit.text = it.accountBuyer.accountName
                        binding.etPushBankName.setText(it.accountBuyer.bank)
                        binding.etPushBankAccount.setText(it.accountBuyer.accountNo)
                        binding.etLinkMobile.setText(it.accountBuyer.phoneNo)
                    }
                }
            } else {
                // Switching away from remittance only hides the group. The typed bank values and
                // picList stay in place.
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

        binding.llReceiveAddress.setOnClickListener {
            SelectAddressActivity.select(
                getThisActivity(),
                "选择收货地址信息",
                resultInfo?.receiveAddress?.let { ArrayList(it) }) {
                selectReceive = it
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.tvReceiverAddress.text = "${selectReceive?.name} ${selectReceive?.mobile}"
                binding.tvReceiverDetail.text =
                    "${selectReceive?.sheng} ${selectReceive?.di} ${selectReceive?.xian} ${selectReceive?.address}"
            }
        }

        binding.llFapiaoAddress.setOnClickListener {
            SelectAddressActivity.select(
                getThisActivity(),
                "选择发票收件地址",
                resultInfo?.invoiceAddress?.let { ArrayList(it) }) {
                selectFapiao = it
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.tvFapiaoAddress.text = "${selectFapiao?.name} ${selectFapiao?.mobile}"
                binding.tvFapiaoDetail.text =
                    "${selectFapiao?.sheng} ${selectFapiao?.di} ${selectFapiao?.xian} ${selectFapiao?.address}"
            }
        }

        binding.llUpload.setOnClickListener {
            // Allows at most 5 images. A new pick replaces picList entirely instead of adding to
            // it.
            selectMultiImage(5) { list ->
                showLoad("图片压缩中")
                // hideLoad is called only in the final callback, so the loading dialog stays up
                // through both compression and encoding.
                compression(list) { files ->
                    image2Base64(files) {
                        hideLoad()
                        picList = it
                        binding.tvUpload.text =
                            "已上传${it.size}张"
                    }
                }
            }
        }

        // Checks run in order and only the first failure shows a toast. Nothing is sent until
        // every check passes and the dialog is confirmed.
        binding.btnPay.setOnClickListener {
            when {
                selectPay?.txt.isNullOrEmpty() -> {
                    toast("请选择支付方式")
                }
                selectFapiaoType?.txt.isNullOrEmpty() -> {
                    toast("请选择发票类型")
                }
                // Addresses are checked by id, so an address whose id is empty counts as not
                // selected.
                selectReceive?.id.isNullOrEmpty() -> {
                    toast("请选择收货信息")
                }
                selectFapiao?.id.isNullOrEmpty() -> {
                    toast("请选择发票收件信息")
                }
                // Only the remittance type needs the bank fields and at least one proof image.
                // Every other type goes straight to the confirm dialog in the else branch.
                selectPay!!.value == DIANHUI_TYPE -> {
                    when {
                        binding.etPushBankName.text.toString().isEmpty() -> {
                            toast("请输入汇款银行名称")
                        }
                        binding.etPushBankAccount.text.toString().isEmpty() -> {
                            toast("请输入汇款银行账号")
                        }
                        binding.etPushAccount.text.toString().isEmpty() -> {
                            toast("请输入汇款单号")
                        }
                        binding.etLinkMobile.text.toString().isEmpty() -> {
                            toast("请输入联系电话")
                        }
                        // A null list (never picked) and an empty list (an empty pick result) both
                        // mean no proof has been attached.
                        picList == null -> {
                            toast("请上传支付凭证")
                        }
                        picList?.size == 0 -> {
                            toast("请上传支付凭证")
                        }
                        else -> {
                            DefaultDialog(getThisActivity(), "温馨提示", "是否确认支付?") {
                                // The manufacturer and model joined by one space are sent as the
                                // device identifier in both request types.
                                val phoneId = "${Build.MANUFACTURER} ${Build.MODEL}"
                                if (selectPay!!.value == DIANHUI_TYPE) {
                                    // The !! here are covered by the checks above: both addresses,
                                    // the invoice type and a non-empty picList were verified
                                    // before the dialog could open.
                                    val params = FZQDianhuiPayParams(
                                        1, phoneId, orderId, "",
                                        binding.etPushBankAccount.text.toString(),
                                        binding.etLinkMobile.text.toString(),
                                        binding.etRemark.text.toString(),
                                        selectFapiao!!.id,
                                        selectFapiaoType!!.value,
                                        selectReceive!!.id,
                                        picList!!
                                    )
                                    withLoading {
                                        // result is used instead of success so that a failed
                                        // upload shows the server message. On success, data is
                                        // assumed to be present.
                                        api.fzqUploadPayInfo(params).result {
                                            if (it.isSuccess()) {
                                                toast("操作成功")
                                                val pay = it.data!!
                                                startActivity(
                                                    Intent(getThisActivity(), SuccessPayActivity::class.java).apply {
                                                        putExtra(
                                                            "INTENT_PAY_SUCCESS_KEY",
                                                            PaySuccessBean(
                                                                pay.orderNo,
                                                                pay.payType,
                                                                pay.amount
                                                            )
                                                        )
                                                    }
                                                )
                                                // Finishing after opening the success screen means
                                                // Back cannot return to the form and resubmit the
                                                // same order.
                                                finish()
                                            } else
                                                toast(it.message)
                                        }
                                    }
                                } else {
                                    launch {
                                        // Missing address ids fall back to "". The last argument
                                        // is always empty for this request.
                                        api.fzqGotoPay(
                                            PayParams(
                                                1, phoneId, orderId, selectFapiaoType!!.value,
                                                selectPay!!.value, selectFapiao?.id ?: "",
                                                selectReceive?.id ?: "",
                                                binding.etRemark.text.toString(),
                                                ""
                                            )
                                        ).success {
                                            // Only the success path is handled here. A failed
                                            // request gives no feedback from this screen and
                                            // leaves the form open.
                                            toast("支付成功")
                                            startActivity(
                                                Intent(getThisActivity(), SuccessPayActivity::class.java).apply {
                                                    putExtra(
                                                        "INTENT_PAY_SUCCESS_KEY",
                                                        PaySuccessBean(
                                                            it.orderNo,
                                                            it.payType,
                                                            it.amount
                                                        )
                                                    )
                                                }
                                            )
                                            finish()
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
                else -> {
                    DefaultDialog(getThisActivity(), "温馨提示", "是否确认支付?") {
                        val phoneId = "${Build.MANUFACTURER} ${Build.MODEL}"
                        if (selectPay!!.value == DIANHUI_TYPE) {
                            val params = FZQDianhuiPayParams(
                                1, phoneId, orderId, "",
                                binding.etPushBankAccount.text.toString(),
                                binding.etLinkMobile.text.toString(),
                                binding.etRemark.text.toString(),
                                selectFapiao!!.id,
                                selectFapiaoType!!.value,
                                selectReceive!!.id,
                                picList!!
                            )
                            withLoading {
                                api.fzqUploadPayInfo(params).result {
                                    if (it.isSuccess()) {
                                        toast("操作成功")
                                        val pay = it.data!!
                                        startActivity(
                                            Intent(getThisActivity(), SuccessPayActivity::class.java).apply {
                                                putExtra(
                                                    "INTENT_PAY_SUCCESS_KEY",
                                                    PaySuccessBean(
                                                        pay.orderNo,
                                                        pay.payType,
                                                        pay.amount
                                                    )
                                                )
                                            }
                                        )
                                        finish()
                                    } else
                                        toast(it.message)
                                }
                            }
                        } else {
                            launch {
                                api.fzqGotoPay(
                                    PayParams(
                                        1, phoneId, orderId, selectFapiaoType!!.value,
                                        selectPay!!.value, selectFapiao?.id ?: "",
                                        selectReceive?.id ?: "",
                                        binding.etRemark.text.toString(),
                                        ""
                                    )
                                ).success {
                                    toast("支付成功")
                                    startActivity(
                                        Intent(getThisActivity(), SuccessPayActivity::class.java).apply {
                                            putExtra(
                                                "INTENT_PAY_SUCCESS_KEY",
                                                PaySuccessBean(
                                                    it.orderNo,
                                                    it.payType,
                                                    it.amount
                                                )
                                            )
                                        }
                                    )
                                    finish()
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    // Encodes the files to Base64 off the main thread and delivers the results on the UI thread
    private fun image2Base64(
        list: List<File>,
        filesBase64: (List<FZQDianhuiPayParams.FilesBase64>) -> Unit
    ) {
        task {
            val base64List = mutableListOf<String>()
            // Each whole file is read into memory and encoded in turn. Five large images therefore
            // mean five full byte arrays plus their Base64 strings.
            list.forEach {
                val base64 = EncodeUtils.base64Encode2String(it.readBytes())
                base64List.add(base64)
            }
            ui {
                filesBase64.invoke(base64List.map {
                    // Every image gets a fresh random name ending in .jpg, whatever the real
                    // format. The list order is kept from the compressed files.
                    FZQDianhuiPayParams.FilesBase64(it, "${UUID.randomUUID()}.jpg")
                })
            }
        }
    }
}
