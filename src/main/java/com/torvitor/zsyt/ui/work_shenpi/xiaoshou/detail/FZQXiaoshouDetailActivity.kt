/*
 * Shows one sales order's details on two tab pages, order info and product details, using the
 * order id and state passed through start. The launch state decides whether the action bar holding
 * the collect-payment button is shown. Only the tab view changes pages: swiping is off, a tab
 * click sets the page, and each page change marks the matching tab. Confirming payment sends the
 * order id with the amount shown on the info page, and the screen closes when the server reports
 * success.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment.FZQXiaoshouDetailListFragment

/**
 * 非自清 -- 详情页
 */
class FZQXiaoshouDetailActivity : BindingBaseActivity<ActivityXiaoshouOrderDetailBinding>(R.layout.activity_xiaoshou_order_detail) {

    companion object {
        /**
         * The key strings must match the lazy reads in orderId and orderState.
         */
        fun start(context: Context, orderId: String, state: Int) {
            val intent = Intent(context, FZQXiaoshouDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_DETAIL_STATE", state)
            context.startActivity(intent)
        }
    }

    /**
     * 订单ID
     */
    val orderId: String by lazy {
        "${intent.getStringExtra("INTENT_ORDER_ID")}"
    }
    /**
     * If the extra is absent this falls back to 1 (awaiting review), which hides the action bar.
     */
    val orderState by lazy {
        intent.getIntExtra("INTENT_DETAIL_STATE", 1)
    }

    override var enableAdaptStatusBar: Boolean = true

    /**
     * Pages are added in initViewPager as info then list, matching the tab titles by index.
     */
    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }

    private val infoFragment by lazy { FZQXiaoshouDetailInfoFragment() }
    private val listFragment by lazy { FZQXiaoshouDetailListFragment() }

    /**
     * 初始化方法
     */
    override fun init(savedInstanceState: Bundle?) {

        // 判断状态 1待审核 2待收款 3驳回 4 已撤销
        when (orderState) {
            // States 1, 3 and 4 hide the action bar and 2 shows it; any other value keeps the
            // layout's own visibility.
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

        // 收款
        binding.btnGetPay.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "请确定要收款么?") {
                val params = mutableMapOf<String, Any>()
                params["order"] = orderId
                // The amount is read from the info page's displayed field, so that page's view
                // must exist; it is page 0, the one shown first.
                params["amount"] = infoFragment.binding.itemOrderAmount.getContent()
                LogUtils.i(infoFragment.binding.itemOrderAmount.getContent())
                launch {
                    api.fzqXiaoshouShoukuan(params).result {
                        // Only an explicit true closes the screen; false or null leaves the user
                        // here with no message.
                        if (it.success == true) {
                            toast("操作成功")
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Six titles are set, but only the first two are filled, one for each fragment.
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)

        binding.vpMain.isUserInputEnabled = false
        // A limit of 2 keeps both pages created, so the info page's binding stays reachable from
        // the payment handler.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // This keeps the tab highlight in step with the page, including page changes made by
        // setCurrentItem after a tab click.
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
