/*
 * Shows an order's details as two fragment pages, an info page and a list page, in a ViewPager2
 * that is moved only through a tab view. init stores the order id and state from the launching
 * intent before the pager is built, and the tab view and pager then keep each other's selection in
 * step.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedApplyShenpiDetailBinding
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment.FZQYaohuoInfoFragment
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment.FZQYaohuoListFragment

class FZQYaohuoDetailActivity : BindingBaseActivity<ZqActivityNeedApplyShenpiDetailBinding>(R.layout.zq_activity_need_apply_shenpi_detail) {

    override var enableAdaptStatusBar = true
    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    private val infoFragment by lazy {
        FZQYaohuoInfoFragment()
    }
    private val listFragment by lazy {
        FZQYaohuoListFragment()
    }
    var orderId = ""
    var orderState :Int=0

    override fun init(savedInstanceState: Bundle?) {
        // 获取传递过来的id
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        // Defaults to 1 when the extra is absent, not the field's initial 0.
        orderState = intent.getIntExtra("INTENT_DETAIL_STATE", 1)

        initViewPager()
    }

    private fun initViewPager() {
        // The order of adding sets the page positions, info at 0 and list at 1, which the tab
        // indices must match.
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        binding.llFuncGroup.isVisible = false
        // Swiping is turned off, so pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        // A limit of 2 keeps both pages created while the other is shown.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Keeps the tab highlight matched to the page shown, including the programmatic move at
        // 51.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0

        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
