/*
 * Shows one order's detail screen. The order id and a display type come from the launching intent,
 * and the order detail is fetched once. The result fills the text cells, and its process steps
 * reach the list adapter through the resultList LiveData. The buttons copy the order number, open
 * the product list for the same id, or cancel or commit the order and close the screen on success.
 */
package com.torvitor.zsyt.ui.work.yaohuo.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.need_buy.szq.SZQNeedBuyProductListActivity
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQNeedBuyProcessListAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ
import com.torvitor.zsyt.dialog.DefaultDialog

class SZQApplyDetailActivity : BindingBaseActivity<ZqActivityNeedBuyDetailBinding>(R.layout.zq_activity_need_buy_detail){
    /**
     * Kotlin's toString() on a missing (null) extra gives the text "null", so this field never
     * holds null; that text would then be the id sent to the API.
     */
    var orderId: String = ""
    /**
     * Defaults to 0 when the extra is absent, so a caller that omits it gets the action-button
     * panel.
     */
    private var type: Int = 0
    private val multilayerListAdapter by lazy {
        SZQNeedBuyProcessListAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("INTENT_DETAIL_TYPE",0)
        binding.rvList.adapter = multilayerListAdapter
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()

        // Toggles the process section: expanded shows the up arrow and hides the divider,
        // collapsed does the reverse; only GONE counts as collapsed.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE){
                binding.llProcess.visibility = View.VISIBLE
                binding.icProcessState.setImageResource(R.drawable.ic_up_gray)
                binding.vProcessDivide.visibility = View.GONE
            }else{
                binding.llProcess.visibility = View.GONE
                binding.icProcessState.setImageResource(R.drawable.ic_down_gray)
                binding.vProcessDivide.visibility = View.VISIBLE
            }
        }
        // Registered before the fetch starts, so the posted steps reach the adapter; LiveData
        // delivers them on the main thread while this activity is at least started.
        resultList.observe(this) {
            multilayerListAdapter.setList(it)
        }
        launch {
            val result = api.zqGetNeedBuyOrderDetail(orderId)
            // Only the success branch is handled, so on a failed request the cells keep their
            // layout defaults and the list stays empty.
            result.success {
                updateView(it)
                // postValue can be called off the main thread, which the observer above relies on.
                resultList.postValue(it.process)
            }
        }
        initListener()
    }

    private fun updateView(data: YaohuoDetailBeanSZQ) {
        // Both panels are hidden first, so any type other than 0 or 5 shows neither.
        binding.llCancelInfo.visibility  = View.GONE
        binding.llFuncGroup.visibility  = View.GONE
        // type 0 shows the action buttons, type 5 shows the cancellation info
        when(type){
            0 -> {
                binding.llFuncGroup.visibility  = View.VISIBLE
            }
            5 -> {
                binding.llCancelInfo.visibility  = View.VISIBLE
            }
        }
        binding.cellGys.setContent(data.detail.gys)
        binding.cellKehu.setContent(data.detail.cgs)
        binding.tvSqbh.text = data.detail.orderNo
        binding.cellSqzt.setContent(data.detail.stateTxt)
        binding.cellCjrq.setContent(data.detail.createDate)
        binding.cellCjr.setContent(data.detail.createPerson)
        binding.cellZffs.setContent(data.detail.payType)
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
        binding.cellBz.setText(data.detail.orderRemark)

    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies whatever tvSqbh shows, which is the order number only after updateView has
            // run.
            ClipboardUtils.copyText(binding.tvSqbh.text)
            toast("复制成功")
        }
        binding.tvDetail.setOnClickListener {
            // Replaces the activity's own intent property; init has already read its extras, so
            // the id and type stay unchanged.
            intent = Intent(thisActivity, SZQNeedBuyProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }
        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "是否取消?"){
                withLoading {
                    // Sends the fixed reason text "reason" and closes the screen only when the
                    // call succeeds.
                    val result = api.zqApplyDetailCancel(orderId, "reason")
                    result.successNull {
                        toast("取消成功")
                        finish()
                    }
                }
            }
        }
        binding.btnCommit.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定要提交吗?"){
                withLoading {
                    val result = api.zqApplyDetailCommit(orderId)
                    result.successNull {
                        toast("提交成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A property initializer, so it is created with the object and exists before init observes it.
     */
    val resultList = MutableLiveData<List<YaohuoDetailBeanSZQ.Proces>>()


}
