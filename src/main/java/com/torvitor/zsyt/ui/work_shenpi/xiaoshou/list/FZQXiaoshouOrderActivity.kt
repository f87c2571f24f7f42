/*
 * Shows sales orders across five pager pages, one fragment per status, with a search keyword and
 * an optional start and end date held in public fields of the activity. The tab view and the
 * ViewPager2 follow each other. A tab click moves the pager, and a page change highlights that
 * tab. Typing or picking dates only stores values, and pressing search refreshes only the page in
 * view. The tab badge counts are fetched from the server again on every resume.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou4Fragment
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment.FZQXiaoshou5Fragment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class FZQXiaoshouOrderActivity : BindingBaseActivity<ActivityXiaoshouOrderBinding>(R.layout.activity_xiaoshou_order) {
    /**
     * Built once per activity instance, so all six date fields start at today. The month uses
     * Calendar's zero-based index.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * An empty string means no date chosen. The picker callbacks set these and the clear icons
     * reset them. The text is not zero-padded: month index 2 and day 5 give "-3-5" after the year.
     */
    var selectStartDate = ""
    var selectEndDate = ""
    /**
     * Updated on every edit. Nothing in this class reloads a list when it changes; that waits for
     * the search button.
     */
    var searchKeyword = ""

    /**
     * Lazy instances are created once, so the fragments given to the adapter are the same objects
     * the search button refreshes.
     */
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<XiaoshouOrderListBean>>(this) }
    private val daiquerenFragment by lazy { FZQXiaoshou1Fragment() }
    private val daifukuanFragment by lazy { FZQXiaoshou2Fragment() }
    private val daishoukuanFragment by lazy { FZQXiaoshou3Fragment() }
    private val daifahuoFragment by lazy { FZQXiaoshou4Fragment() }
    private val yiquxiaoFragment by lazy { FZQXiaoshou5Fragment() }

    override var enableAdaptStatusBar = true

    override fun onResume() {
        super.onResume()
        // Runs each time the activity returns to the foreground, so badge counts follow changes
        // made elsewhere.
        updateTopCount()
    }
    fun updateTopCount(){
        launch {
            api.fzqGetXiaoshouCount().success {
                // Six values fill the six tab slots set in initViewPager. The sixth slot has a
                // blank title and is always given 0.
                binding.tabView.setCount(it.commited,it.audited,it.certificateUploaded,it.paymented,it.cancel,0)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        initViewPager()


        binding.btnSearch.setOnClickListener {
            // The indices must match the addFragment order in initViewPager. Any other page index
            // refreshes nothing.
            when(binding.vpMain.currentItem){
                0->daiquerenFragment.refreshData()
                1->daifukuanFragment.refreshData()
                2->daishoukuanFragment.refreshData()
                3->daifahuoFragment.refreshData()
                4->yiquxiaoFragment.refreshData()
            }
        }
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(text: Editable?) {
                searchKeyword = text.toString()
            }

        })

        // Clearing empties the text and the label but keeps startYear, startMonth and startDay.
        // The picker then reopens on the last chosen date.
        binding.imgClearStart.setOnClickListener { view->
            selectStartDate = ""
            binding.dpStartDate.text = selectStartDate
            view.visibility = View.GONE
        }
        binding.imgClearEnd.setOnClickListener { view->
            selectEndDate = ""
            binding.dpEndDate.text = selectEndDate
            view.visibility = View.GONE
        }

        binding.dpStartDate.setOnClickListener {
            // The lambda parameters shadow the fields, so the code writes back through this. to
            // remember the pick.
            DatePickerDialog(thisActivity,
                { _, startYear, startMonth, startDay ->
                    selectStartDate = "$startYear-${startMonth + 1}-$startDay"
                    binding.dpStartDate.text = selectStartDate
                    this.startYear = startYear
                    this.startMonth = startMonth
                    this.startDay = startDay
                    binding.imgClearStart.visibility = View.VISIBLE
                },
                startYear,
                startMonth,
                startDay
            ).show()
        }

        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(thisActivity,
                { _, endYear, endMonth, endDay ->
                    selectEndDate = "$endYear-${endMonth + 1}-$endDay"
                    binding.dpEndDate.text = selectEndDate
                    this.endYear = endYear
                    this.endMonth = endMonth
                    this.endDay = endDay
                    binding.imgClearEnd.visibility = View.VISIBLE
                },
                endYear,
                endMonth,
                endDay
            ).show()
        }

    }


    private fun initViewPager(){
        // The sixth empty title pads the tab view to the six slots that setCount also fills.
        binding.tabView.setTitle("待确认","待付款","待收款","待发货","已取消","")
        // Swiping is off, so pages change only through setTabClick below.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daiquerenFragment)
        mAdapter.addFragment(daifukuanFragment)
        mAdapter.addFragment(daishoukuanFragment)
        mAdapter.addFragment(daifahuoFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // A limit of 4 keeps all five pages alive next to the current one, so switching tabs does
        // not rebuild a fragment.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter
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
