/*
 * Shows three approval lists (pending, reviewed, cancelled) as fragments in a ViewPager2 that is
 * kept in step with a custom tab bar. The tab badges are filled once from a count request at
 * start. After that, they change whenever updateTabCount pushes a TabCount through FreeSync under
 * TAB_COUNT_KEY. The listener is registered in initViewPager and removed in onFinish, so pushes
 * only reach the tabs while this activity is alive.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.FreeSync
import com.melvodor.framwork.tools.Sync
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju1FragmentSZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju2FragmentSZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment.ShenpiQudaoDanju3FragmentSZQ

class ShenpiActivitySZQ : BindingBaseActivity<ActivityShenpiBinding>(R.layout.activity_shenpi) {
    /**
     * The order of addFragment calls sets the page index, which must match the tab title order.
     */
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<SZQShenpiBean>>(this) }
    private val daishenpiFragment by lazy { ShenpiQudaoDanju1FragmentSZQ() }
    private val yishenpiFragment by lazy { ShenpiQudaoDanju2FragmentSZQ() }
    private val yiquxiaoFragment by lazy { ShenpiQudaoDanju3FragmentSZQ() }
    private var keyword = ""
    override var enableAdaptStatusBar = true

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        withLoading {
            api.zqGetShenpiListCount().success {
                // Only the first three tabs are used, so the other three counts are passed as 0.
                binding.tabView.setCount(it.count0,it.count1,it.count2,0,0,0)
            }
        }
    }

    private fun initViewPager() {
        binding.tabView.setTitle( "待审核", "已审核", "已取消", "", "","")
        // Swiping is turned off, so pages change only through tab clicks.
        binding.vpMain.setUserInputEnabled(false)
        mAdapter.addFragment(daishenpiFragment)
        mAdapter.addFragment(yishenpiFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With three pages, a limit of 2 keeps both other pages alive from any selected page.
        binding.vpMain.setOffscreenPageLimit(2)
        binding.vpMain.adapter = mAdapter
        // This also fires after setCurrentItem from a tab click, which keeps the highlight right.
        binding.vpMain.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })

        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
        initListener()
        //监听
        FreeSync.default().addCall<TabCount?>(TAB_COUNT_KEY) {
            // A null payload is ignored and leaves the counts as they were.
            it?.let { binding.tabView.setCount(it.tab1Count,it.tab2Count,it.tab3Count,0,0,0) }
        }
    }

    fun initListener() {
        // 右侧按钮（搜索）
        binding.title.rightClick {
            // 创建输入框对话框
            val dialogBuilder = QMUIDialog.EditTextDialogBuilder(thisActivity)
            dialogBuilder.setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _->
                    keyword= dialogBuilder.editText.text.toString()
                    dialog.dismiss()
                }.show()
        }
    }


    /**
     * 停止时执行
     */
    override fun onFinish() {
        super.onFinish()
        // Removing the key stops later updateTabCount calls from touching this finished activity's
        // binding.
        FreeSync.default().remove(TAB_COUNT_KEY)
    }

    companion object {
        private const val TAB_COUNT_KEY = "TAB_COUNT_KEY"
        /**
         * These shared counters are written by callers before calling updateTabCount, which sends
         * their current values as one snapshot.
         */
        var tab1Count=0
        var tab2Count=0
        var tab3Count=0
        //sendMessage
        public fun updateTabCount() {
            FreeSync.default().call<TabCount?>(TAB_COUNT_KEY,
                TabCount(tab1Count,tab2Count,tab3Count)
            )
        }
    }
}
