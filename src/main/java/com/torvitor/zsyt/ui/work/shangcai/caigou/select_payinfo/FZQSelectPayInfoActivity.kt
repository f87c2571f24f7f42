/*
 * Collects the payment details for one order and submits them. `init` reads the order id from the
 * intent and fetches the order's pay info, which fills two bottom sheets: payment method and
 * invoice type. The chosen sheet items and the addresses picked in other activities are kept in
 * the `select*` fields. If the chosen method's value equals `DIANHUI_TYPE`, the screen fetches the
 * buyer account and shows a transfer section, which also needs voucher images encoded as Base64.
 * The pay button validates the fields in a fixed order and asks for confirmation. It then posts
 * one of two parameter types and, on success, opens `SuccessPayActivity` and finishes.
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
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.param.FZQDianhuiPayParams
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.param.PayParams
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import java.io.File
import java.util.UUID

class FZQSelectPayInfoActivity : BindingBaseActivity<ActivityPayInfoBinding>(R.layout.activity_pay_info) {
    private var amount: String = ""
    /**
     * Stays null until `fzqGetOrderPayInfo` succeeds, so the sheet listeners read it with safe
     * calls. Its `payType` and `invoiceType` lists are also the index source for the sheet
     * positions.
     */
    var resultInfo: PayInfoBean? = null

    var orderId: String = ""

    var selectPay: PayInfoBean.PayType? = null
    var selectFapiaoType: PayInfoBean.InvoiceType? = null
    var selectReceive: PayInfoBean.ReceiveAddres? = null
    var selectFapiao: PayInfoBean.InvoiceAddres? = null
    var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * A payment type whose `value` equals this number switches the screen into the transfer flow,
     * both for the extra fields and for the request type sent.
     */
    var DIANHUI_TYPE = 0

    /**
     * Replaced as a whole on each upload. It must be non-empty before a transfer payment can be
     * submitted.
     */
    var picList: List<FZQDianhuiPayParams.FilesBase64>? = null

    override fun init(savedInstanceState: Bundle?) {
        // Both builders are created before the fetch so that its callback can add items to them
        // and the listeners below can be attached right away.
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        // `getStringExtra` returns null for a missing extra, and Kotlin's `toString()` on null
        // yields the text "null" rather than throwing.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        amount = intent.getStringExtra("INTENT_ORDER_AMOUNT").toString()
        binding.llPayRemark.visibility = View.VISIBLE
        launch {
            api.fzqGetOrderPayInfo(orderId).success {
                resultInfo = it

                // Items are added in list order, so a sheet position equals the index into the
                // same list. For example, the third row tapped is `payType[2]`.
                it.payType.forEach { type ->
                    payTypeSelect!!.addItem(type.txt)
                }
                it.invoiceType.forEach { type ->
                    fapiaoTypeSelect!!.addItem(type.txt)
                }
            }
        }

        // If the fetch has not finished, `resultInfo` is null. `selectPay` then becomes null and
        // the `!!` on the next line throws.
        payTypeSelect!!.setOnSheetItemClickListener { itemView, _, position, _ ->
            selectPay = resultInfo?.payType?.get(position)
            binding.tvPayType.text = selectPay!!.txt


            // Only the transfer type fetches the buyer account and prefills the bank, account and
            // phone fields. Choosing another type later hides the group but leaves the entered
            // text in place.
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
                binding.llDianhuiGroup.visibility = View.GONE
            }

            itemView.dismiss()
        }

        fapiaoTypeSelect!!.setOnSheetItemClickListener { itemView, _, position, _ ->
            selectFapiaoType = resultInfo?.invoiceType?.get(position)
            binding.tvFapiaoType.text = selectFapiaoType!!.txt
            itemView.dismiss()
        }

        // `build()` runs on every tap and makes a fresh sheet from the items added so far.
        binding.llPayType.setOnClickListener {
            payTypeSelect!!.build().show()
        }

        binding.llFapiaoType.setOnClickListener {
            fapiaoTypeSelect!!.build().show()
        }

        binding.llReceiveAddress.setOnClickListener {
            // Passes a copy of the loaded addresses, or null if the pay info has not arrived. The
            // callback stores the chosen address and shows it.
            SelectAddressActivity.select(
                thisActivity,
                resultInfo?.receiveAddress?.let { ArrayList(it) }
            ) {
                selectReceive = it
                binding.llReceiverGroup.visibility = View.VISIBLE
                // Joining nullable properties with `+` gives the text "null" for any missing part
                // instead of failing.
                binding.tvReceiverAddress.text =
                    selectReceive?.name + " " + selectReceive?.mobile
                binding.tvReceiverDetail.text =
                    selectReceive?.sheng + " " + selectReceive?.di + " " + selectReceive?.xian + " " + selectReceive?.address

            }
        }

        binding.llFapiaoAddress.setOnClickListener {
            SelectFapiaoActivity.select(
                thisActivity,
                resultInfo?.invoiceAddress?.let { ArrayList(it) }
            ) {
                selectFapiao = it
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.tvFapiaoAddress.text =
                    selectFapiao?.name + " " + selectFapiao?.mobile
                binding.tvFapiaoDetail.text =
                    selectFapiao?.sheng + " " + selectFapiao?.di + " " + selectFapiao?.xian + " " + selectFapiao?.address

            }
        }

        binding.llUpload.setOnClickListener {
            // Lets the user pick up to 5 images. The loading indicator stays up from compression
            // until the Base64 list is delivered.
            selectMultiImage(5) {
                showLoad("图片压缩中")
                compression(it) {
                    image2Base64(it) {
                        hideLoad()
                        this.picList = it
                        // Shows how many images were encoded, for example "已上传3张" for three files.
                        binding.tvUpload.text = "已上传${it.size}张"
                    }

                }
            }
        }

        // The checks run in a fixed order and only the first failing one shows its toast. Nothing
        // is sent until all pass and the dialog is confirmed.
        binding.btnPay.setOnClickListener {

            // `isNullOrEmpty` on the safe-call chain covers both "nothing chosen" and a chosen
            // item with empty text.
            if(selectPay?.txt.isNullOrEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }

            if(selectFapiaoType?.txt.isNullOrEmpty()) {
                toast("请选择发票类型")
                return@setOnClickListener
            }

            if(selectReceive?.id.isNullOrEmpty()){
                toast("请选择收货信息")
                return@setOnClickListener
            }

            if(selectFapiao?.id.isNullOrEmpty()) {
                toast("请选择发票收件信息")
                return@setOnClickListener
            }


            // These checks apply only to transfer payments. They cover the prefilled bank fields,
            // the remittance number typed by hand, and the voucher images.
            if(selectPay!!.value == DIANHUI_TYPE) {
                if(binding.etPushBankName.text.toString().isEmpty()) {
                    toast("请输入汇款银行名称")
                    return@setOnClickListener
                }

                if(binding.etPushBankAccount.text.toString().isEmpty()) {
                    toast("请输入汇款银行账号")
                    return@setOnClickListener
                }

                if(binding.etPushAccount.text.toString().isEmpty()) {
                    toast("请输入汇款单号")
                    return@setOnClickListener
                }

                if(binding.etLinkMobile.text.toString().isEmpty()) {
                    toast("请输入联系电话")
                    return@setOnClickListener
                }

                if(picList.isNullOrEmpty()) {
                    toast("请上传支付凭证")
                    return@setOnClickListener
                }
            }



                // The request is built only in `onSuccessClick`, so it reads the field values at
                // the moment of confirmation, not at the moment of the earlier checks.
                DefaultDialog(
                    thisActivity,
                    "温馨提示",
                    "是否确认支付?",
                    onSuccessClick = {

                        var deviceStr = Build.MANUFACTURER + " " + Build.MODEL
                        if (selectPay!!.value == DIANHUI_TYPE) {
                            // Arguments are positional. The `!!` accesses rely on the checks
                            // above: `picList` was tested non-empty and both address ids were
                            // tested non-empty.
                            val bean = FZQDianhuiPayParams(
                                1,
                                deviceStr,
                                orderId,
                                binding.etPushAccount.text.toString(),
                                binding.etPushBankAccount.text.toString(),
                                binding.etLinkMobile.text.toString(),
                                binding.etRemark.text.toString(),
                                selectFapiao!!.id,
                                selectFapiaoType!!.value,
                                selectReceive!!.id,
                                picList!!
                            )



                            // `result` hands back both outcomes. On success, `data` is
                            // force-unwrapped to build the success bean; otherwise the server
                            // message is shown and the user stays on this screen.
                            withLoading {
                                api.fzqUploadPayInfo(bean).result {
                                    if(it.isSuccess()){
                                        toast("操作成功")

                                        val bean = PaySuccessBean(
                                            it.data!!.orderNo,
                                            it.data!!.payType,
                                            it.data!!.amount
                                        )
                                        val intent = Intent(
                                            thisActivity,
                                            SuccessPayActivity::class.java
                                        )
                                        // The success screen receives only the order number, pay
                                        // type and amount returned by the server, not the values
                                        // entered here.
                                        intent.putExtra("INTENT_PAY_SUCCESS_KEY", bean)
                                        startActivity(intent)
                                        finish()
                                    }else{
                                        toast(it.message)
                                    }
                                }
                            }
                        } else {
                            // In the non-transfer path the `?: ""` fallbacks are never reached
                            // after validation. The method value is sent as given and the last
                            // argument is an empty string.
                            val bean = PayParams(
                                1,
                                deviceStr,
                                orderId,
                                selectFapiaoType!!.value,
                                selectPay!!.value,
                                selectFapiao?.id ?: "",
                                selectReceive?.id ?: "",
                                binding.etRemark.text.toString(),
                                ""
                            )
                            // Only the success branch is handled here, with no loading indicator.
                            // After success the user sees the same success screen as in the
                            // transfer path.
                            launch {
                                api.fzqGotoPay(bean).success {
                                    toast("支付成功")
                                    val bean = PaySuccessBean(
                                        it.orderNo,
                                        it.payType,
                                        it.amount
                                    )
                                    val intent = Intent(
                                        thisActivity,
                                        SuccessPayActivity::class.java
                                    )
                                    intent.putExtra("INTENT_PAY_SUCCESS_KEY", bean)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }
                )

        }
    }

    // Encodes the files as Base64 in the background and delivers them on the UI thread
    internal fun image2Base64(
        list: List<File>,
        filesBase64: (List<FZQDianhuiPayParams.FilesBase64>) -> Unit
    ) {
        // Runs off the main thread because each file is read fully into memory and encoded. Output
        // order matches the input list.
        task {
            val temList = arrayListOf<String>()
            list.forEach {
                val result = EncodeUtils.base64Encode2String(it.readBytes())
                temList.add(result)
            }

            ui {
                // Switches back to the UI thread before calling back. Each encoded string is
                // paired with a random UUID file name ending in ".jpg", whatever the source
                // format.
                filesBase64(temList.map {
                    FZQDianhuiPayParams.FilesBase64(
                        it,
                        UUID.randomUUID().toString() + ".jpg"
                    )
                })
            }

        }
    }
}
