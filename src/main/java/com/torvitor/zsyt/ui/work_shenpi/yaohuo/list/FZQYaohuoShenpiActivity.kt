/*
 * Hosts four list pages in a non-swipeable ViewPager2 driven by a custom tab bar, along with a
 * search keyword and a start/end date filter picked through DatePickerDialog. The keyword and
 * dates live in public fields that are updated as the user types or picks. The search button only
 * calls refreshData on the page currently shown. Every onResume fetches per-status counts from
 * api.fzqGetNeedBuyApplyCount and pushes them into the tab bar.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityYaohuoApplyShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo1Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo3Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.FZQYaohuo4Fragment
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class FZQYaohuoShenpiActivity : BindingBaseActivity<ActivityYaohuoApplyShenpiBinding>(R.layout.activity_yaohuo_apply_shenpi){
    /**
     * Built lazily with the activity as host; initViewPager fills it in a fixed order that the tab
     * indexes rely on.
     */
    private val mAdapter: ViewPager2Adapter<BasePageListGatFragment<YaohuoShenpiListBean>> by lazy {
        ViewPager2Adapter(this)
    }

    /**
     * Each page is a single lazy instance, and the same object goes into the adapter and the
     * search handler, so refreshData reaches the fragment actually on screen.
     */
    private val daitijiaoFragment  by lazy {
        FZQYaohuo1Fragment()
    }

    private val daishenheFragment  by lazy {
        FZQYaohuo2Fragment()
    }

    private val yishenheFragment  by lazy {
        FZQYaohuo3Fragment()
    }

    private val yiquxiaoFragment  by lazy {
        FZQYaohuo4Fragment()
    }

    //日历控件
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    /**
     * Both picker positions start at the day the activity was constructed, and afterwards remember
     * the last picked value. Month is zero-based as Calendar gives it.
     */
    private var startYear = calendar[Calendar.YEAR]
    private var startMonth = calendar[Calendar.MONTH]
    private var startDay = calendar[Calendar.DAY_OF_MONTH]
    private var endYear = calendar[Calendar.YEAR]
    private var endMonth = calendar[Calendar.MONTH]
    private var endDay = calendar[Calendar.DAY_OF_MONTH]

    /**
     * These three fields are public and only written in this class; clearing sets them back to an
     * empty string.
     */
    var selectStartDate: String = ""
    var selectEndDate: String = ""

    var searchKeyword: String = ""

    override var enableAdaptStatusBar: Boolean = true

    /**
     * Counts are re-fetched on every resume, so they update after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        updateTopCount()
    }
    fun updateTopCount(){
        launch{
            api.fzqGetNeedBuyApplyCount().success {
                // The tab bar takes six counts; the last two are fixed at 0 to match the two empty
                // titles set in initViewPager.
                binding.tabView.setCount(
                    it.didntCommit, it.didntAudit, it.audited,
                    it.canceled, 0, 0);
            }
        }
    }
    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.btnSearch.setOnClickListener {
            // Indexes 0 to 3 follow the addFragment order; any other index does nothing.
            when (binding.vpMain.currentItem) {
                0 -> {
                    daitijiaoFragment.refreshData()
                }
                1 -> {
                    daishenheFragment.refreshData()
                }
                2 -> {
                    yishenheFragment.refreshData()
                }
                3 -> {
                    yiquxiaoFragment.refreshData()
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs on every edit, so searchKeyword already holds the current text before the
                // button is pressed.
                searchKeyword = editable.toString()
            }
        })

        binding.imgClearStart.setOnClickListener {
            // Only the text and the icon are reset; startYear/Month/Day keep the last pick, so the
            // dialog reopens there.
            selectStartDate = ""
            binding.dpStartDate.text = selectStartDate
            // 清除图标隐藏
            binding.imgClearStart.visibility = View.GONE
        }
        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.text = selectEndDate
            // 清除图标隐藏
            binding.imgClearEnd.visibility = View.GONE
        }

        binding.dpStartDate.setOnClickListener {
            // Month is zero-based, so the listener adds one. Picking month index 2, day 5 stores
            // "…-3-5", with no zero padding.
            val dialog = DatePickerDialog(thisActivity,
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    selectStartDate = "$year-${month + 1}-$day"
                    binding.dpStartDate.text = selectStartDate
                    // These values are kept so the next dialog opens at this date instead of
                    // today.
                    startYear = year
                    startMonth = month
                    startDay = day
                    // 显示清除图标
                    binding.imgClearStart.visibility = View.VISIBLE
                },
                startYear, startMonth, startDay
            )
            dialog.show()
        }

        binding.dpEndDate.setOnClickListener {
            val dialog = DatePickerDialog(thisActivity,
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    selectEndDate = "$year-${month + 1}-$day"
                    binding.dpEndDate.text = selectEndDate
                    // The end date is handled independently of the start date, with its own stored
                    // picker position.
                    endYear = year
                    endMonth = month
                    endDay = day
                    // 显示清除图标
                    binding.imgClearEnd.visibility = View.VISIBLE
                },
                endYear, endMonth, endDay
            )
            dialog.show()
        }


    }

    private fun initViewPager() {
        binding.tabView.setTitle("待提交", "待审核", "已审核", "已取消", "", "")
        // With swiping off, pages change only through the tab click below, and onPageSelected then
        // keeps the tab highlight in sync.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daitijiaoFragment)
        mAdapter.addFragment(daishenheFragment)
        mAdapter.addFragment(yishenheFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not recreate
        // fragments.
        binding.vpMain.offscreenPageLimit = 4//需要4个Fragment所以设置了4
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick { binding.vpMain.currentItem = it }
    }

}
