/*
 * Shows one order's detail as two pages, order info and the item list, in a ViewPager2 driven by a
 * custom tab bar. Callers launch it through start, which stores the order id and state in the
 * intent under the keys read back lazily below. init builds the pager once and links tab selection
 * and page selection both ways.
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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.SZQYaohuoInfoFragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.fragment.YaohuoListFragment

class SZQYaohuoDetailActivity : BindingBaseActivity<ActivityYaohuoShenpiDetailBinding>(R.layout.activity_yaohuo_shenpi_detail) {
    companion object {
        fun start(context: Context, orderId: String, state: Int) {
            val intent = Intent(context, SZQYaohuoDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("INTENT_DETAIL_STATE", state)
            context.startActivity(intent)
        }
    }

    /**
     * If the extra is absent, toString on the null result yields the text "null" rather than
     * throwing.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }

    /**
     * Falls back to 1 when no state was passed.
     */
    val orderState by lazy { intent.getIntExtra("INTENT_DETAIL_STATE", 1) }

    override var enableAdaptStatusBar: Boolean = true

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this) }

    private val infoFragment by lazy { SZQYaohuoInfoFragment() }
    private val listFragment by lazy { YaohuoListFragment() }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()

    }


    private fun initViewPager() {
        // Tab index is used directly as page position, so the first two titles must match the
        // order of the addFragment calls below.
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")

        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)

        binding.llFuncGroup.visibility = View.GONE
        // Swiping is off, so pages change only when a tab click calls setCurrentItem.
        binding.vpMain.isUserInputEnabled = false
        // With a limit of 2, both fragments stay created, so switching tabs does not rebuild
        // either page.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Keep the tab bar and the pager in sync in both directions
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
