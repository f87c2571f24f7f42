/*
 * Shows one customer's details as three fragment pages in a ViewPager2 that stays in step with a
 * tab bar. init builds the pager first and then reads the CustomerBean passed under the intent
 * key. Control goes one way round: a tab click sets the pager's current item, which fires
 * onPageSelected, which marks that tab and reapplies the light status bar mode.
 */
package com.torvitor.zsyt.ui.customer.szq

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.StatusBarUtil
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityCustomerBinding
import com.torvitor.zsyt.ui.customer.szq.fragment.SZQAddressFragment
import com.torvitor.zsyt.ui.customer.szq.fragment.SZQBaseInfoFragment
import com.torvitor.zsyt.ui.customer.szq.fragment.SZQNaturalFragment
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class SZQCustomerActivity :
    BindingBaseActivity<ActivityCustomerBinding>(R.layout.activity_customer) {
    override var enableAdaptStatusBar: Boolean = true
    /**
     * Nullable because getParcelableExtra returns null when the intent carries no such extra.
     */
    var intentData: CustomerBean? = null
    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
    }

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    private val baseInfoFragment: SZQBaseInfoFragment by lazy{ SZQBaseInfoFragment() }
    private val naturalFragment: SZQNaturalFragment by lazy{ SZQNaturalFragment() }
    private val addressFragment: SZQAddressFragment by lazy{ SZQAddressFragment() }

    private fun initViewPager() {
        // Pages are switched only through the tab bar
        binding.vpMain.isUserInputEnabled = false

        // The add order sets the page indexes: 0 is base info, 1 is natural and 2 is address.
        // setTabClick passes its index straight to currentItem, so tab positions must follow this
        // order.
        mAdapter.addFragment(baseInfoFragment)
        mAdapter.addFragment(naturalFragment)
        mAdapter.addFragment(addressFragment)
        // A limit of 3 keeps all three pages created while another page is shown.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                StatusBarUtil.setLightMode(thisActivity)
                super.onPageSelected(position)
                binding.tabMain.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabMain.setTabClick {
            binding.vpMain.currentItem = it
        }
    }


}
