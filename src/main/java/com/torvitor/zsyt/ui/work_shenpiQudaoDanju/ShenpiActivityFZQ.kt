/*
 * Hosts three approval-list fragments in a ViewPager2 with swiping turned off, kept in step with a
 * custom tab view both ways: tapping a tab moves the pager, and selecting a page highlights the
 * tab. Tab badge counts live in public fields and reach the tab view only when updateTabCount is
 * called. A title-bar search dialog stores the entered keyword and passes it to the first
 * fragment.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityShenpiBinding
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju1FragmentFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju2FragmentFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju3FragmentFZQ

class ShenpiActivityFZQ : BindingBaseActivity<ActivityShenpiBinding>(R.layout.activity_shenpi) {
    /**
     * The adapter is typed on BasePageListGatFragment<FZQShenpiBean>, so every page fragment must
     * extend it; each lazy fragment is built once and reused.
     */
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<FZQShenpiBean>>(this) }
    private val daishenpiFragment by lazy { ShenpiQudaoDanju1FragmentFZQ() }
    private val yishenpiFragment by lazy { ShenpiQudaoDanju2FragmentFZQ() }
    private val yiquxiaoFragment by lazy { ShenpiQudaoDanju3FragmentFZQ() }

    var tab1Count: Int = 0
    var tab2Count = 0
    var tab3Count = 0

    var keyword = ""
    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }

    override var enableAdaptStatusBar: Boolean = true

    //初始化viewpager+tablayout
    private fun initViewPager() {
        //注入tab项
        binding.tabView.apply {
            // Six slots are filled, with the last three blank; setCount below likewise passes
            // zeros for those slots.
            setTitle("待审核", "已审核", "已取消", "", "", "")
        }

        //禁止左右滑动
        binding.vpMain.setUserInputEnabled(false)

        //单独设置每个fragment到adapter
        mAdapter.addFragment(daishenpiFragment)
        // The order of addFragment sets page indexes 0, 1 and 2, which must match the title order.
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yiquxiaoFragment)

        //指定ViewPager缓存的页面数量
        binding.vpMain.offscreenPageLimit = 2

        //viewpager加载adapter
        binding.vpMain.adapter = mAdapter

        //viewpager滑动监听
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Also runs on setCurrentItem from a tab click, so the highlight follows the page
                // either way.
                binding.tabView.setSelect(position)
            }
        })
        //tab切换监听
        binding.tabView.setTabClick { position ->
            binding.vpMain.setCurrentItem(position)
        }
        initListener()
    }

    /**
     * Callers set tab1Count through tab3Count first; changing the fields alone does not refresh
     * the tabs.
     */
    fun updateTabCount() {
        binding.tabView.setCount(tab1Count, tab2Count, tab3Count, 0, 0, 0)
    }

    fun initListener() {
        binding.title.rightClick {
            val builder = QMUIDialog.EditTextDialogBuilder(thisActivity)
            builder.setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    keyword = builder.editText.text.toString()
                    // Only the first tab's fragment gets the keyword, and an empty entry is passed
                    // as an empty string.
                    daishenpiFragment.updateData(keyword)
                    dialog.dismiss()

                }
                .show()
        }
    }
}
