/*
 * Hosts a five-page order list in a ViewPager2 with per-tab counts, a shared filter bar (keyword,
 * start and end date) and batch action buttons. Each page is a lazily created fragment added in a
 * fixed order. The search switch, tab titles, count list and button switch in the page callback
 * all rely on that index order. Batch buttons read selected rows from the first or third page's
 * adapter, confirm through submit(), post the order ids, then reload that page and the counts.
 * Counts are reloaded on every resume and after each successful batch call.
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
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.SZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.SZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.SZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.SZQXiaoshou4Fragment
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment.SZQXiaoshou5Fragment
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SZQXiaoshouOrderActivity : BindingBaseActivity<ActivityXiaoshouOrderBinding>(R.layout.activity_xiaoshou_order) {

    override var enableAdaptStatusBar = true
    override fun onResume() {
        super.onResume()
        // Counts are reloaded each time the screen returns to the foreground, so changes made
        // elsewhere show up in the tabs.
        updateTopCount()
    }

    private fun updateTopCount(){
        withLoading {
            api.zqGetXiaoshouCount().success {
                // The five response fields fill the five titled tabs in the same order as
                // initViewPager; the sixth slot has an empty title and always gets 0.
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

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.btnSearch.setOnClickListener {
            // Indices follow the addFragment order, so only the visible page reloads; reordering
            // pages means updating this switch too.
            when (binding.vpMain.currentItem) {
                0 -> daiquerenFragment.refreshData()
                1 -> daifukuanFragment.refreshData()
                2 -> daishoukuanFragment.refreshData()
                3 -> daifahuoFragment.refreshData()
                4 -> yiquxiaoFragment.refreshData()
            }
        }

        //输入框输入可 变动 searchKeyword
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the keyword is stored; nothing reloads until the search button or a page switch
            // calls refreshData.
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }
        })


        // Clearing resets the text only; startYear, startMonth and startDay keep the last pick, so
        // the picker reopens on it. The icon hides itself.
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
        //时间选择
        binding.dpStartDate.setOnClickListener {
            // The picker's month is zero based, hence the +1 below, and nothing is zero padded:
            // month index 2 and day 7 give "year-3-7".
            DatePickerDialog(
                thisActivity,
                { view, year_, monthOfYear, dayOfMonth ->
                    selectStartDate = "$year_-${monthOfYear + 1}-$dayOfMonth"
                    binding.dpStartDate.setText(selectStartDate)
                    // Remembering the pick makes the next dialog open on it rather than on today.
                    startYear = year_
                    startMonth = monthOfYear
                    startDay = dayOfMonth

                    binding.imgClearStart.visibility = View.VISIBLE
                },
                startYear,
                startMonth,
                startDay
            ).show()
        }

        binding.dpEndDate.setOnClickListener {
            // Builds the same unpadded year-month-day text as the start picker and remembers the
            // pick the same way.
            DatePickerDialog(
                thisActivity,
                { view, year_, monthOfYear, dayOfMonth ->
                    selectEndDate = "$year_-${monthOfYear + 1}-$dayOfMonth"
                    binding.dpEndDate.setText(selectEndDate)
                    endYear = year_
                    endMonth = monthOfYear
                    endDay = dayOfMonth
                    binding.imgClearEnd.visibility = View.VISIBLE

                },
                endYear,
                endMonth,
                endDay
            ).show()
        }


        binding.btnShenpi.setOnClickListener {
             // Selection is read from the first page's adapter whatever page is showing; with
             // nothing selected it stops with a toast and sends no request.
             if(!daiquerenFragment.adapter_2.data.any { it.isSelected }){
                 toast("请先选择")
                 return@setOnClickListener
             }

            val map=mutableMapOf<String,Any>()
          // The request body is {"orders": [orderId, ...]} in adapter order, so two selected rows
          // give a two-element list.
          map["orders"]= daiquerenFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            submit("请确定要审核么","/api/OrderSellZQ/audit_multi",map){
                daiquerenFragment.refreshData()
            }
        }

        binding.btnCancel.setOnClickListener {
            if(!daiquerenFragment.adapter_2.data.any { it.isSelected }){
                toast("请先选择")
                return@setOnClickListener
            }

            val map=mutableMapOf<String,Any>()
            map["orders"]= daiquerenFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            // Same selection and body as approve, with a different endpoint; on success the first
            // page is reloaded.
            submit("您确定要取消吗","/api/OrderSellZQ/cancel_multi",map){
                daiquerenFragment.refreshData()
            }
        }

        binding.btnCheckPay.setOnClickListener {
            // Reads selection from the third page's adapter, the page on which this button's flag
            // is switched on in onPageSelected.
            if(!daishoukuanFragment.adapter_2.data.any { it.isSelected }){
                toast("请先选择")
                return@setOnClickListener
            }
            val map=mutableMapOf<String,Any>()
            map["orders"]= daishoukuanFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
            submit("您确定要确认收款吗","/api/OrderSellZQ/receive_multi",map){
                daishoukuanFragment.refreshData()
            }
        }

    }

    /**
     * Shared by all three batch buttons: dialogTitle is the confirmation message, and the request
     * is sent only inside the lambda given to DefaultDialog. Only on isSuccess does it toast, run
     * action (the caller's page reload) and refresh the tab counts; other results get no handling
     * here.
     */
    private fun submit(dialogTitle:String,url:String,param:Map<String,Any>,action:()->Unit){
        DefaultDialog(thisActivity, "温馨提示", dialogTitle) {
            launch {
                api.zqXiaoshouMultiOperate(url,param).result {
                    if(it.isSuccess()){
                        toast("操作成功")
                        action()
                        updateTopCount()
                    }
                }
            }
      }
    }

    /**
     * Must stay declared above the six date fields: Kotlin initializes properties in declaration
     * order and those fields read it at construction, so both pickers first open on the current
     * day.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    private  var startYear = calendar.get(Calendar.YEAR)
    private  var startMonth = calendar.get(Calendar.MONTH)
    private  var startDay = calendar.get(Calendar.DAY_OF_MONTH)

    private  var endYear = calendar.get(Calendar.YEAR)
    private  var endMonth = calendar.get(Calendar.MONTH)
    private  var endDay = calendar.get(Calendar.DAY_OF_MONTH)
    //选择的开始时间
    var selectStartDate: String =
        ""
    //选择的结束时间
    var selectEndDate: String =
        ""

    /**
     * Public, like the two date strings; this class only writes them.
     */
    var searchKeyword = ""


    /**
     * The type parameter lets getFragment(position).refreshData() be called on any page without a
     * cast.
     */
    private val mAdapter by lazy { ViewPager2Adapter<BasePageListGatFragment<XiaoshouOrderListBean>>(this) }

    /**
     * Lazy single instances: the pager and the button handlers share them, so a handler's
     * refreshData reaches the fragment the pager shows.
     */
    internal val daiquerenFragment by lazy { SZQXiaoshou1Fragment()}
    private val daifukuanFragment by lazy { SZQXiaoshou2Fragment()}
    internal val daishoukuanFragment by lazy { SZQXiaoshou3Fragment()}
    private val daifahuoFragment by lazy { SZQXiaoshou4Fragment()}
    private val yiquxiaoFragment by lazy { SZQXiaoshou5Fragment() }

    private fun initViewPager() {
        binding.tabView.setTitle(
            "待确认",
            "待付款",
            "待收款",
            "待发货",
            "已取消",
            ""
        )

        // Swiping is disabled; pages change only through tab clicks calling setCurrentItem.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daiquerenFragment)
        mAdapter.addFragment(daifukuanFragment)
        mAdapter.addFragment(daishoukuanFragment)
        mAdapter.addFragment(daifahuoFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With five pages, a limit of 4 keeps every page within range of the current one, so none
        // is dropped when switching tabs.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter


        // Initial flags match the case 0 branch, since page 0 is shown first.
        binding.llFuncGroup.autoInvisible(true)
        binding.btnCancel.autoInvisible(true)
        binding.btnShenpi.autoInvisible(true)
        binding.btnCheckPay.autoInvisible(false)



        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Every page change reloads the selected fragment.
                mAdapter.getFragment(position).refreshData()

                // Page 0 sets cancel and approve on and the receipt button off; page 2 does the
                // reverse, matching which handlers act on that page's list. Other pages only
                // switch the group flag, leaving the inner buttons as last set.
                when (binding.vpMain.currentItem) {
                    0 -> {
                        binding.llFuncGroup.autoInvisible(true)
                        binding.btnCancel.autoInvisible(true)
                        binding.btnShenpi.autoInvisible(true)
                        binding.btnCheckPay.autoInvisible(false)
                    }
                    2 -> {
                        binding.llFuncGroup.autoInvisible(true)
                        binding.btnCancel.autoInvisible(false)
                        binding.btnShenpi.autoInvisible(false)
                        binding.btnCheckPay.autoInvisible(true)

                    }
                    else -> binding.llFuncGroup.autoInvisible(false)

                }
            }
        })

        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }

    }
}
