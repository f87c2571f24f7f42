/*
 * Lets the user pay an order by wire transfer. It reads the order id, amount and earlier choices
 * (pay type, invoice type, receiving address, invoice address) from the launching Intent. It then
 * fetches the seller and buyer accounts for that order and shows them. Picked images are
 * compressed and Base64-encoded in the background into picList. Tapping pay checks the remittance
 * number and images, uploads FZQDianhuiPayParams, and on success opens SuccessPayActivity and
 * closes this screen.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo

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
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.bean.PaySuccessBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.param.FZQDianhuiPayParams
import java.io.File
import java.util.UUID

/**
 * 电汇付款：展示收付款账户，上传支付凭证后提交
 */
class FZQSuccessDianhuiPayActivity : BindingBaseActivity<ActivityDianhuiPayBinding>(R.layout.activity_dianhui_pay) {
    /**
     * Read from the Intent in init; used both as the key for the account fetch and as the upload's
     * orderId.
     */
    var orderId:String = ""
    /**
     * Only displayed, prefixed with the yen sign; the upload params take no amount from this
     * field.
     */
    var amount:String = ""

    private var selectPay:PayInfoBean.PayType? = null
    /**
     * The invoice type's value, the invoice address id and the receiving address id go into the
     * upload with !!, so the launching Intent must carry all three.
     */
    private var selectFapiaoType: PayInfoBean.InvoiceType? = null
    private var selectReceive:PayInfoBean.ReceiveAddres? = null
    private var selectFapiao:PayInfoBean.InvoiceAddres? = null
    /**
     * Null until the first image pick finishes; each later pick replaces the whole list rather
     * than appending.
     */
    var picList:List<FZQDianhuiPayParams.FilesBase64>? = null


    override fun init(savedInstanceState: Bundle?) {

         orderId = intent.getString("INTENT_ORDER_ID")

         amount = intent.getString("INTENT_ORDER_AMOUNT")

         selectPay = intent.getParcelableExtra("SELECT_PAY")
         selectFapiaoType = intent.getParcelableExtra("SELECT_FAPIAO_TYPE")
         selectReceive = intent.getParcelableExtra("SELECT_RECEIVE")
         selectFapiao = intent.getParcelableExtra("SELECT_FAPIAO")



        launch {

            // Seller account fills the receiving fields and buyer account the paying fields; the
            // buyer phone goes into an editable field so the user can change it.
            api.fzqGetFetchInfo(orderId).success {

                binding.tvGetUnit.text = it.accountSeller.accountName
                binding.tvGetBank.text = it.accountSeller.bank
                binding.tvGetAccount.text = it.accountSeller.accountNo

                binding.tvPushAmount.text = "¥ $amount"
                binding.tvPushUnit.text = it.accountBuyer.accountName
                binding.tvPushBank.text = it.accountBuyer.bank
                binding.tvPushAccount.text = it.accountBuyer.accountNo
                binding.etLinkMobile.setText(it.accountBuyer.phoneNo)

            }

        }


        binding.btnPay.setOnClickListener {


            // Only the length is checked, so a remittance number of just spaces passes.
            val account = binding.etPushAccount.text.toString().length

            if (account == 0) {
                toast("请输入汇款单号")
                return@setOnClickListener
            }



            // A null list (nothing picked yet) and an empty list both get the same prompt.
            if (picList == null) {
                toast("请上传支付凭证")
                return@setOnClickListener
            }


            if (picList!!.isEmpty()) {
                toast("请上传支付凭证")
                return@setOnClickListener
            }



            // payAccount is read back from the TextView the fetch fills, so it stays empty if the
            // fetch has not returned.
            val params = FZQDianhuiPayParams(
                1,
                phoneModel = Build.MANUFACTURER + " " + Build.MODEL,
                orderId = orderId,
                tradeFundNo = binding.etPushAccount.text.toString(),
                payAccount = binding.tvPushAccount.text.toString(),
                linkMobile = binding.etLinkMobile.text.toString(),
                remark = binding.etRemark.text.toString(),
                invoiceAddresId = selectFapiao!!.id,
                invoiceType = selectFapiaoType!!.value,
                receiverAddressId = selectReceive!!.id,
                files = picList!!
            )

            withLoading {

                api.fzqUploadPayInfo(params).result {
                    // data is read only on success; on failure the server message is shown and the
                    // screen stays open for another try.
                    if (it.isSuccess()) {

                        toast("操作成功")

                        //打开支付成功界面，然后关闭此界面
                        val payResp = PaySuccessBean(
                            orderNo = it.data!!.orderNo,
                            payType = it.data!!.payType,
                            amount = it.data!!.amount
                        )

                        startActivity(
                            Intent(getThisActivity(), SuccessPayActivity::class.java).apply {
                                putExtra("INTENT_PAY_SUCCESS_KEY", payResp)
                            }
                        )

                        // Finishing after the launch keeps Back on the success screen from
                        // returning here.
                        finish()


                    } else {
                        toast(it.message)
                    }

                }

            }


        }



        //上传文件
        binding.llUpload.setOnClickListener {
            // Allows at most 5 images; the loading dialog shown here is hidden only once Base64
            // encoding calls back.
            selectMultiImage(this, 5) {
                showLoad("图片压缩中")
                compression(this, it) {
                    image2Base64(it) {
                        hideLoad()
                        picList = it
                        binding.tvUpload.setText("已上传${it.size}张")
                    }

                }
            }

        }



    }

    /**
     * Reads each file fully into memory and encodes it on a background task. It then switches to
     * the UI thread and pairs each string, in input order, with a random UUID name ending in .jpg.
     * An empty list yields an empty result.
     */
    fun image2Base64(list:List<File>, filesBase64: (List<FZQDianhuiPayParams.FilesBase64>)->Unit){

        task {
            val base64List = arrayListOf<String>()
            list.forEach {
                val base642String = EncodeUtils.base64Encode2String(it.readBytes())
                base64List.add(base642String)
            }

            ui {
                filesBase64(base64List.map{ FZQDianhuiPayParams.FilesBase64(it, UUID.randomUUID().toString()+".jpg")})
            }
        }

    }
}
