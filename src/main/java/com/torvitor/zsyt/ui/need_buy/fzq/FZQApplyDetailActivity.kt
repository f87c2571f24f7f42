/*
 * Shows the details of one order, fetched by its ID, and lets the user copy the order number, open
 * its product list, or cancel or commit the order. init reads the order ID and a display type from
 * the launching intent, then requests the detail. On success, updateVeiew fills every cell, and
 * the type decides which section groups appear. initListener wires four controls. Cancel and
 * commit each ask for confirmation, call the API with the same orderId, and close the screen once
 * the call succeeds.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQNeedBuyDetailBean

class FZQApplyDetailActivity :
    BindingBaseActivity<ActivityNeedBuyDetailBinding>(R.layout.activity_need_buy_detail) {
    /**
     * Set once in init and reused by the product-list, cancel and commit actions.
     */
    var orderId = ""
    /**
     * Chooses the visible section group in updateVeiew. It defaults to 0 when the extra is absent,
     * which shows the action buttons.
     */
    private var type = 0

    override fun init(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        type = intent.getIntExtra("INTENT_DETAIL_TYPE", 0)

        //订单详情
        launch {
            api.fzqGetNeedBuyOrderDetail(orderId)
                .success {
                    // The views are filled only from a successful response.
                    updateVeiew(it)
                }
        }

        initListener()

    }


    /**
     * All three groups are hidden first so that only the one matched by type is shown. Any type
     * other than 0, 2, 3 or 4 leaves all three hidden. For example, type 3 shows only the
     * commit-info group.
     */
    private fun updateVeiew(data: FZQNeedBuyDetailBean) {
        binding.llCommitInfo.visibility = View.GONE
        binding.llCancelInfo.visibility = View.GONE
        binding.llFuncGroup.visibility = View.GONE
        when (type) {
            0 -> binding.llFuncGroup.visibility = View.VISIBLE
            2 -> binding.llCommitInfo.visibility = View.VISIBLE
            3 -> binding.llCommitInfo.visibility = View.VISIBLE
            4 -> binding.llCancelInfo.visibility = View.VISIBLE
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

        binding.cellYhzje.setContent("¥ ${toDecimal(this, data.currentAmount)}")
        binding.cellSjhj.setContent("¥ ${toDecimal(this, data.tax)}")
        binding.cellHszje.setContent("¥ ${toDecimal(this, data.settleAccountsAmount)}")
        // Shows the settlement amount plus tax as one sum. For example, 100 and 13 are added to
        // 113 before formatting.
        binding.cellHs.setContent("含税 ¥ ${toDecimal(this, data.settleAccountsAmount + data.tax)}")
        // The boolean flag is shown as yes or no text instead of true or false.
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
        // The logistics cells are always cleared, because the response fields used here carry no
        // logistics data.
        binding.cellReceiverWuliu.setContent("")
        binding.cellReceiverWuliuId.setContent("")


        binding.cellFapiaoType.setContent(data.invoiceype)
        binding.cellFapiaoReceiver.setContent(data.invoiceReceiver)
        binding.cellFapiaoPhone.setContent(data.invoicePhone)
        binding.cellFapiaoAddress.setContent(data.invoiceAddress)

        binding.cellZbh.setContent(data.customNo)
        binding.cellBz.setContent(data.orderRemark)
    }

    fun initListener() {
        binding.btnCopy.setOnClickListener {
            // Copies whatever updateVeiew put in tvSqbh. Before the detail loads, this is the
            // layout's initial text.
            ClipboardUtils.copyText(binding.tvSqbh.text)
            toast("复制成功")
        }
        binding.tvDetail.setOnClickListener {
            // Replaces the activity's own intent with the navigation intent. The extras were
            // already read in init, so orderId and type are not affected.
            intent = Intent(thisActivity, FZQNeedBuyProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            startActivity(intent)
        }
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("是否取消?")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()

                    withLoading {
                        // Sends the fixed text "reason" as the second argument, not anything the
                        // user entered.
                        api.fzqApplyDetailCancel(orderId, "reason")
                            .successNull {
                                toast("取消成功")
                                // Closing the screen after success returns to the previous screen.
                                finish()
                            }
                    }

                }.show()
        }
        binding.btnCommit.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("您确定要提交吗?")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()

                    withLoading {
                        // Uses the same orderId as the detail request. On success, the screen
                        // closes just as it does after a cancel.
                        api.fzqApplyDetailCommit(orderId)
                            .successNull {
                                toast("提交成功")
                                finish()
                            }
                    }

                }.show()

        }
    }

}
