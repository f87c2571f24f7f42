/*
 * Hosts four status-filtered list pages in a ViewPager2 that cannot be swiped, kept in step with a
 * custom tab bar that shows a count per status. The counts come from api.zqGetNeedBuyApplyCount
 * and are fetched in init and again in onRestart. The search box and two date pickers only store
 * their values in public properties: nothing reloads until the search button calls refreshData on
 * the fragment of the page now shown.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityYaohuoApplyShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo1Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo3Fragment
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment.SZQYaohuo4Fragment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SZQYaohuoShenpiActivity :
    BindingBaseActivity<ActivityYaohuoApplyShenpiBinding>(R.layout.activity_yaohuo_apply_shenpi) {

    /**
     * The calendar is read once, when the activity is built, so all six date fields start at that
     * day. Each pair of fields then keeps the last date picked, so its dialog reopens on that
     * date.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    private var startYear: Int = calendar.get(Calendar.YEAR)
    private var startMonth: Int = calendar.get(Calendar.MONTH)
    private var startDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear: Int = calendar.get(Calendar.YEAR)
    private var endMonth: Int = calendar.get(Calendar.MONTH)
    private var endDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * An empty string means no date or keyword is set. The clear buttons reset the dates to an
     * empty string.
     */
    var selectStartDate: String = ""
    var selectEndDate: String = ""
    var searchKeyword: String = ""

    /**
     * Fragments are added in initViewPager, and their add order gives the page indexes that the
     * search button's when branches depend on.
     */
    private val mAdapter by lazy {
        ViewPager2Adapter<BasePageListGatFragment<YaohuoShenpiListBean>>(this)
    }

    /**
     * These are lazy and are created once, so the instance added to the adapter is the same one
     * the search button refreshes.
     */
    private val daitijiaoFragment by lazy { SZQYaohuo1Fragment() } //待提交
    private val daishenheFragment by lazy { SZQYaohuo2Fragment() } //待审核
    private val yishenheFragment by lazy { SZQYaohuo3Fragment() } //已审核
    private val yiquxiaoFragment by lazy { SZQYaohuo4Fragment() } //已取消

    override var enableAdaptStatusBar: Boolean = true

    /**
     * Fetches the counts again each time the activity comes back from the stopped state, in
     * addition to the fetch in init.
     */
    override fun onRestart() {
        super.onRestart()
        updateTopCount()
    }

    /**
     * Runs the request in a coroutine and, only on success, passes the four counts in the same
     * order as the tab titles. The last two slots get 0, matching the two blank titles.
     */
    fun updateTopCount() {
        launch {
            api.zqGetNeedBuyApplyCount().success {
                binding.tabView.setCount(it.didntCommit, it.didntAudit, it.audited, it.canceled, 0, 0)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        updateTopCount()
        binding.btnSearch.setOnClickListener {
            // Only the current page reloads, and the other pages keep their old results. Any index
            // outside 0 to 3 does nothing.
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
        // Updates the keyword on every edit without starting a search.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }
        })
        // Only the text and the field are cleared, and the clear icon is hidden. startYear,
        // startMonth and startDay stay as they are, so the dialog still opens on the last picked
        // date.
        binding.imgClearStart.setOnClickListener {
            selectStartDate = ""
            binding.dpStartDate.setText(selectStartDate)
            it.visibility = View.GONE
        }
        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.setText(selectEndDate)
            it.visibility = View.GONE
        }
        binding.dpStartDate.setOnClickListener {
            // The lambda parameters shadow the fields, so this. is needed to store them. The month
            // comes zero-based from the picker, so picking index 2 and day 5 gives text ending in
            // "-3-5", with no zero padding.
            val dp = DatePickerDialog(
                getThisActivity(),
                { view, startYear, startMonth, startDay ->
                    selectStartDate = "$startYear-${startMonth + 1}-$startDay"
                    binding.dpStartDate.setText(selectStartDate)
                    this.startYear = startYear
                    this.startMonth = startMonth
                    this.startDay = startDay
                    binding.imgClearStart.visibility = View.VISIBLE
                },
                startYear,
                startMonth,
                startDay
            )
            dp.show()
        }
        binding.dpEndDate.setOnClickListener {
            // Works the same as the start picker. Nothing here checks that the end date comes
            // after the start date.
            val dp = DatePickerDialog(
                getThisActivity(),
                { view, endYear, endMonth, endDay ->
                    selectEndDate = "$endYear-${endMonth + 1}-$endDay"
                    binding.dpEndDate.setText(selectEndDate)
                    this.endYear = endYear
                    this.endMonth = endMonth
                    this.endDay = endDay
                    binding.imgClearEnd.visibility = View.VISIBLE
                },
                endYear,
                endMonth,
                endDay
            )
            dp.show()
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Six title slots, with the last two blank, to match the six counts passed in
        // updateTopCount.
        binding.tabView.setTitle("待提交", "待审核", "已审核", "已取消", "", "")
        binding.vpMain.isUserInputEnabled = false //禁止滑动
        mAdapter.addFragment(daitijiaoFragment)
        mAdapter.addFragment(daishenheFragment)
        mAdapter.addFragment(yishenheFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With four pages and a limit of 4, every page stays within the offscreen limit of the
        // current one.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter
        // Page changes update the tab selection, and tab clicks set the page, since swiping is
        // turned off.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }

    }
}
