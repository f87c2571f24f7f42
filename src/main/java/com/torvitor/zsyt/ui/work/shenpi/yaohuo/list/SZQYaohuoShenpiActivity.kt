/*
 * Shows goods-request approval records split into four status pages (pending submit, pending
 * audit, audited, cancelled) inside a ViewPager2 driven by a tab view. The activity holds the
 * shared filter state as public fields: the start and end date strings and the search keyword. Tab
 * counts are fetched each time the activity resumes and after a successful batch operation. Batch
 * audit and batch cancel read the selected rows from the pending-audit page's adapter, ask for
 * confirmation, and post the selected order ids to an endpoint URL. On success, the activity
 * reloads the counts and that page.
 */
package com.torvitor.zsyt.ui.work.shenpi.yaohuo.list

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityYaohuoApplyShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.SZQYaohuo1Fragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.SZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.SZQYaohuo3Fragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.SZQYaohuo4Fragment
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 要货申请的审批页面
 */
class SZQYaohuoShenpiActivity : BindingBaseActivity<ActivityYaohuoApplyShenpiBinding>(R.layout.activity_yaohuo_apply_shenpi){
    /**
     * Read once when the activity is constructed, so all six date fields below start at the
     * construction day and the first picker opens there.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    /**
     * Overwritten after each pick, so the next start picker reopens on the last chosen date. The
     * month is zero-based, as Calendar uses it.
     */
    private var startYear = calendar.get(Calendar.YEAR)         // 当前的年份，用于显示 DatePickerDialog 时恢复数据
    private var startMonth = calendar.get(Calendar.MONTH)       // 当前的月份，用于显示 DatePickerDialog 时恢复数据
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)  // 当前的天，用于显示 DatePickerDialog 时恢复数据

    /**
     * These end-date fields behave the same way, independently of the start fields.
     */
    private var endYear = calendar.get(Calendar.YEAR)         // 当前的年份，用于显示 DatePickerDialog 时恢复数据
    private var endMonth = calendar.get(Calendar.MONTH)       // 当前的月份，用于显示 DatePickerDialog 时恢复数据
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)  // 当前的天，用于显示 DatePickerDialog 时恢复数据

    /**
     * An empty string means no date is chosen. A pick is stored unpadded as year-month-day, e.g.
     * month index 2 and day 5 give "…-3-5".
     */
    var selectStartDate = ""
    var selectEndDate = ""
    /**
     * This is updated on every edit, but the lists only reload when the search button is pressed
     * or a page is selected.
     */
    var searchKeyword = ""
    // ViewPager的管理Adapter，使用ViewPager2
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<YaohuoShenpiListBean>>(this)}

    override var enableAdaptStatusBar = true

    // 页面恢复时刷新统计数字
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground as well as on first display, so the tab counts
        // stay current.
        updateTopCount()
    }

    /**
     * 获取最新的统计数字并显示
     */
    private fun updateTopCount() {
        withLoading {
            api.zqGetNeedBuyApplyCount().success {
                // setCount takes six slots to match the six titles set in initViewPager. Only four
                // are used, so the last two are passed zero.
                binding.tabView.setCount( it.didntCommit ,it.didntAudit,it.audited,it.canceled,0,0)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // 初始化页面ViewPager
        initViewPager()

        // 顶部一系列按钮设置
        binding.btnSearch.setOnClickListener {
            // 刷新 各个单页面的数据
            when(binding.vpMain.currentItem) {
                // Only the visible page reloads here. The other pages reload when they are
                // selected, through onPageSelected.
                0-> daitijiaoFragment.refreshData()
                1-> daishenheFragment.refreshData()
                2-> yishenheFragment.refreshData()
                3-> yiquxiaoFragment.refreshData()
            }
        }
        // 编辑框
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }
        })

        // 顶部的日期选择相关
        // 起始日期按钮的小X点击时，清除内容
        binding.imgClearStart.setOnClickListener {
            // Clearing resets only the displayed string. The stored year, month and day stay, so
            // the picker still reopens on the previously chosen date.
            selectStartDate = ""
            binding.dpStartDate.setText(selectStartDate)
            it.visibility = View.GONE
        }
        // 结束日期按钮的小X点击时，清除内容
        binding.imgClearEnd.setOnClickListener {
            selectEndDate =""
            binding.dpEndDate.setText(selectEndDate)
            it.visibility = View.GONE
        }
        // 起始日期按钮点击，出日历控件时
        binding.dpStartDate.setOnClickListener {
            // The lambda parameters shadow the fields of the same name, which is why the
            // assignments below need this.
            DatePickerDialog(this.getThisActivity(), { _, startYear, startMonth, startDay ->
                selectStartDate = "$startYear-${startMonth+1}-$startDay"
                binding.dpStartDate.text = selectStartDate
                // The picked values are saved so the next dialog starts from them.
                this.startYear = startYear
                this.startMonth = startMonth
                this.startDay = startDay
                binding.imgClearStart.visibility = View.VISIBLE
            }, startYear, startMonth, startDay).show()
        }
        // 结束日期按钮点击，出日历控件时
        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(this.getThisActivity(), { _, endYear, endMonth, endDay ->
                selectEndDate = "$endYear-${endMonth+1}-$endDay"
                binding.dpEndDate.text = selectEndDate
                this.endYear = endYear
                this.endMonth = endMonth
                this.endDay = endDay
                binding.imgClearEnd.visibility = View.VISIBLE
            }, endYear, endMonth, endDay).show()
        }

        //批量审核按钮的点击
        binding.btnShenpi.setOnClickListener {
            // This always reads the pending-audit page, whatever page is current. The button group
            // is only visible while that page is selected.
            val selected = daishenheFragment.adapter_2.data
            if (!selected.any { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            // The endpoint is passed in, so audit and cancel share one confirmation-and-submit
            // path.
            submit("请确定要审核么","/api/GoodsRequestZQSell/audit_multi")
        }
        //批量取消按钮的点击
        binding.btnCancel.setOnClickListener {
            val selected = daishenheFragment.adapter_2.data
            if (!selected.any { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("您确定要取消吗","/api/GoodsRequestZQSell/cancel_multi")
        }
    }

    // 执行全部提交，包括申批和取消
    private fun submit(dialogTitle:String,url:String) {
        // The block passed to DefaultDialog re-reads the selection at the moment it runs, rather
        // than using the list checked in the click handler.
        DefaultDialog(this.getThisActivity(),"温馨提示",dialogTitle) {
            val map = mutableMapOf<String,Any>()
            val selected = daishenheFragment.adapter_2.data
            val List = selected.filter { it.isSelected }
            // The body is sent as {"orders": [orderId, …]}, holding only the rows marked selected.
            val ids = List.map { it.orderId }
            map["orders"] = ids
            launch {
                val result = api.zqNeedBuyShenpiMultiOperate(url,map)
                result.result {
                    // Only a successful result triggers a reload. Otherwise nothing is done here.
                    if(it.isSuccess())
                    {
                        // 操作成功后刷新页面
                        toast("操作成功")
                        updateTopCount()
                        // Only the pending-audit list reloads. The other pages pick up changes
                        // when they are next selected.
                        daishenheFragment.refreshData()
                    }
                }
            }
        }
    }

    /**
     * 各个状态的页面
     */
    private val daitijiaoFragment by lazy { SZQYaohuo1Fragment() } // 待提交
    /**
     * These lazy instances are the same objects added to the adapter, so the button handlers act
     * on the fragments actually displayed.
     */
    private val daishenheFragment by lazy { SZQYaohuo2Fragment() } // 待审核
    private val yishenheFragment by lazy { SZQYaohuo3Fragment() }   // 已审核
    private val yiquxiaoFragment by lazy { SZQYaohuo4Fragment() }  // 已取消

    private fun initViewPager() {
        // 设置页面title
        // init title
        binding.tabView.setTitle(
                "待提交","待审核","已审核","已取消",
                "","")
        // 不支持手势滑动
        binding.vpMain.isUserInputEnabled = false
        // 添加页面
        mAdapter.addFragment(daitijiaoFragment)
        // The order of addition fixes the positions 0–3. These positions must match the tab
        // titles, the when branches in the search handler, and the position == 1 check below.
        mAdapter.addFragment(daishenheFragment)
        mAdapter.addFragment(yishenheFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // 缓存4个页面
        binding.vpMain.offscreenPageLimit = 4
        // The offscreen limit of 4 keeps all four pages alive, so their adapters and selections
        // survive tab switches.
        binding.vpMain.adapter = mAdapter

        // Every selection syncs the tab highlight, reloads the selected page through the shared
        // base type, and shows the batch buttons only for position 1.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // 切换页面是一定要刷新数据
                (mAdapter.getFragment(position) as BasePageListGatFragment<*>).refreshData()
                // 批量审核相关，只有待审核状态时显示
                binding.llFuncGroup.autoInvisible(position == 1)
            }
        })
        // tabView点击去切换viewpager
        binding.tabView.setTabClick { position ->
            binding.vpMain.setCurrentItem(position)
        }
    }


}
