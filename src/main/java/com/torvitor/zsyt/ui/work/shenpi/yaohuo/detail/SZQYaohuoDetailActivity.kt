/*
 * Shows an order's details as two fragment pages in a ViewPager2, order info first and item
 * details second, with a tab strip kept in step with the pager. init reads the order id from the
 * launching intent, then builds the pager. Swiping is off, so the tabs alone switch pages.
 */
package com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityYaohuoShenpiDetailBinding
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.fragment.SZQYaohuoInfoFragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.fragment.SZQYaohuoListFragment

class SZQYaohuoDetailActivity : BindingBaseActivity<ActivityYaohuoShenpiDetailBinding>(
    R.layout.activity_yaohuo_shenpi_detail) {
    override var enableAdaptStatusBar: Boolean = true
    
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    private val infoFragment by lazy { SZQYaohuoInfoFragment() }
    private val listFragment by lazy { SZQYaohuoListFragment() }
    
    var orderId: String = ""
    
    override fun init(savedInstanceState: Bundle?) {
        // A missing extra gives null, and toString turns that into the text "null", not an empty
        // string.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        
        initViewPager()
    }
    
    private fun initViewPager() {
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")
        
        // Adding order sets the page index: 0 is info and 1 is the list, matching the first two
        // tab titles.
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        
        binding.llFuncGroup.visibility = View.GONE
        
        binding.vpMain.isUserInputEnabled = false
        // A limit of 2 keeps both pages created, so switching tabs does not rebuild either
        // fragment.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Moves the tab highlight to follow the page, including changes made through
        // setCurrentItem.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick { binding.vpMain.setCurrentItem(it) }
    }
}
