/*
 * Shows a sales order's detail as two pages, order info and item list, which the user switches
 * only through a tab bar kept in step with the pager. The order id and state come from intent
 * extras, and the state decides whether the payment button group is shown. Confirming a payment
 * posts the order id and the amount shown on the info page, then closes the screen on success.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouOrderDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment.FZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment.FZQXiaoshouDetailListFragment

class FZQXiaoshouDetailActivity : BindingBaseActivity<ZqActivityXiaoshouOrderDetailBinding>(R.layout.zq_activity_xiaoshou_order_detail) {

    /**
     * Read from the intent in init; values other than 1 to 4 leave the button group as the layout
     * sets it.
     */
    var orderState: Int = 0
    override var enableAdaptStatusBar: Boolean = true
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    private val infoFragment by lazy { FZQXiaoshouDetailInfoFragment() }
    private val listFragment by lazy { FZQXiaoshouDetailListFragment() }
    var orderId = ""

    override fun init(savedInstanceState: Bundle?) {
        // The extra is nullable, so a missing id becomes the text "null" rather than an empty
        // string.
        orderId = "${intent.getStringExtra("INTENT_ORDER_ID")}"
        // Defaults to 1, which hides the button group.
        orderState = intent.getIntExtra("INTENT_DETAIL_STATE", 1)
        LogUtils.i(orderState)
        // only state 2 shows the function buttons
        when (orderState) {
            1 -> {
                binding.llFuncGroup.visibility = View.GONE
            }
            2 -> {
                binding.llFuncGroup.visibility = View.VISIBLE
            }
            3, 4 -> {
                binding.llFuncGroup.visibility = View.GONE
            }
        }
        initViewPager()
        binding.btnGetPay.setOnClickListener {
            //收款
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("请确定要收款么？")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    val map = mutableMapOf<String, Any>(
                        Pair("order", orderId),
                        Pair("amount", infoFragment.binding.itemOrderAmount.content),
                    )
                    LogUtils.i(infoFragment.binding.itemOrderAmount.content)
                    launch {
                        // Only an explicit success shows the toast and closes; any other result
                        // leaves the screen open with no message from this code.
                        api.fzqXiaoshouShoukuan(map).result {
                            if (it.success == true) {
                                toast("操作成功")
                                finish()
                            }
                        }
                    }
                    // Runs right after the request is launched, so the dialog closes before the
                    // reply arrives.
                    dialog.dismiss()
                }
                .show()

        }
    }


    private fun initViewPager() {
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        // With swiping off, only the tab click handler below changes pages.
        binding.vpMain.isUserInputEnabled = false
        // Keeps both pages alive, so the info fragment's views stay available to the payment
        // handler.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }

}
