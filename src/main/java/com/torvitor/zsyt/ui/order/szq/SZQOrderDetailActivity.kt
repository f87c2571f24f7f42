/*
 * Shows one purchase order: init reads the order id from the intent and fetches the detail once,
 * then fills the text views and picks which section groups are visible from the order state. The
 * response's process steps go through resultList to the list adapter. initListener wires copy,
 * product-list, pay and cancel actions, and registers a finish callback under FREE_FINISH_KEY so
 * the companion close() can end this screen. onDestroy removes that callback.
 */
package com.torvitor.zsyt.ui.order.szq

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.FreeSync
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityOrderDetailBinding
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.order.szq.adapter.SZQProcessListAdapter
import com.torvitor.zsyt.ui.order.szq.bean.SZQOrderDetailBean

class SZQOrderDetailActivity : BindingBaseActivity<ZqActivityOrderDetailBinding>(R.layout.zq_activity_order_detail) {
    /**
     * Read from the INTENT_ORDER_ID extra in init. It is passed on to the product-list, pay and
     * cancel calls.
     */
    var orderId: String = ""
    /**
     * Raw orderAmount text, not the toDecimal display form. It stays empty until the detail
     * request succeeds, and is sent to the pay screen.
     */
    var amount: String = ""

    companion object {
        // Closes an open detail screen through the callback registered in initListener
        fun close() {
            FreeSync.default().call(FREE_FINISH_KEY)
        }

        /**
         * The same key is used by close(), by addCall in initListener and by remove in onDestroy.
         */
        const val FREE_FINISH_KEY = "SZQOrderDetailActivity"
    }

    /**
     * Copied from detail.cgs in updateView and sent to the pay screen as INTENT_PROVIDER_KEY; it
     * is empty before the load.
     */
    private var cgs: String = ""


    private val multilayerListAdapter: SZQProcessListAdapter by lazy {
        SZQProcessListAdapter()
    }
    /**
     * Filled with postValue from the request coroutine; the observer registered in init hands each
     * list to the adapter.
     */
    val resultList = MutableLiveData<List<SZQOrderDetailBean.Proces>>()

    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = multilayerListAdapter
        // getStringExtra can return null, and calling toString on a nullable String then gives the
        // text "null".
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()

        // Each tap flips the process section between VISIBLE and GONE.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
            } else {
                binding.llProcess.visibility = View.GONE
            }
        }

        // The observer is tied to this activity's lifecycle, so it delivers only while the screen
        // is active.
        resultList.observe(this, {
            multilayerListAdapter.setList(it)
        })

        // Views, amount and the process list change only inside success; no other outcome is
        // handled here.
        launch {
            val result = getApi().zqGetBuyOrderDetail(orderId)
            result.success {
                amount = it.detail.orderAmount.toString()
                updateView(it)
                resultList.postValue(it.process)

            }
        }

        initListener()


    }

    /**
     * Every group and button is hidden first so each state shows only its own set; a state other
     * than 10 to 50 leaves them all hidden. llCheckAuditDate and btnFinish are only ever hidden
     * here, never shown again.
     */
    private fun updateView(data: SZQOrderDetailBean) {
        binding.llPayGroup.visibility = View.GONE
        binding.llReceiverGroup.visibility = View.GONE
        binding.llSenderGroup.visibility = View.GONE
        binding.llFapiaoGroup.visibility = View.GONE
        binding.llRemarkGroup.visibility = View.GONE
        binding.llCountGroup.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE
        binding.btnPay.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        cgs = data.detail.cgs
        when (data.detail.state) {
            // State 10 shows just the cancel button, restyled white text on blue, plus the remark
            // group.
            10 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnCancel.setTextColor(resources.getColor(R.color.white))
                binding.btnCancel.setBackgroundColor(resources.getColor(R.color.tc_blue))
                binding.llCheckAuditDate.visibility = View.GONE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            // State 20 shows pay and cancel and hides finish.
            20 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnPay.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnFinish.visibility = View.GONE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            // From state 30 on, sections accumulate: 30 shows pay, receiver, invoice and remark;
            // 40 adds sender; 50 adds the count and function groups. In 50 pay and cancel stay
            // hidden.
            30 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }

            40 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llSenderGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            50 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llReceiverGroup.visibility = View.VISIBLE
                binding.llSenderGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
                binding.llRemarkGroup.visibility = View.VISIBLE
                binding.llCountGroup.visibility = View.VISIBLE
                binding.llFuncGroup.visibility = View.VISIBLE
            }
        }

        binding.tvGys.text = data.detail.gys
        binding.tvCustomer.text = data.detail.cgs
        binding.tvOrderNumber.text = data.detail.orderNo
        binding.tvOrderState.text = data.detail.stateTxt
        binding.tvOrderDate.text = data.detail.createDate
        binding.tvCheckCommitDate.text = data.detail.commitDate
        binding.tvCheckAuditDate.text = data.detail.auditDate
        // For example, an orderAmount formatted by toDecimal as 12.50 shows as "¥ 12.50".
        binding.tvOrderPrice.text = "¥ ${this.toDecimal(data.detail.orderAmount)}"
        binding.tvPayType.text = data.detail.payType
        binding.tvPayDate.text = data.detail.payDate
        binding.tvPayRemark.text = data.detail.payRemark

        binding.tvReceiverName.text = data.detail.receiver
        binding.tvReceiverNum.text = data.detail.receiverPhone
        binding.tvReceiverAddress.text = data.detail.receiverAddress

        binding.tvSenderName.text = data.detail.sendOutPerson
        binding.tvCheckSendDate.text = data.detail.sendOutDate

        binding.tvFapiaoType.text = data.detail.invoiceype
        binding.tvGetFapiaoName.text = data.detail.invoiceReceiver
        binding.tvGetFapiaoPhone.text = data.detail.invoicePhone
        binding.tvGetFapiaoAddress.text = data.detail.invoiceAddress

        binding.tvOrderRemark.text = data.detail.orderRemark

        binding.tvSelfNumber.text = data.detail.customNo
        // currentAmount is shown unformatted, unlike the order price.
        binding.tvAllCount.text = data.detail.currentAmount.toString()

    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies whatever text the order-number view shows, which is empty before the load.
            ClipboardUtils.copyText(binding.tvOrderNumber.text)
            toast("复制成功")
        }

        binding.tvDetail.setOnClickListener {
            // Only the order id is passed; the product screen does its own lookup.
            intent = Intent(thisActivity, SZQOrderProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }
        binding.btnPay.setOnClickListener {

            // btnPay only becomes visible in state 20 after a load, so amount and cgs are set by
            // then.
            intent = Intent(thisActivity, SZQSelectPayInfoActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_ORDER_AMOUNT", amount)
            intent.putExtra("INTENT_PROVIDER_KEY", cgs)
            startActivity(intent)
        }
        binding.btnFinish.setOnClickListener {
            finish()
        }
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否取消?")
                .addAction("取消") { dialog, index ->

                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    // The cancel request runs under withLoading; on an empty success the screen
                    // shows a toast and closes itself.
                    withLoading {
                        val result = getApi().zqBuyOrderCancel(orderId, "")
                        result.successNull {
                            toast("取消成功")
                            finish()
                        }
                    }
                }.show()
        }

        // Lets close() finish this instance from elsewhere.
        FreeSync.default().addCall(FREE_FINISH_KEY) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here means a later close() no longer reaches this destroyed activity.
        FreeSync.default().remove(FREE_FINISH_KEY)
    }

}
