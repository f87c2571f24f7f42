/*
 * Shows sales orders split across five status tabs in a ViewPager2, with each tab a paged list
 * fragment. The search keyword and the optional start and end dates are kept in public fields, and
 * pressing search refreshes only the fragment on the current tab. Tab badge counts are fetched
 * again on every resume and after each successful batch action. The batch buttons read the
 * selected rows from the first or third tab's adapter, ask for confirmation in a dialog and post
 * the order ids to an endpoint, then reload that tab and the counts.
 */
package com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list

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
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.FZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.FZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.FZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.FZQXiaoshou4Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.FZQXiaoshou5Fragment
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class FZQXiaoshouOrderActivity : BindingBaseActivity<ActivityXiaoshouOrderBinding>(R.layout.activity_xiaoshou_order) {

    /**
     * The calendar only seeds the six picker fields with today's date. Each pair then holds the
     * last picked date, so a picker reopens on that date, and clearing the text does not reset
     * them.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * An empty string means no bound is set. Otherwise the value is year-month-day with a 1-based,
     * unpadded month and day, for example "-3-5" after the year for picker month index 2 and day
     * 5.
     */
    var selectStartDate = ""
    var selectEndDate = ""

    /**
     * This is overwritten after every edit, so search always sees the current text, but typing
     * alone never triggers a reload.
     */
    var searchKeyword = ""


    /**
     * The type parameter lets getFragment results be cast back to BasePageListGatFragment, which
     * onPageSelected does before calling refreshData.
     */
    private val mAdapter by lazy {
        ViewPager2Adapter<BasePageListGatFragment<XiaoshouOrderListBean>>(this)
    }

    override fun onResume() {
        super.onResume()
        updateTopCount()
    }

    /**
     * withLoading wraps the count request, and the badges are only updated on success. The sixth
     * slot is given 0 to match the empty sixth title set in initViewPager.
     */
    private fun updateTopCount() {
        withLoading {
            api.fzqGetXiaoshouCount()
                .success {
                    binding.tabView.setCount(
                        it.commited,
                        it.audited,
                        it.certificateUploaded,
                        it.paymented,
                        it.cancel,
                        0
                    )
                }
        }
    }

    /**
     * These lazy instances are the same objects added to the adapter, so button handlers and page
     * indices reach the fragments actually on screen.
     */
    private val daiquerenFragment by lazy { FZQXiaoshou1Fragment() }
    private val daifukuanFragment by lazy { FZQXiaoshou2Fragment() }
    private val daishoukuanFragment by lazy { FZQXiaoshou3Fragment() }
    private val daifahuoFragment by lazy { FZQXiaoshou4Fragment() }
    private val yiquxiaoFragment by lazy { FZQXiaoshou5Fragment() }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()

        binding.btnSearch.setOnClickListener {
            // Indices 0 to 4 must follow the addFragment order in initViewPager; any other index
            // is ignored.
            when (binding.vpMain.currentItem) {
                0 -> daiquerenFragment.refreshData()
                1 -> daifukuanFragment.refreshData()
                2 -> daishoukuanFragment.refreshData()
                3 -> daifahuoFragment.refreshData()
                4 -> yiquxiaoFragment.refreshData()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // This hides the clear icon again until a date is picked, while the remembered picker date
        // stays unchanged.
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
            DatePickerDialog(thisActivity, { view, year, month, day ->
                selectStartDate = "$year-${month + 1}-$day"
                binding.dpStartDate.setText(selectStartDate)
                startYear = year
                startMonth = month
                startDay = day
                binding.imgClearStart.visibility = View.VISIBLE
            }, startYear, startMonth, startDay).show()
        }
        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(thisActivity, { view, year, month, day ->
                selectEndDate = "$year-${month + 1}-$day"
                binding.dpEndDate.setText(selectEndDate)
                endYear = year
                endMonth = month
                endDay = day
                binding.imgClearEnd.visibility = View.VISIBLE
            }, endYear, endMonth, endDay).show()
        }

        binding.btnShenpi.setOnClickListener {
            // This stops with a toast when no row is selected, so an empty orders list is never
            // sent.
            if (!daiquerenFragment.adapter_2.data.any { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            // The request body carries one key, "orders", holding the orderId of every selected
            // row in list order.
            map["orders"] = daiquerenFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            submit("请确定要审核么", "/api/OrderSell/audit_multi",map){
                daiquerenFragment.refreshData()
            }
        }
        binding.btnCancel.setOnClickListener {
            if (!daiquerenFragment.adapter_2.data.any { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            map["orders"] = daiquerenFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            submit("您确定要取消吗", "/api/OrderSell/cancel_multi",map){
                daiquerenFragment.refreshData()
            }
        }
        binding.btnCheckPay.setOnClickListener {
            // Receipt confirmation works on the third tab's selection, not the first.
            if (!daishoukuanFragment.adapter_2.data.any { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            map["orders"] = daishoukuanFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            submit("您确定要确认收款吗", "/api/OrderSell/receive_multi",map){
                daishoukuanFragment.refreshData()
            }
        }
    }

    /**
     * The request runs only after the user confirms in the dialog. On a successful result it shows
     * a toast, runs action to reload the affected tab, then refreshes the badges; an unsuccessful
     * result is not handled here.
     */
    private fun submit(dialogTitle: String, url: String, param: Map<String, Any>,action:()->Unit) {
        DefaultDialog(thisActivity, "温馨提示", dialogTitle) {
            launch {
                api.fzqXiaoshouMultiOperate(url, param)
                    .result {
                        if(it.isSuccess()){
                            toast("操作成功")
                            action()
                            updateTopCount()
                        }
                    }
            }
        }
    }

    private fun initViewPager() {
        binding.tabView.setTitle("待确认", "待付款", "待收款", "待发货", "已取消", "")
        // Swiping is disabled, so pages change only through tab clicks, which set currentItem.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.apply {
            addFragment(daiquerenFragment)
            addFragment(daifukuanFragment)
            addFragment(daishoukuanFragment)
            addFragment(daifahuoFragment)
            addFragment(yiquxiaoFragment)
        }
        // A limit of 4 with five pages keeps every fragment alive while it is off screen.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter
        // The starting visibility matches the tab 0 branch of onPageSelected.
        binding.llFuncGroup.autoInvisible(true)
        binding.btnCancel.autoInvisible(true)
        binding.btnShenpi.autoInvisible(true)
        binding.btnCheckPay.autoInvisible(false)
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                (mAdapter.getFragment(position) as BasePageListGatFragment<*>).refreshData()
                // Batch action buttons exist only on the "to confirm" and "to receive" tabs
                when (binding.vpMain.currentItem) {
                    // Tab 0 uses the same four settings as the starting state in initViewPager.
                    0 -> {
                        binding.llFuncGroup.autoInvisible(true)
                        binding.btnCancel.autoInvisible(true)
                        binding.btnShenpi.autoInvisible(true)
                        binding.btnCheckPay.autoInvisible(false)
                    }
                    // Tab 2 flips the cancel, approve and check-pay settings relative to tab 0.
                    2 -> {
                        binding.llFuncGroup.autoInvisible(true)
                        binding.btnCancel.autoInvisible(false)
                        binding.btnShenpi.autoInvisible(false)
                        binding.btnCheckPay.autoInvisible(true)
                    }
                    else -> {
                        // Only the group is changed here; the individual buttons keep whatever
                        // state the last of tab 0 or tab 2 left them in.
                        binding.llFuncGroup.autoInvisible(false)
                    }
                }
            }
        })
        // Setting currentItem fires onPageSelected, which highlights the tab, reloads the page and
        // updates the buttons, so this handler needs nothing more.
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it

        }
    }

    override var enableAdaptStatusBar: Boolean = true
}
