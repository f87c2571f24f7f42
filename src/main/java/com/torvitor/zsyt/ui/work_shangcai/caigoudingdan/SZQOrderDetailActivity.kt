/*
 * Shows the detail of one purchase order, identified by the order id that start() passes as an
 * intent extra. init reads that id, fetches the detail asynchronously and hands the result to
 * updateView. updateView shows or hides the page sections by order state and fills in the text
 * fields. The process entries travel through resultList to the list adapter. initListener wires
 * copy, product list, pay and cancel actions, and registers a finish callback under
 * FREE_FINISH_KEY so that close() can end this screen. onDestroy removes that callback.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.FreeSync
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityOrderDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.ProcessListAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQOrderDetailBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.SZQSelectPayInfoActivity

class SZQOrderDetailActivity : BindingBaseActivity<ZqActivityOrderDetailBinding>(R.layout.zq_activity_order_detail) {


    /**
     * Read from the intent in init and used by every request and every screen started from here,
     * so it must be set before any listener fires.
     */
    var orderId: String = ""
    /**
     * Holds the raw order amount as text, set only when the detail request succeeds. Pressing pay
     * before then passes an empty string.
     */
    private var amount: String = ""
    /**
     * Set in updateView and forwarded to the pay screen. It stays empty until the detail has
     * loaded.
     */
    private var cgs: String = ""
    private val processListAdapter: ProcessListAdapter by lazy { ProcessListAdapter() }

    companion object {
        /**
         * The same key links close(), the addCall in initListener and the remove in onDestroy.
         */
        const val FREE_FINISH_KEY = "SZQOrderDetailActivity"
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SZQOrderDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }

        /**
         * Runs the callback stored under FREE_FINISH_KEY, which initListener sets to finish().
         * This lets another screen close this one without holding a reference to it.
         */
        fun close() {
            FreeSync.default().call(FREE_FINISH_KEY)
        }
    }


    /**
     * Written with postValue from the request's success block. The observer in init forwards each
     * list to the adapter.
     */
    val resultList = MutableLiveData<List<SZQOrderDetailBean.Proces>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = processListAdapter
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()


        // The current visibility of llProcess decides the direction. The arrow icon and the
        // divider always change in the opposite sense to the list.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
                binding.icProcessState.setImageResource(R.drawable.ic_up_gray)
                binding.vProcessDivide.visibility = View.GONE
            } else {
                binding.llProcess.visibility = View.GONE
                binding.icProcessState.setImageResource(R.drawable.ic_down_gray)
                binding.vProcessDivide.visibility = View.VISIBLE
            }
        }




        // Observed with this activity as owner, so lists are delivered only while it is active.
        resultList.observe(this) {
            processListAdapter.setList(it)
        }

        // The request is asynchronous, so initListener below runs before amount and cgs are
        // filled.
        launch {
            api.zqGetBuyOrderDetail(orderId).success {
                amount = it.detail.orderAmount.toString()
                updateView(it)
                resultList.postValue(it.process)
            }
        }
        initListener()
    }

    /**
     * Hides every optional group first and then reveals groups by state, so no group from an
     * earlier state stays visible. A state other than 10–50 leaves all of them hidden.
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

        // For example, state 40 shows the pay, receiver, sender, invoice and remark groups, and
        // state 50 adds the count and function groups. Only state 20 shows btnPay, and only states
        // 10 and 20 show btnCancel.
        when (data.detail.state) {
            10 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.llCheckAuditDate.visibility = View.GONE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
            20 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
                binding.btnPay.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnFinish.visibility = View.GONE
                binding.llRemarkGroup.visibility = View.VISIBLE
            }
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

        // The price is shown formatted by toDecimal with a yen prefix, while the amount field
        // keeps the unformatted value.
        binding.tvOrderPrice.text = "¥ ${toDecimal(data.detail.orderAmount)}"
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
        binding.tvAllCount.setPrice(data.detail.currentAmount.toString())



    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies whatever tvOrderNumber currently shows, which is the layout's own text until
            // the detail has loaded.
            ClipboardUtils.copyText(binding.tvOrderNumber.text)
            toast("复制成功")
        }
        binding.title.rightClick {
            SZQOrderProductListActivity.start(thisActivity, orderId)
        }
        binding.btnPay.setOnClickListener {
            // Passes amount and cgs as they stand at the moment of the click.
            SZQSelectPayInfoActivity.start(thisActivity, orderId, amount, cgs)
        }

        binding.btnFinish.setOnClickListener {
            finish()
        }
        binding.btnCancel.setOnClickListener {
            // The cancel request runs only after the dialog is confirmed, wrapped in withLoading.
            // On success it shows a toast and closes the screen.
            DefaultDialog(thisActivity, "温馨提示", "是否取消?") {
                withLoading {
                    api.zqBuyOrderCancel(orderId, "").successNull {
                        toast("取消成功")
                        finish()
                    }
                }
            }
        }
        // Registers finish() under the shared key. It is paired with the remove in onDestroy so
        // the callback does not outlive this activity.
        FreeSync.default().addCall<Any?>(FREE_FINISH_KEY) {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        FreeSync.default().remove(FREE_FINISH_KEY)
    }
}
