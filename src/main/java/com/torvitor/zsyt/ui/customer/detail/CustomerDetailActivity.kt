/*
 * Shows one customer's details on three pages in a ViewPager2 under a custom tab bar. The customer
 * arrives as a parcelable extra that start puts under "INTENT_PROVIDER_KEY", and is exposed
 * publicly as intentData. Selection flows both ways: tab clicks set the pager's current item, and
 * the page-change callback marks the matching tab selected.
 */
package com.torvitor.zsyt.ui.customer.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCustomerBinding
import com.torvitor.zsyt.ui.customer.detail.fragment.AddressFragment
import com.torvitor.zsyt.ui.customer.detail.fragment.BaseInfoFragment
import com.torvitor.zsyt.ui.customer.detail.fragment.NaturalFragment
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class CustomerDetailActivity: BindingBaseActivity<ActivityCustomerBinding>(R.layout.activity_customer) {

    /**
     * Read lazily on first access, so it needs the intent from start; the key here must match the
     * one start writes.
     */
    val intentData: CustomerBean by lazy {
        intent.getParcelableExtra("INTENT_PROVIDER_KEY")
    }

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter(this)
    }
    private val baseInfoFragment: BaseInfoFragment by lazy { BaseInfoFragment() }
    private val naturalFragment: NaturalFragment by lazy { NaturalFragment() }
    private val addressFragment: AddressFragment by lazy { AddressFragment() }

    override var enableAdaptStatusBar: Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    /**
     * Sets up the tabs and the pager with the base info, qualification and address pages.
     */
    private fun initViewPager() {
        binding.tabMain.setTitle("基础", "资质", "地址管理", "", "","")
        // Swiping is off, so pages change only when a tab click is routed into setCurrentItem
        // below.
        binding.vpMain.isUserInputEnabled = false

        // The order of addFragment sets page positions 0, 1 and 2, which must line up with the tab
        // titles; tapping tab index 2, for example, shows addressFragment.
        mAdapter.addFragment(baseInfoFragment)
        mAdapter.addFragment(naturalFragment)
        mAdapter.addFragment(addressFragment)

        binding.vpMain.adapter = mAdapter

        // onPageSelected also fires for programmatic setCurrentItem calls, so the tab highlight
        // follows clicks as well as page changes.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabMain.setSelect(position)
            }
        })
        binding.tabMain.setTabClick { binding.vpMain.setCurrentItem(it) }
    }

    companion object {
        /**
         * Builds the intent with the customer as an extra, so callers need no knowledge of the
         * key.
         */
        fun start(context: Context, customerBean: CustomerBean) {
            val intent = Intent(context, CustomerDetailActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", customerBean)
            context.startActivity(intent)
        }
    }
}
