/*
 * Shows a sales order's detail in two tab pages, order info and item list, and offers a
 * collect-payment action for orders in state 2. start() puts the order id and state into the
 * intent, and the lazy properties read them back on first use. init sets the visibility of the
 * action group, wires up the pager, and on confirmation sends the order id with the amount shown
 * on the info page, closing the screen on success.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderDetailBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.SZQXiaoshouDetailListFragment

/**
 * 订单详情
 */
class SZQXiaoshouDetailActivity : BindingBaseActivity<ActivityXiaoshouOrderDetailBinding>(R.layout.activity_xiaoshou_order_detail) {
    companion object {
        /**
         * The extra keys must match the ones read back by orderId and orderState; state decides
         * whether the action buttons are shown.
         */
        fun start(context: Context, orderId: String, state: Int) {
            Intent(context, SZQXiaoshouDetailActivity::class.java).run {
                putExtra("INTENT_ORDER_ID", orderId)
                putExtra("INTENT_DETAIL_STATE", state)
                context.startActivity(this)
            }
        }
    }


    // 订单id
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }

    // 订单状态 1..4，仅状态 2 显示操作按钮
    val orderState by lazy { intent.getIntExtra("INTENT_DETAIL_STATE", 1) }


    override var enableAdaptStatusBar = true

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    /**
     * The payment click reads the amount from this fragment's binding, so its view must already be
     * created by the time the user confirms.
     */
    internal val infoFragment by lazy { SZQXiaoshouDetailInfoFragment() }

    private val listFragment by lazy { SZQXiaoshouDetailListFragment() }

    override fun init(savedInstanceState: Bundle?) {

        // States 1, 3 and 4 hide the buttons and 2 shows them; any other value leaves the layout's
        // default visibility.
        orderState.run {
            when (this) {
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
        }


        initViewPager()

        /**
         * 操作---收款
         */
        binding.btnGetPay.setOnClickListener {

            // The request runs only from the dialog's confirm callback.
            DefaultDialog(thisActivity, "温馨提示", "请确定要收款么?") {

                mutableMapOf<String, Any>().run {
                    put("order", orderId)
                    // Sends the amount as displayed in the info page, not a value held by this
                    // activity.
                    put("amount", infoFragment.binding.itemOrderAmount.getContent())
                    LogUtils.i(infoFragment.binding.itemOrderAmount.getContent())
                    launch {
                        api.zqXiaoshouShoukuan(this@run)
                            .result {
                                // The screen stays open unless success is exactly true; a false or
                                // null result gives no feedback here.
                                if (it.success == true) {
                                    toast("操作成功")
                                    finish()
                                }
                            }
                    }

                }

            }

        }


    }



    /**
     * viewpager 设置
     */
    private fun initViewPager() {
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)


        // With swiping off, pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        // Keeps both pages alive, so the info fragment's binding stays usable while the item list
        // page is shown.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Keeps the tab highlight in step with the page shown, including programmatic changes.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.tabView.setSelect(position)

            }

        })
        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
    }

}
