/*
 * Shows one requisition order's details and lets the user copy its number, open its line items, or
 * cancel or commit it. start() puts the order id and a state code into the intent. init sets up
 * the adapter and the process-panel toggle, observes resultList, starts the detail request, then
 * registers the button listeners. A successful response fills the views in updateView and posts
 * its process list to resultList, whose observer hands it to the adapter. The state code from the
 * intent, not from the response, decides which extra sections appear.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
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
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoProcessAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ

class YaohuoDetailActivitySZQ :
    BindingBaseActivity<ZqActivityNeedBuyDetailBinding>(R.layout.zq_activity_need_buy_detail) {

    companion object {
        /**
         * orderState is stored under INTENT_DETAIL_TYPE and read back as type, which drives the
         * section visibility in updateView.
         */
        fun start(context: Context, orderId: String, orderState: Int) {
            val intent = Intent(context, YaohuoDetailActivitySZQ::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_DETAIL_TYPE", orderState)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra gives the text "null" rather than a null value, because a nullable String
     * plus "" renders null as text.
     */
    val orderId: String by lazy { intent.getStringExtra("INTENT_ORDER_ID") + "" }
    /**
     * A missing extra defaults to 0, which updateView treats as the state that shows the action
     * buttons.
     */
    val type: Int by lazy { intent.getIntExtra("INTENT_DETAIL_TYPE", 0) }

    private val multilayerListAdapter: YaohuoProcessAdapter by lazy { YaohuoProcessAdapter() }

    /**
     * postValue lets the request callback hand off the list, and LiveData delivers it to the
     * observer on the main thread.
     */
    val resultList = MutableLiveData<List<YaohuoDetailBeanSZQ.Proces>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = multilayerListAdapter
        binding.tvProcess.setOnClickListener {

            // Expanding shows the panel, points the arrow up and hides the divider; collapsing
            // does the reverse.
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

        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        resultList.observe(this, { list ->
            multilayerListAdapter.setList(list)
        })

        launch {
            api.zqGetNeedBuyOrderDetail(orderId).success {
                updateView(it)
                resultList.postValue(it.process)
            }
        }

        // Listeners are set before the response arrives, because cancel, commit and the line-item
        // link need only orderId.
        initListener()
    }

    private fun updateView(data: YaohuoDetailBeanSZQ) {
        // Both groups are hidden first, so at most one is shown: type 0 shows the action buttons,
        // type 5 shows the cancel info, and any other value shows neither.
        binding.llCancelInfo.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE
        when (type) {
            0 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
            }
            5 -> {
                binding.llCancelInfo.visibility = View.VISIBLE
            }
        }

        binding.cellGys.setContent(data.detail.gys)  //供应商
        binding.cellKehu.setContent(data.detail.cgs)  // 客户

        binding.tvSqbh.text = data.detail.orderNo
        binding.cellSqzt.setContent(data.detail.stateTxt)  //申请状态
        binding.cellCjrq.setContent(data.detail.createDate)  // 创建日期
        binding.cellCjr.setContent(data.detail.createPerson) //创建人

        binding.cellZffs.setContent(data.detail.payType)  // 支付方式
        // The amount goes through toDecimal and gets a yuan sign in front.
        binding.cellYhzje.setContent("¥ " + this.toDecimal(data.detail.currentAmount)) //要货总金额

        binding.cellQxr.setContent(data.detail.canceledPerson) // 取消人
        binding.cellQxsj.setContent(data.detail.canceledDate) // 取消时间
        binding.cellQxyy.setContent(data.detail.canceledReason) // 取消原因

        binding.cellReceiverName.setContent(data.detail.receiver) // 联系人
        binding.cellReceiverPhone.setContent(data.detail.receiverPhone) // 联系电话
        binding.cellReceiverAddress.setContent(data.detail.receiverAddress) //收货地址

        binding.cellFapiaoType.setContent(data.detail.invoiceype) // 发票类型
        binding.cellFapiaoReceiver.setContent(data.detail.invoiceReceiver) // 发票抬头
        binding.cellFapiaoPhone.setContent(data.detail.invoicePhone) // 联系电话
        binding.cellFapiaoAddress.setContent(data.detail.invoiceAddress) // 开票地址

        binding.cellZbh.setContent(data.detail.customNo) // 终端编号
        binding.cellBz.text = data.detail.orderRemark // 备注
    }

    fun initListener() {
        // 复制申请编号
        binding.btnCopy.setOnClickListener {
            // This copies whatever tvSqbh shows, which is the order number only after updateView
            // has run.
            ClipboardUtils.copyText(binding.tvSqbh.text)
            toast("复制成功")
        }
        binding.tvDetail.setOnClickListener {
            // This assigns the activity's own intent property, and the new intent carries only the
            // order id.
            intent = Intent(thisActivity, YaohuoMingxiActivitySZQ::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }

        binding.btnCancel.setOnClickListener {
            // The cancel request sits in the dialog's trailing lambda, so it does not run on the
            // tap itself.
            DefaultDialog(
                thisActivity,
                "温馨提示",
                "是否取消?",
            ) {
                withLoading {
                    // The fixed text "reason" is sent as the cancel reason, and the screen closes
                    // after success.
                    api.zqApplyDetailCancel(orderId, "reason").successNull {
                        toast("取消成功")
                        finish()
                    }
                }
            }
        }
        binding.btnCommit.setOnClickListener {
            DefaultDialog(
                thisActivity,
                "温馨提示",
                "您确定要提交吗?",
            ) {
                withLoading {
                    // Like cancel, a successful commit closes this screen without reloading the
                    // details.
                    api.zqApplyDetailCommit(orderId).successNull {
                        toast("提交成功")
                        finish()
                    }
                }
            }
        }
    }

}
