/*
 * Shows one purchase application's details, identified by the order id in the launching intent.
 * init reads the extras, binds the process list adapter to resultList and fetches the detail in a
 * coroutine. On success, updateVeiew fills the cells and posts the process steps, which the
 * observer passes to the adapter. The buttons copy the order number, open the product list, or,
 * after a confirm dialog, call the cancel or commit endpoint and close the screen on success. type
 * is read before the fetch and decides which button or info groups become visible.
 */
package com.torvitor.zsyt.ui.need_buy.szq

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQNeedBuyProcessListAdapter
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQNeedBuyDetailBean

/**
 * 订单详情
 */
class SZQApplyDetailActivity : BindingBaseActivity<ZqActivityNeedBuyDetailBinding>(R.layout.zq_activity_need_buy_detail) {

    /**
     * Taken from the caller's extra, defaulting to 0. Only the values 0 and 4 change the layout in
     * updateVeiew.
     */
    private var type = 0

    /**
     * 采购申请id
     */
    var orderId:String = ""

    /**
     * Created on first access in init, and the same instance is later fed by the resultList
     * observer.
     */
    private val multilayerListAdapter by lazy{
        SZQNeedBuyProcessListAdapter()
    }

    /**
     * Holds the process steps of the loaded detail. Because the observer is bound to this
     * activity, the adapter receives them only while the activity is at least started.
     */
    val resultList = MutableLiveData<List<SZQNeedBuyDetailBean.Proces>>()


    override fun init(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("INTENT_DETAIL_TYPE", 0)
        binding.rvList.adapter = multilayerListAdapter


        // If the extra is missing, toString turns the null into the text "null", and that text is
        // sent to the APIs.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()


        // Each tap toggles the process section between shown and gone.
        binding.tvProcess.setOnClickListener {
            if(binding.llProcess.visibility == View.GONE){
                binding.llProcess.visibility = View.VISIBLE
            }else{
                binding.llProcess.visibility = View.GONE
            }
        }


        // Every new list replaces the adapter's whole content.
        resultList.observe(this@SZQApplyDetailActivity) {
            multilayerListAdapter.setList(it)
        }

        // The views are filled only on success. On failure, the screen keeps its layout defaults.
        launch {
            api.zqGetNeedBuyOrderDetail(orderId).success {
                //填充View
                updateVeiew(it)
                resultList.postValue(it.process)
            }
        }

        initListener()
    }

    fun updateVeiew(data:SZQNeedBuyDetailBean){

        // Both groups are hidden first so that only the one matching type shows. For example, type
        // 0 shows the function buttons, 4 shows the cancel info, and 2 shows neither.
        binding.llCancelInfo.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE

        when(type){
            0 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
            }
            4 -> {
                binding.llCancelInfo.visibility = View.VISIBLE
            }
        }

        binding.cellGys.setContent(data.detail.gys)
        binding.cellKehu.setContent(data.detail.cgs)
        binding.tvSqbh.text = data.detail.orderNo
        binding.cellSqzt.setContent(data.detail.stateTxt)
        binding.cellCjrq.setContent(data.detail.createDate)
        binding.cellCjr.setContent(data.detail.createPerson)
        binding.cellZffs.setContent(data.detail.payType)
        // The amount is formatted by toDecimal and prefixed with the yuan sign.
        binding.cellYhzje.setContent("¥ ${toDecimal(data.detail.currentAmount)}")
        binding.cellQxr.setContent(data.detail.canceledPerson)
        binding.cellQxsj.setContent(data.detail.canceledDate)
        binding.cellQxyy.setContent(data.detail.canceledReason)
        binding.cellReceiverName.setContent(data.detail.receiver)
        binding.cellReceiverPhone.setContent(data.detail.receiverPhone)
        binding.cellReceiverAddress.setContent(data.detail.receiverAddress)
        binding.cellFapiaoType.setContent(data.detail.invoiceype)
        binding.cellFapiaoReceiver.setContent(data.detail.invoiceReceiver)
        binding.cellFapiaoPhone.setContent(data.detail.invoicePhone)
        binding.cellFapiaoAddress.setContent(data.detail.invoiceAddress)
        binding.cellZbh.setContent(data.detail.customNo)
        binding.cellBz.setContent(data.detail.orderRemark)

    }

    fun initListener(){
        binding.btnCopy.setOnClickListener {
            // Copies whatever tvSqbh shows right now, so a tap before the detail loads copies the
            // layout's text.
            ClipboardUtils.copyText(binding.tvSqbh.text)
            toast("复制成功")
        }

        binding.tvDetail.setOnClickListener {
            // Replaces this activity's intent with a new one that carries only the order id.
            intent = Intent(thisActivity, SZQNeedBuyProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID",orderId)
            startActivity(intent)
        }

        // Cancelling needs a second confirmation. The request runs only after the positive action.
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否取消?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    withLoading {
                        // Sends the fixed text "reason" as the cancel reason, and closes the
                        // screen only when the call succeeds.
                        api.zqApplyDetailCancel(orderId,"reason").successNull {
                            toast("取消成功")
                            finish()
                        }
                    }

                }
                .show()
        }

        binding.btnCommit.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("您确定要提交吗?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    withLoading {
                        // Commits under the loading indicator, and finishes the activity only
                        // after success.
                        api.zqApplyDetailCommit(orderId).successNull {
                            toast("提交成功")
                            finish()
                        }
                    }
                }
                .show()
        }


    }

}
