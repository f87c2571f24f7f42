/*
 * Shows one order in a two-page pager, with an info fragment and a list fragment, and keeps a
 * custom tab view in step with the pager. start passes the order id as an intent extra, which
 * orderId reads lazily.
 */
package com.torvitor.zsyt.ui.work_data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityQudaoXiaoshouDetailBinding
import com.torvitor.zsyt.ui.work_data.fragment.XiaoshouInfoFragment
import com.torvitor.zsyt.ui.work_data.fragment.XiaoshouListFragment

class XiaoshouDingdanDetailActivity :
    BindingBaseActivity<ActivityQudaoXiaoshouDetailBinding>(R.layout.activity_qudao_xiaoshou_detail) {
    companion object {
        fun start(
            context: Context,
            orderId: String
        ) {
            val intent = Intent(context, XiaoshouDingdanDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra turns into the text "null" through toString rather than throwing, so orderId
     * is never null.
     */
    val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }

    override var enableAdaptStatusBar: Boolean = true

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter(
            this
        )
    }

    private val infoFragment by lazy {
        XiaoshouInfoFragment()
    }
    private val listFragment by lazy {
        XiaoshouListFragment()
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        // Titles are matched by position, and the two named ones correspond to the two fragments
        // added next, in the same order.
        binding.tabView.setTitle("订单信息", "商品明细", "", "", "", "")
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        // With swiping disabled, pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        // A limit of 2 covers both pages, so neither fragment is detached once it has been
        // created.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Paired with the tab click below: a tab click sets currentItem, which fires
        // onPageSelected, which then highlights the matching tab.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
