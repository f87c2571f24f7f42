/*
 * Hosts four fragments in a ViewPager2 with swiping turned off, so pages change only through the
 * tab bar. init builds the pager first and then reads the CustomerBean passed under
 * INTENT_PROVIDER_KEY. A page-change callback keeps the tab selection and light status-bar mode in
 * step with the pager.
 */
package com.torvitor.zsyt.ui.customer.fzq

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.StatusBarUtil
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCustomerBinding
import com.torvitor.zsyt.ui.customer.fzq.fragment.FZQAddressFragment
import com.torvitor.zsyt.ui.customer.fzq.fragment.FZQBaseInfoFragment
import com.torvitor.zsyt.ui.customer.fzq.fragment.FZQGoodChartFragment
import com.torvitor.zsyt.ui.customer.fzq.fragment.FZQNaturalFragment
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class FZQCustomerActivity :
    BindingBaseActivity<ActivityCustomerBinding>(R.layout.activity_customer) {

    /**
     * Stays null when the intent has no extra under that key; it is assigned only after
     * initViewPager runs.
     */
    var intentData: CustomerBean? = null
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this) }

    private val baseInfoFragment by lazy {
        FZQBaseInfoFragment()
    }
    private val naturalFragment by lazy {
        FZQNaturalFragment()
    }
    private val addressFragment by lazy {
        FZQAddressFragment()
    }
    private val chartFragment by lazy {
        FZQGoodChartFragment()
    }

    override var enableAdaptStatusBar: Boolean = true


    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
    }


    private fun initViewPager() {
        //禁止滑动
        binding.vpMain.setUserInputEnabled(false)
        // Add order fixes page positions 0 to 3, which must match the tab order because tabMain
        // and vpMain exchange raw indices.
        mAdapter.addFragment(baseInfoFragment)
        mAdapter.addFragment(naturalFragment)
        mAdapter.addFragment(addressFragment)
        mAdapter.addFragment(chartFragment)
        // With four pages, a limit of 3 keeps every page loaded from position 0.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Light mode is reapplied on every selection, then the position is mirrored into
                // the tab bar.
                StatusBarUtil.setLightMode(thisActivity as Activity)
                super.onPageSelected(position)
                binding.tabMain.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0
        // Tab clicks only move the pager; the page callback then updates the tab selection.
        binding.tabMain.setTabClick { binding.vpMain.setCurrentItem(it) }
    }
}
