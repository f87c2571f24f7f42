/*
 * Hosts three approval-list fragments in a ViewPager2 and keeps a tab view in step with it.
 * Swiping is off, so pages change only when currentItem is assigned, as tab clicks do. Each page
 * selection highlights the matching tab and refreshes that page's fragment. Tab counts are public
 * fields that callers set and then push to the tab view with updateTabCount.
 */
package com.torvitor.zsyt.ui.shenpi.szq

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityShenpiBinding
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.SZQDaiShenpiFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.SZQYiQuxiaoFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.SZQYiShenpiFragment

class SZQShenpiActivity :
    BindingBaseActivity<ZqActivityShenpiBinding>(R.layout.zq_activity_shenpi) {

    /**
     * Counts for the tabs in page order; changing them alters nothing on screen until
     * updateTabCount is called.
     */
    var tab1Count = 0
    var tab2Count = 0
    var tab3Count = 0

    override var enableAdaptStatusBar: Boolean = true

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter(this)
    }

    private val daishenpiFragment by lazy { SZQDaiShenpiFragment() }
    private val yishenpiFragment by lazy { SZQYiShenpiFragment() }
    private val yiquxiaoFragment by lazy { SZQYiQuxiaoFragment() }

    private var keyword = ""

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpMain.isUserInputEnabled = false
        // Adding order fixes the page positions 0, 1 and 2 that the when below relies on.
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With three pages, a limit of 2 keeps every page within reach of any position, so all
        // three fragments stay attached.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // For example, a click on the second tab sets currentItem to 1, which fires this
                // callback and refreshes yishenpiFragment.
                when (binding.vpMain.currentItem) {
                    0 -> daishenpiFragment.refreshData()
                    1 -> yishenpiFragment.refreshData()
                    2 -> yiquxiaoFragment.refreshData()
                }
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick { position ->
            binding.vpMain.currentItem = position
        }
        initListener()
    }

    /**
     * Pass the counts in tab order; assign the fields first.
     */
    fun updateTabCount(){
        binding.tabView.setCount(tab1Count, tab2Count, tab3Count)
    }

    fun initListener() {
        binding.title.rightClick {
            // Search dialog: the entered text is stored as the keyword
            val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
            builder.setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    keyword = builder.editText.text.toString()
                    dialog.dismiss() }.show()
        }
    }
}
