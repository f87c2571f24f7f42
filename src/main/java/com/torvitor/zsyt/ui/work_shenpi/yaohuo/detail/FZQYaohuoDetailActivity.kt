/*
 * Shows one order's detail as two pages, order info and product list, in a ViewPager2 with a
 * custom tab view. start() is the entry point and stores the order id and state as extras, which
 * the lazy properties read on first use. Swiping is off, so tab clicks set the current page and
 * the page callback moves the tab highlight to match.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityYaohuoShenpiDetailBinding
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.FZQYaohuoInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.YaohuoListFragment

class  FZQYaohuoDetailActivity
    : BindingBaseActivity<ActivityYaohuoShenpiDetailBinding>(R.layout.activity_yaohuo_shenpi_detail) {

    override var enableAdaptStatusBar = true

    companion object {
        fun start(context: Context, orderId: String, state: Int) {
            context.startActivity(Intent(context, FZQYaohuoDetailActivity::class.java).apply {
                // These extra keys must match the ones orderId and orderState read.
                putExtra("INTENT_ORDER_ID", orderId)
                putExtra("INTENT_DETAIL_STATE",state)
            })
        }
    }

    val orderId: String? by lazy { intent.getStringExtra("INTENT_ORDER_ID") }
    // Falls back to 1 when the extra is missing.
    val orderState: Int by lazy { intent.getIntExtra("INTENT_DETAIL_STATE",1) }

    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }

    private val infoFragment by lazy {
        FZQYaohuoInfoFragment()
    }

    private val listFragment by lazy {
        YaohuoListFragment()
    }


    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        binding.run {
            // Six titles are given, but only the first two have pages behind them.
            tabView.setTitle("订单信息", "商品明细", "", "", "", "")
            mAdapter.addFragment(infoFragment)
            mAdapter.addFragment(listFragment)
            llFuncGroup.visibility = View.GONE
            vpMain.isUserInputEnabled = false
            // With two pages, a limit of 2 keeps both fragments created while the other is shown.
            vpMain.offscreenPageLimit = 2
            vpMain.adapter = mAdapter
            vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabView.setSelect(position)
                }
            })
            tabView.setTabClick {
                vpMain.currentItem = it

            }
        }
    }
}
