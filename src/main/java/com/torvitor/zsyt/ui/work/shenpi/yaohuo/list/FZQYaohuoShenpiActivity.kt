/*
 * An approval screen that pages through four list fragments in a ViewPager2 under a tab header,
 * with a search keyword and a start/end date filter above them. The keyword and the date strings
 * are kept in public properties of the activity. The search button and every page change call
 * refreshData on the page that is shown. Tab counts are fetched on each resume and again after a
 * batch action. Batch actions read the rows selected on the second page, ask for confirmation, and
 * post their order ids to a chosen endpoint.
 */
package com.torvitor.zsyt.ui.work.shenpi.yaohuo.list

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.databinding.ActivityYaohuoApplyShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.FZQYaohuo1Fragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.FZQYaohuo2Fragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.FZQYaohuo3Fragment
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment.FZQYaohuo4Fragment
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class FZQYaohuoShenpiActivity : BindingBaseActivity<ActivityYaohuoApplyShenpiBinding>(
    R.layout.activity_yaohuo_apply_shenpi
) {

    override var enableAdaptStatusBar: Boolean = true


    /**
     * Read once when the activity is built, so both pickers first open on the current day; the
     * Calendar month here is zero-based.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Each picker keeps its own year, month and day, so reopening it starts at the last date
     * picked there.
     */
    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Both date strings are empty until a date is picked or after the clear icon is tapped.
     */
    var selectStartDate = ""
    var selectEndDate = ""
    var searchKeyword = ""
    /**
     * Typed on BasePageListGatFragment so that getFragment(position).refreshData() works for any
     * of the four pages.
     */
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<YaohuoShenpiListBean>>(this) }
    /**
     * Lazy singletons, so the instance added to the pager is the same one that the search and
     * batch handlers refresh.
     */
    private val daitijiaoFragment: FZQYaohuo1Fragment by lazy { FZQYaohuo1Fragment() }
    val daishenheFragment: FZQYaohuo2Fragment by lazy { FZQYaohuo2Fragment() }
    private val yishenheFragment: FZQYaohuo3Fragment by lazy { FZQYaohuo3Fragment() }
    private val yiquxiaoFragment: FZQYaohuo4Fragment by lazy { FZQYaohuo4Fragment() }

    override fun onResume() {
        super.onResume()
        updateTopCount()
    }
    /**
     * Public and also called after a successful batch action. The last two counts are 0 because
     * initViewPager gives only four tabs a title and leaves the last two titles empty.
     */
    fun updateTopCount() {
        withLoading {
            api.fzqGetNeedBuyApplyCount().success {
                binding.tabView.setCount(
                    it.didntCommit,
                    it.didntAudit,
                    it.audited,
                    it.canceled,
                    0, 0
                )
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        // Only the visible page reloads here; other pages reload when they are selected.
        binding.btnSearch.setOnClickListener {
            when (binding.vpMain.currentItem) {
                0 -> daitijiaoFragment.refreshData()
                1 -> daishenheFragment.refreshData()
                2 -> yishenheFragment.refreshData()
                3 -> yiquxiaoFragment.refreshData()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Stores the text only and sends no request, so a new keyword takes effect on the next
            // refresh.
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }
        })
        // Clearing leaves startYear/startMonth/startDay as they are, so the picker still reopens
        // on the date that was cleared.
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
            // The listener gets a zero-based month, so month index 2 and day 5 give a string
            // ending in "-3-5", with no zero padding.
            DatePickerDialog(thisActivity, { _, year, month, dayOfMonth ->
                selectStartDate = "$year-${month + 1}-$dayOfMonth"
                binding.dpStartDate.setText(selectStartDate)
                startYear = year
                startMonth = month
                startDay = dayOfMonth
                binding.imgClearStart.visibility = View.VISIBLE
            }, startYear, startMonth, startDay).show()
        }
        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(thisActivity, { _, year, month, dayOfMonth ->
                selectEndDate = "$year-${month + 1}-$dayOfMonth"
                binding.dpEndDate.setText(selectEndDate)
                endYear = year
                endMonth = month
                endDay = dayOfMonth
                binding.imgClearEnd.visibility = View.VISIBLE
            }, endYear, endMonth, endDay).show()
        }

        // At least one row in the second page's adapter must be selected, or a prompt is shown and
        // nothing is sent.
        binding.btnShenpi.setOnClickListener {
            if (daishenheFragment.adapter_2.data.firstOrNull {
                    it.isSelected
                } == null) {
                toast("\u8bf7\u5148\u9009\u62e9")
                return@setOnClickListener
            }
            submit("\u8bf7\u786e\u5b9a\u8981\u5ba1\u6838\u4e48","/api/GoodsRequestSell/audit_multi")
        }
        binding.btnCancel.setOnClickListener {
            if (daishenheFragment.adapter_2.data.firstOrNull {
                    it.isSelected
                } == null) {
                toast("\u8bf7\u5148\u9009\u62e9")
                return@setOnClickListener
            }
            submit("\u60a8\u786e\u5b9a\u8981\u53d6\u6d88\u5417", "/api/GoodsRequestSell/cancel_multi")
        }
    }

    /**
     * Work inside the DefaultDialog callback builds the body: "orders" holds the orderId of each
     * selected row, in adapter order. On success the tab counts and the second page are reloaded.
     * On failure this method does nothing further.
     */
    private fun submit(dialogTitle: String, url: String) {
        DefaultDialog(thisActivity, "\u6e29\u99a8\u63d0\u793a", dialogTitle) {
            val map: MutableMap<String, Any> = mutableMapOf()
            val size = daishenheFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            map["orders"] = size
            // Logs only the number of selected rows.
            LogUtils.i(daishenheFragment.adapter_2.data.filter { it.isSelected }.size)
            launch {
                api.fzqNeedBuyShenpiMultiOperate(url, map).result {
                    if (it.isSuccess()) {
                        toast("\u64cd\u4f5c\u6210\u529f")
                        updateTopCount()
                        daishenheFragment.refreshData()
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        binding.tabView.setTitle("\u5f85\u63d0\u4ea4", "\u5f85\u5ba1\u6838", "\u5df2\u5ba1\u6838", "\u5df2\u53d6\u6d88", "", "")
        // Swiping is off, so the page changes only through tab clicks.
        binding.vpMain.isUserInputEnabled = false

        mAdapter.addFragment(daitijiaoFragment)
        mAdapter.addFragment(daishenheFragment)
        mAdapter.addFragment(yishenheFragment)
        mAdapter.addFragment(yiquxiaoFragment)

        // A limit of 4 keeps all four pages alive off screen.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter

        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Every time a page is shown, its list is reloaded with the current keyword and
                // dates.
                mAdapter.getFragment(position).refreshData()
                // batch approve/cancel buttons only apply to the pending-review tab
                binding.llFuncGroup.autoInvisible(position == 1)
            }
        })

        // Setting currentItem fires onPageSelected above, which highlights the tab and refreshes
        // that page.
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }

    }
}
