/*
 * Shows one order in two pages, an info page and a list page, behind a tab view, and lets the user
 * confirm and submit an amount for that order. init reads the order id and state from the intent,
 * shows the function button group only for state 2, builds the pager, then wires btnGetPay to a
 * confirmation dialog. Confirming sends the order id and the amount shown on the info page through
 * api.zqXiaoshouShoukuan, and closes the screen when the response reports success.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq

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
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoBinding
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouOrderDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment.SZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment.SZQXiaoshouDetailListFragment

class SZQXiaoshouDetailActivity : BindingBaseActivity<ZqActivityXiaoshouOrderDetailBinding>(R.layout.zq_activity_xiaoshou_order_detail) {
    var orderState: Int = 0
    override var enableAdaptStatusBar: Boolean = true

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter<Fragment>(this) }
    private val infoFragment: SZQXiaoshouDetailInfoFragment by lazy { SZQXiaoshouDetailInfoFragment() }
    private val listFragment: SZQXiaoshouDetailListFragment by lazy { SZQXiaoshouDetailListFragment() }


    var orderId: String = ""
    override fun init(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        // A missing state defaults to 1, which hides the button group. Values outside 1–4 leave
        // the layout's own visibility.
        orderState = intent.getIntExtra("INTENT_DETAIL_STATE", 1)
        LogUtils.i(orderState)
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
        binding.apply {
            fun openPayDialog() {
                QMUIDialog.MessageDialogBuilder(thisActivity)
                    .setMessage("请确定要收款么？")
                    .addAction("取消") { dialog, index ->
                        dialog.dismiss()
                    }
                    .addAction("确定") { dialog, index ->
                        val map = mutableMapOf<String, Any>()
                        map["order"] = orderId
                        // The amount is read from the info page's binding when the user confirms,
                        // so that page's view must already exist. It is page 0, and the pager
                        // starts there.
                        map["amount"] = infoFragment.binding.itemOrderAmount.content
                        LogUtils.i(infoFragment.binding.itemOrderAmount.content)
                        launch {
                            val result = api.zqXiaoshouShoukuan(map)
                            result.result {
                                // Only an explicit true closes the screen. On false or null the
                                // dialog is already gone and the user stays here.
                                if (it.success == true) {
                                    toast("操作成功")
                                    finish()
                                }

                            }
                        }
                        // This runs right away, before the request started by launch completes.
                        dialog.dismiss()
                    }
                    .show()
            }

            btnGetPay.setOnClickListener {
                openPayDialog()
            }

        }

    }

    private fun initViewPager() {
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        // Swiping is off, so pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.apply {
            offscreenPageLimit = 2
            adapter = mAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabView.setSelect(position)
                }
            })
            currentItem = 0
        }

        // The tab index is used as the page position, so the tab order must match the addFragment
        // order above.
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
