/*
 * Hosts three record fragments in a ViewPager2 with swiping turned off, so pages change only
 * through the tab view's clicks. Selecting a page highlights its tab and asks that page's fragment
 * to refresh. The search dialog opened from the title's right button stores its text in keyword
 * and refreshes whichever page is current in the same way. tab1Count to tab3Count and keyword are
 * public state. updateTabCount pushes the three counts into the tab view.
 */
package com.torvitor.zsyt.ui.shenpi.fzq

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityShenpiBinding
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.FZQDaiShenpiFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.FZQYiShenpiFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.FZQYiquxiaoFragment

//发证渠的审批记录
class FZQShenpiActivity : BindingBaseActivity<ActivityShenpiBinding>(R.layout.activity_shenpi) {
    /**
     * These counts reach the tab view only when updateTabCount is called, so changing them alone
     * leaves the displayed numbers unchanged.
     */
    var tab1Count = 0
    var tab2Count = 0
    var tab3Count = 0
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter<Fragment>(this) }
    private val daishenpiFragment: FZQDaiShenpiFragment by lazy { FZQDaiShenpiFragment() }
    private val yishenpiFragment: FZQYiShenpiFragment by lazy { FZQYiShenpiFragment() }
    private val yiquxiaoFragment: FZQYiquxiaoFragment by lazy { FZQYiquxiaoFragment() } //三个记录
    /**
     * Starts empty and is replaced only when the search dialog is confirmed; it stays the same
     * across page switches.
     */
    var keyword = ""
    override var enableAdaptStatusBar = true
    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    //初始化viewpager
    private fun initViewPager() {
        binding.vpMain.isUserInputEnabled = false //禁止滑动
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // From any of the three pages, a limit of 2 covers the other two, so all three fragments
        // are created and kept alive.
        binding.vpMain.offscreenPageLimit = 2 //预加载两个页面
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() { //当viewpager切换的时候会用到
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                when (binding.vpMain.currentItem) { //刷新数据，显示数量
                    0 -> {
                        daishenpiFragment.refreshData()
                    }
                    1 -> {
                        yishenpiFragment.refreshData()
                    }
                    2 -> {
                        yiquxiaoFragment.refreshData()
                    }
                }
            }
        })
        binding.vpMain.currentItem = 0
        // With user input disabled, tab clicks are the only way to change pages, and each change
        // goes through onPageSelected, which does the refresh.
        binding.tabView.setTabClick { pos -> binding.vpMain.setCurrentItem(pos) }

        initListener()
    }

    fun updateTabCount() {
        // Only three counts are kept here, so the remaining three arguments are always passed as
        // 0.
        binding.tabView.setCount(tab1Count, tab2Count, tab3Count, 0, 0, 0)
    }
    fun initListener() {
        binding.title.rightClick {
            // The builder is held in a variable because the confirm action reads its editText when
            // it runs.
            val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
            builder
                .setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    keyword = builder.editText.text.toString()
                    // Confirming stores the text in keyword and refreshes the current page. Cancelling
                    // keeps the previous keyword.
                    when (binding.vpMain.currentItem) {
                        0 -> daishenpiFragment.refreshData()
                        1 -> yishenpiFragment.refreshData()
                        2 -> yiquxiaoFragment.refreshData()
                    }
                    dialog.dismiss()
                }
                .show()

        }
    }
}
