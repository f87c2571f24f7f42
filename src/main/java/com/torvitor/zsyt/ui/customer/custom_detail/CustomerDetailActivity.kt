/*
 * Shows one customer's details as four fragment pages in a ViewPager2, with a custom tab strip
 * kept in step with the pager in both directions. Callers open it through start, which stores the
 * CustomerBean under INTENT_PROVIDER_KEY, and intentData reads it back lazily under the same key.
 * init builds the pager and tab wiring once, through initViewPager.
 */
package com.torvitor.zsyt.ui.customer.custom_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCustomerBinding
import com.torvitor.zsyt.ui.customer.custom_detail.fragment.AddressFragment
import com.torvitor.zsyt.ui.customer.custom_detail.fragment.BaseInfoFragment
import com.torvitor.zsyt.ui.customer.custom_detail.fragment.GoodChartFragment
import com.torvitor.zsyt.ui.customer.custom_detail.fragment.NaturalFragment
import com.torvitor.zsyt.ui.customer.fragment.bean.CustomerBean

class CustomerDetailActivity(
) : BindingBaseActivity<ActivityCustomerBinding>(R.layout.activity_customer) {

    /**
     * Read on first access; it is null if the activity was started without this extra, so the key
     * must match the one start writes.
     */
    val intentData by lazy {
        intent.getParcelableExtra<CustomerBean>("INTENT_PROVIDER_KEY")
    }

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    override var enableAdaptStatusBar = true
    /**
     * Each fragment is built once, so the adapter keeps the same instances while the activity
     * lives.
     */
    private val baseInfoFragment by lazy { BaseInfoFragment() }
    private val naturalFragment by lazy { NaturalFragment() }
    private val addressFragment by lazy { AddressFragment() }
    private val chartFragment by lazy { GoodChartFragment() }


    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        binding.tabMain.setTitle("基础", "资质", "地址管理", "", "", "")
        // With swiping off, page changes here come only from tab clicks calling setCurrentItem.
        binding.vpMain.isUserInputEnabled = false
        // The order of adding sets page positions 0 to 3, and the tab callbacks below use these
        // positions as tab indexes.
        mAdapter.addFragment(baseInfoFragment)
        mAdapter.addFragment(naturalFragment)
        mAdapter.addFragment(addressFragment)
        mAdapter.addFragment(chartFragment)
        binding.vpMain.adapter = mAdapter
        // Moves the tab highlight whenever the selected page changes, including changes caused by
        // the tab click handler.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabMain.setSelect(position)
            }
        })
        binding.tabMain.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
    }


    companion object {
        fun start(context: Context, customerBean: CustomerBean) {
            val intent = Intent(context, CustomerDetailActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", customerBean)
            context.startActivity(intent)
        }
    }
}
