/*
 * Hosts a five-page order list with a status tab bar, a keyword box and an optional start and end
 * date range. Pages are added in a fixed order, and the search button, tab clicks and page-change
 * callback all address pages by that same index, 0 to 4. Typing, picking dates and clearing them
 * only update fields on the activity. Nothing reloads until the search button calls refreshData on
 * the page in view. Tab badge counts are fetched again on every resume.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list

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
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou4Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.SZQXiaoshou5Fragment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SZQXiaoshouOrderActivity : BindingBaseActivity<ActivityXiaoshouOrderBinding>(R.layout.activity_xiaoshou_order) {

    override var enableAdaptStatusBar = true

    /**
     * Read once at construction, so both pickers first open on the current day. After that, each
     * picker opens on its own last chosen date.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar[Calendar.YEAR]
    private var startMonth = calendar[Calendar.MONTH]
    private var startDay = calendar[Calendar.DAY_OF_MONTH]
    private var endYear = calendar[Calendar.YEAR]
    private var endMonth = calendar[Calendar.MONTH]
    private var endDay = calendar[Calendar.DAY_OF_MONTH]
    /**
     * An empty string means no bound. The date pickers set these values and the clear icons empty
     * them.
     */
    var selectStartDate = ""
    var selectEndDate = ""
    var searchKeyword = ""

    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<XiaoshouOrderListBean>>(this) }
    private val daiquerenFragment by lazy { SZQXiaoshou1Fragment() }
    private val daifukuanFragment by lazy { SZQXiaoshou2Fragment() }
    private val daishoukuanFragment by lazy { SZQXiaoshou3Fragment() }
    private val daifahuoFragment by lazy { SZQXiaoshou4Fragment() }
    private val yiquxiaoFragment by lazy { SZQXiaoshou5Fragment() }

    /**
     * Runs on first show and on each return to the foreground, so the badge counts are reloaded
     * each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        updateTopCount()
    }

    fun updateTopCount() {
        launch {
            api.zqGetXiaoshouCount().success {
                // The sixth count slot is always 0, paired with the empty sixth title passed to
                // setTitle in initViewPager.
                binding.tabView.setCount(it.commited, it.audited, it.certificateUploaded, it.paymented, it.cancel, 0)
            }
        }
    }


    override fun init(savedInstanceState: Bundle?) {


        initViewPager()

        binding.btnSearch.setOnClickListener {
            // These indices follow the addFragment order in initViewPager. A page added or moved
            // there must be changed here too, or search will refresh the wrong page or none.
            when (binding.vpMain.currentItem) {
                0 -> daiquerenFragment.refreshData()
                1 -> daifukuanFragment.refreshData()
                2 -> daishoukuanFragment.refreshData()
                3 -> daifahuoFragment.refreshData()
                4 -> yiquxiaoFragment.refreshData()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                //空方法
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }
        })

        // Clearing does not reset startYear, startMonth or startDay, so the picker reopens on the
        // date that was just cleared.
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
            // DatePickerDialog months are zero based, hence month + 1. Nothing is zero padded, so
            // month 2 and day 5 give the text year-3-5.
            DatePickerDialog(thisActivity, { datePicker, year, month, day ->
                selectStartDate = "${year}-${month + 1}-${day}"
                binding.dpStartDate.setText(selectStartDate)
                startYear = year
                startMonth = month
                startDay = day
                binding.imgClearStart.visibility = View.VISIBLE
            }, startYear, startMonth, startDay).show()
        }
        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(thisActivity, { datePicker, year, month, day ->
                selectEndDate = "${year}-${month + 1}-${day}"
                binding.dpEndDate.setText(selectEndDate)

                // Saved so the next opening of this picker starts on the date just chosen.
                endYear = year
                endMonth = month
                endDay = day
                binding.imgClearEnd.visibility = View.VISIBLE
            }, endYear, endMonth, endDay).show()
        }
    }

    private fun initViewPager() {

        binding.tabView.setTitle("待确认", "待付款", "待收款", "待发货", "已取消",  "")


        // Swiping is turned off, so pages change only through tab clicks. The callback below keeps
        // the tab highlight in step with the page.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daiquerenFragment)
        mAdapter.addFragment(daifukuanFragment)
        mAdapter.addFragment(daishoukuanFragment)
        mAdapter.addFragment(daifahuoFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With five pages, a limit of four keeps every other page alive whichever one is shown.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter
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
