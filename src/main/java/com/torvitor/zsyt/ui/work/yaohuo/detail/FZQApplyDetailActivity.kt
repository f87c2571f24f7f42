/*
 * Shows one order's details and lets the user act on it. init reads the order id and detail type
 * from the launching intent, starts an async fetch and registers the listeners. updateView runs
 * from the request's success block: it picks the visible section by type and fills every cell from
 * the response. The listeners reuse orderId to copy the order number, open the product list, or
 * cancel or commit through a confirmation dialog, closing the screen after a successful request.
 */
package com.torvitor.zsyt.ui.work.yaohuo.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.need_buy.fzq.FZQNeedBuyProductListActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanFZQ
import com.torvitor.zsyt.dialog.DefaultDialog

class FZQApplyDetailActivity : BindingBaseActivity<ActivityNeedBuyDetailBinding>(R.layout.activity_need_buy_detail) {

    private var type = 0
    var orderId = ""

    override fun init(savedInstanceState: Bundle?) {

        // A missing extra yields a null String?, and Kotlin's toString on null gives the text
        // "null", so orderId is never null.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        // If the extra is absent the default 0 applies, which shows the function button group.
        type = intent.getIntExtra("INTENT_DETAIL_TYPE", 0)

        launch {
            api.fzqGetNeedBuyOrderDetail(orderId).success {
                updateView(it)
            }
        }

        initListener()
    }

    fun updateView(data: YaohuoDetailBeanFZQ) {

        // All three sections are hidden first, so a type not matched below, such as 1, leaves all
        // of them hidden.
        binding.llCommitInfo.visibility = View.GONE
        binding.llCancelInfo.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE

        // The detail type decides which section is shown
        when (type) {
            0 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
            }

            2, 3, 4 -> {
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
        // The tax-inclusive total adds the settled amount and the tax before formatting:
        // settleAccountsAmount 100 and tax 13 display toDecimal(113).
        binding.cellHs.setContent("含税 ¥ ${toDecimal(data.settleAccountsAmount + data.tax)}")

        // The boolean print flag is shown as a yes or no label.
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
        // The two logistics cells are cleared to empty text rather than filled from the response.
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
            // This copies whatever tvSqbh currently shows, which is the order number once
            // updateView has run.
            ClipboardUtils.copyText(binding.tvSqbh.text)
            toast("复制成功")
        }

        binding.tvDetail.setOnClickListener {
            intent = Intent(thisActivity, FZQNeedBuyProductListActivity::class.java)
            // The id goes under the same key that init reads, so the product list gets this order.
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }

        binding.btnCancel.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "是否取消?") {
                withLoading {
                    // The cancel request sends the fixed text "reason" as its reason, not user
                    // input.
                    api.fzqApplyDetailCancel(orderId, "reason").successNull {
                        toast("取消成功")
                        // finish is called only inside the successNull block, so a failed request
                        // leaves the screen open.
                        finish()
                    }
                }
            }
        }

        binding.btnCommit.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定要提交吗?") {
                withLoading {
                    api.fzqApplyDetailCommit(orderId).successNull {
                        toast("提交成功")
                        finish()
                    }
                }
            }
        }
    }

}
