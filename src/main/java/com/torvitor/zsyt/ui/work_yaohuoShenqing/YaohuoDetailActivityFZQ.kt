/*
 * Shows the detail of one order fetched by its id, and lets the user copy the order number, open
 * its line items, or cancel or commit the order. The companion start method puts the order id and
 * a state code into the launching intent, and the lazy fields read them back. init starts the
 * detail request and wires the click handlers, and updateView fills the cells once the request
 * succeeds, with the state code choosing which sections appear. Cancel and commit each run their
 * API call inside a DefaultDialog callback and withLoading, then close the screen on success.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanFZQ

class YaohuoDetailActivityFZQ :
    BindingBaseActivity<ActivityNeedBuyDetailBinding>(R.layout.activity_need_buy_detail) {

    /**
     * If the extra is absent, getStringExtra returns null and toString turns it into the text
     * "null", which is then sent as the id.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }
    /**
     * Defaults to 1, which matches no branch in updateView, so all three optional sections stay
     * hidden.
     */
    val type by lazy { intent.getIntExtra("INTENT_DETAIL_TYPE", 1) }

    override fun init(savedInstanceState: Bundle?) {
        launch {
            getApi().fzqGetNeedBuyOrderDetail(orderId)
                .success {
                    updateView(it)
                }
        }
        // Listeners are set without waiting for the request, and only the copy button reads view
        // text rather than orderId.
        initListener()
    }

    private fun updateView(data: YaohuoDetailBeanFZQ) {
        // All three sections are hidden first so that only the branch below can show one. For
        // example, type 5 leaves just the cancel info visible, while 0 shows only the button
        // group.
        binding.llCommitInfo.visibility = View.GONE
        binding.llCancelInfo.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE
        // Which info section is shown depends on the detail type passed in
        when (type) {
            0 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
            }
            2 -> {
                binding.llCommitInfo.visibility = View.VISIBLE
            }
            3 -> {
                binding.llCommitInfo.visibility = View.VISIBLE
            }
            4 -> {
                binding.llCommitInfo.visibility = View.VISIBLE
            }
            5 -> {
                binding.llCancelInfo.visibility = View.VISIBLE
            }
        }

        binding.cellGys.setContent(data.gys)
        binding.cellDah.setContent(data.dabh)
        binding.cellKehu.setContent(data.cgs)
        binding.tvSqbh.text = data.orderNo
        binding.cellSqzt.setContent(data.stateText)
        binding.cellCjrq.setContent(data.createDate)
        binding.cellCjr.setContent(data.createPerson)
        binding.cellZffs.setContent(data.payType)
        binding.cellTjrq.setContent(data.requestCommitDate)
        binding.cellShrq.setContent(data.requestAuditDate)
        binding.cellShr.setContent(data.requestAuditPerson)
        binding.cellYhzje.setContent("¥ ${toDecimal(data.currentAmount)}")
        binding.cellSjhj.setContent("¥ ${toDecimal(data.tax)}")
        binding.cellHszje.setContent("¥ ${toDecimal(data.settleAccountsAmount)}")
        // Tax-inclusive total is settleAccountsAmount plus tax. For example, 100 and 13 are passed
        // to toDecimal as 113.
        binding.cellHs.setContent("含税 ¥ ${toDecimal(data.settleAccountsAmount + data.tax)}")
        if (data.print) {
            binding.cellSfdy.setContent("是")
        } else {
            binding.cellSfdy.setContent("否")
        }
        binding.cellQxr.setContent(data.canceledPerson)
        binding.cellQxsj.setContent(data.canceledDate)
        binding.cellQxyy.setContent(data.canceledReason)
        binding.cellReceiverName.setContent(data.receiver)
        binding.cellReceiverPhone.setContent(data.receiverPhone)
        binding.cellReceiverMobile.setContent(data.receiverMobile)
        binding.cellReceiverAddress.setContent(data.receiverAddress)
        binding.cellReceiverWuliu.setContent("")
        binding.cellReceiverWuliuId.setContent("")
        binding.cellFapiaoType.setContent(data.invoiceype)
        binding.cellFapiaoReceiver.setContent(data.invoiceReceiver)
        binding.cellFapiaoPhone.setContent(data.invoicePhone)
        binding.cellFapiaoAddress.setContent(data.invoiceAddress)
        binding.cellZbh.setContent(data.customNo)
        binding.cellBz.text = data.orderRemark
    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies whatever text tvSqbh holds, which is the order number after updateView has
            // run.
            ClipboardUtils.copyText(binding.tvSqbh.text)
            toast("复制成功")
        }

        binding.tvDetail.setOnClickListener {
            // Reassigns the activity's own intent property and passes the same order id on to the
            // line-item screen.
            intent = Intent(thisActivity, YaohuoMingxiActivityFZQ::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }

        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "是否取消?") {
                withLoading {
                    // The cancel reason sent is always the fixed string "reason".
                    getApi().fzqApplyDetailCancel(orderId, "reason")
                        .successNull {
                            toast("取消成功")
                            // Finishing here only closes this screen, and nothing on this screen
                            // is reloaded after the change.
                            finish()
                        }
                }
            }
        }

        binding.btnCommit.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定要提交吗?") {
                withLoading {
                    getApi().fzqApplyDetailCommit(orderId)
                        .successNull {
                            toast("提交成功")
                            finish()
                        }
                }
            }
        }

    }

    companion object {
        /**
         * orderState is stored as the detail type. Values 2 to 4 show the commit info, 5 shows the
         * cancel info, and 0 shows the button group.
         */
        fun start(context: Context, orderId: String, orderState: Int) {
            val intent = Intent(context, YaohuoDetailActivityFZQ::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_DETAIL_TYPE", orderState)
            context.startActivity(intent)
        }
    }
}
