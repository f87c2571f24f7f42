/*
 * Collects the payment choices for one order and submits them. On start it fetches the order's pay
 * info and fills two bottom sheets with its pay types and invoice types. It keeps the response in
 * resultInfo so that sheet positions can be mapped back to entries. The user's picks from the
 * sheets, the address picker and the image picker are held in nullable fields, and they are
 * checked only when the pay button is pressed. After a confirm dialog, a pay type equal to
 * DIANHUI_TYPE sends remittance details and base64 images through zqUploadPayInfo; any other type
 * goes through zqGotoPay, and both paths open SuccessPayActivity and finish this screen.
 */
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
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.PayParams
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.SZQDianhuiPayParams
import java.io.File
import java.util.UUID

/**
 * Opened through start, which puts the three extras that the lazy properties below read.
 */
class SZQSelectPayInfoActivity :
        BindingBaseActivity<ActivityPayInfoBinding>(R.layout.activity_pay_info) {

    /**
     * Read once, on first use. A missing extra becomes the text "null", because toString is called
     * on a nullable String, and that text then reaches the fetch and submit calls.
     */
    val orderId by lazy {
        intent.getStringExtra("INTENT_ORDER_ID").toString()
    }

    val amount by lazy {
        intent.getStringExtra("INTENT_ORDER_AMOUNT").toString()
    }

    /**
     * Written into tvPushUnit when the bank info for the DIANHUI_TYPE branch loads.
     */
    val cgs by lazy {
        intent.getStringExtra("INTENT_PROVIDER_KEY").toString()
    }

    //点汇支付固定参数
    private var DIANHUI_TYPE = 0


    /**
     * Holds the zqGetOrderPayInfo response. The sheet listeners and the address pickers read it,
     * and it stays null until that call succeeds.
     */
    private var resultInfo: PayInfoBean? = null
    //付款方式相关
    private var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Set from the pay-type sheet; its text is shown, and its value chooses both the validation
     * rules and the submit branch.
     */
    private var selectPay: PayInfoBean.PayType? = null

    //发票类型相关
    private var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null

    //收货地址
    private var selectReceive: PayInfoBean.InvoiceAddress? = null
    //发票收件地址
    private var selectFapiao: PayInfoBean.InvoiceAddress? = null

    //支付凭证选择
    private var picList: List<SZQDianhuiPayParams.FilesBase64>? = null


    /**
     * Wires the fetch that fills the sheets, the sheet and row click handlers, the image upload,
     * and the pay button with its validation.
     */
    override fun init(savedInstanceState: Bundle?) {
        // The builders are created before the fetch so that its success block can add items to
        // them. A sheet is built only when its row is tapped, so it lists whatever items had been
        // added by then.
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)

        binding.llPayRemark.visibility = View.VISIBLE
        //获取数据
        launch {
            api.zqGetOrderPayInfo(orderId)
                .success {
                    resultInfo = it
                    // Items are added in list order, so a sheet position later indexes the same
                    // entry in payType; the invoice loop follows the same rule for invoiceType.
                    for(type in it!!.payType) {
                        payTypeSelect!!.addItem(type!!.txt)
                    }

                    for(type in it.invoiceType) {
                        fapiaoTypeSelect!!.addItem(type!!.txt)
                    }
                }
        }

        payTypeSelect!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            selectPay = resultInfo?.payType?.get(position)
            binding.tvPayType.text = selectPay!!.txt

            // Example: picking an entry whose value equals DIANHUI_TYPE (0) fetches the bank info
            // and shows the remittance group. Any other value hides the group, but fields that
            // were already filled keep their text.
            if(selectPay!!.value == DIANHUI_TYPE) {
                //如果是点汇支付则查询开户行信息
                launch {
                    api.zqGetFetchInfo(orderId)
                        .success {
                            // Fills the bank name, account and phone from the fetched info. The
                            // remittance number field is not filled here and must be typed by the
                            // user.
                            binding.llDianhuiGroup.visibility = View.VISIBLE
                            binding.tvPushUnit.text = cgs
                            binding.etPushBankName.setText(it!!.bank)
                            binding.etPushBankAccount.setText(it!!.accountNo)
                            binding.etLinkMobile.setText(it!!.phoneNo)
                        }
                }
            } else {
                binding.llDianhuiGroup.visibility = View.GONE
            }

            dialog.dismiss()
        }

        // Only records the choice and shows its text; the chosen value is later sent as
        // invoiceType in either params type.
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
            // Passes a copy of the address list, or null when the info has not loaded yet. The
            // picked address replaces any earlier one, and its contact and region fields are
            // shown.
            SelectAddressActivity.select(thisActivity, "选择收货地址信息", if(resultInfo?.receiveAddress != null) ArrayList(resultInfo?.receiveAddress) else null) {
                selectReceive = it

                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.tvReceiverAddress.text = "${selectReceive?.name} ${selectReceive?.mobile}"
                binding.tvReceiverDetail.text = "${selectReceive?.sheng} ${selectReceive?.di} ${selectReceive?.xian} ${selectReceive?.address}"
            }

        }

        binding.llFapiaoAddress.setOnClickListener {
            // Works the same way as the receive address. The pick is kept in selectFapiao, and its
            // id is sent as invoiceAddress.
            SelectAddressActivity.select(thisActivity, "选择发票收件地址", if(resultInfo?.invoiceAddress != null) ArrayList(resultInfo?.invoiceAddress) else null) {
                selectFapiao = it

                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.tvFapiaoAddress.text = "${selectFapiao?.name} ${selectFapiao?.mobile}"
                binding.tvFapiaoDetail.text = "${selectFapiao?.sheng} ${selectFapiao?.di} ${selectFapiao?.xian} ${selectFapiao?.address}"
            }
        }

        binding.llUpload.setOnClickListener {
            // Up to 5 images are picked, compressed and then encoded. A new pick replaces picList
            // rather than adding to it, and the label shows the count of the latest set.
            selectMultiImage(5) {
                showLoad("图片压缩中")
                compression(it) {
                    image2Base64(it!!) {
                        hideLoad()
                        picList = it
                        binding.tvUpload.text = "已上传${it.size}张"
                    }
                }
            }

        }

        // Checks run in this order and stop at the first failure with a toast: pay type, invoice
        // type, receive address id and invoice address id. Only for the DIANHUI_TYPE branch do
        // bank name, account, remittance number, phone and images follow.
        binding.btnPay.setOnClickListener {
            if(selectPay?.txt.isNullOrEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            if(selectFapiaoType?.txt.isNullOrEmpty()) {
                toast("请选择发票类型")
                return@setOnClickListener
            }
            if(selectReceive?.id.isNullOrEmpty()) {
                toast("请选择收货信息")
                return@setOnClickListener
            }

            if(selectFapiao?.id.isNullOrEmpty()) {
                toast("请选择发票收件信息")
                return@setOnClickListener
            }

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

                // Both a null list, meaning nothing was uploaded, and an empty list are rejected.
                if(picList == null) {
                    toast("请上传支付凭证")
                    return@setOnClickListener
                }
                if(picList!!.isEmpty()) {
                    toast("请上传支付凭证")
                    return@setOnClickListener
                }
            }

            //检查完毕 可以提交上传 显示确认框
            DefaultDialog(thisActivity, "温馨提示", "是否确认支付?") {

                // Sent with both params types; for example, a manufacturer M and model X1 give "M
                // X1".
                val deviceInfo = Build.MANUFACTURER + " " + Build.MODEL//获取设备信息

                // The branch is chosen by the same value that decided which validation ran.
                if(selectPay!!.value == DIANHUI_TYPE) {
                    // Only the leading 1 and deviceInfo are positional. The address ids come from
                    // the two picked addresses, and the remittance text is read from the fields at
                    // confirm time.
                    val params = SZQDianhuiPayParams(
                            1,
                            deviceInfo,
                            orderId = orderId,
                            payType = selectPay!!.value,
                            remark = binding.etRemark.text.toString(),
                            invoiceAddress = selectFapiao!!.id,
                            receiverAddress = selectReceive!!.id,
                            invoiceType = selectFapiaoType!!.value,
                            bank = binding.etPushBankName.text.toString(),
                            account = binding.etPushBankAccount.text.toString(),
                            phone = binding.etLinkMobile.text.toString(),
                            no = binding.etPushAccount.text.toString(),
                            filesBase64 = picList!!
                    )

                    // Uses result and checks isSuccess itself, so the success screen opens only on
                    // a successful response. Its extra is null when that response carries no data.
                    withLoading {
                        api.zqUploadPayInfo(params)
                                .result {
                                    if(it.isSuccess()) {
                                        toast("操作成功")
                                        val intent = Intent(thisActivity, SuccessPayActivity::class.java)
                                        intent.putExtra("INTENT_PAY_SUCCESS_KEY", it.data?.let { data -> PaySuccessBean(data.orderNo, data.payType, data.amount) })
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                    }


                } else {
                    // Carries no bank fields or images; the last argument is passed as an empty
                    // string.
                    val params = PayParams(
                            1,
                            deviceInfo,
                            orderId = orderId,
                            invoiceType = selectFapiaoType!!.value,
                            payType = selectPay!!.value,
                            invoiceAddress = selectFapiao!!.id,
                            receiveAddress = selectReceive!!.id,
                            remark = binding.etRemark.text.toString(),
                            ""
                    )

                    // Unlike the upload path, this uses success and opens the result screen from
                    // the response fields.
                    launch {
                        api.zqGotoPay(params)
                                .success {
                                    toast("支付成功")

                                    val resultBean = PaySuccessBean(it.orderNo, it.payType, it.amount)

                                    val intent = Intent(thisActivity, SuccessPayActivity::class.java)
                                    intent.putExtra("INTENT_PAY_SUCCESS_KEY", resultBean)
                                    startActivity(intent)
                                    finish()
                                }
                    }

                }
            }
        }

    }


    /**
     * Encodes each file's bytes to a base64 string inside task. Inside ui it then maps the
     * strings, in the same order, to FilesBase64 entries and passes that list to the callback.
     */
    private fun image2Base64(file: List<File>, filesBase64: ((List<SZQDianhuiPayParams.FilesBase64>) -> Unit)) {
        task(this) {
            //读取文件字节并转为base64
            val fileStringList = ArrayList<String>()
            for(item in file) {
                val base64Str = EncodeUtils.base64Encode2String(item.readBytes())
                fileStringList.add(base64Str)
            }

            ui(this) {
                filesBase64.invoke(fileStringList.map {
                    // Each entry gets a fresh random name with a .jpg suffix, so uploading the
                    // same file twice yields two different names.
                    SZQDianhuiPayParams.FilesBase64(it, "${UUID.randomUUID()}.jpg")
                })
            }
        }


    }

    companion object {
        /**
         * The extra keys here must match the ones read by orderId, amount and cgs, or those
         * properties become "null".
         */
        fun start(context: Context, orderId: String, amount: String, cgs: String) {
            val intent = Intent(context, SZQSelectPayInfoActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_ORDER_AMOUNT", amount)
            intent.putExtra("INTENT_PROVIDER_KEY", cgs)
            context.startActivity(intent)
        }
    }
}
