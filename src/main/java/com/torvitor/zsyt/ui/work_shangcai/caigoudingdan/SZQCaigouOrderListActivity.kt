/*
 * Shows a paged list of purchase orders, filtered by a status tab, an optional start/end date and
 * a search keyword, and opens an order's detail or the fast-buy screen on request. The base class
 * calls getApi with page and size, and getApi reads the current tab, date strings and keyword at
 * that moment to build BuyOrderParams. Filter changes only take effect when refreshData runs: from
 * the search button, a tab click, or onStart. A separate total request fills topCount, whose
 * observer puts the per-status counts on the tabs.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.CaigouTopCountBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQBuyOrderBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.param.BuyOrderParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.SZQFastBuyActivity
import com.torvitor.zsyt.widget.tabview.TopTabView
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SZQCaigouOrderListActivity:BasePageListGatActivity<SZQBuyOrderBean>(R.layout.activity_caigou_dingdan) {

    /**
     * Index of the selected tab, 0 to 5; getApi maps it to a status code.
     */
    private var currentTab: Int = 0
    private val calendar = GregorianCalendar(Locale.getDefault())
    /**
     * These six fields seed each DatePickerDialog and are updated on every pick. Clearing a date
     * does not reset them, so the picker reopens on the last chosen day.
     */
    private var startYear: Int = calendar.get(Calendar.YEAR)
    private var startMonth: Int = calendar.get(Calendar.MONTH)
    private var startDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear: Int = calendar.get(Calendar.YEAR)
    private var endMonth: Int = calendar.get(Calendar.MONTH)
    private var endDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * An empty string means no bound and is sent to BuyOrderParams as is.
     */
    var selectStartDate = ""
    var selectEndDate = ""
    /**
     * Updated on every edit, but only used when the list next refreshes.
     */
    var searchKeyword = ""

    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val imgClearStart by lazy { findViewById<ImageView>(R.id.img_clear_start) }
    private val imgClearEnd by lazy { findViewById<ImageView>(R.id.img_clear_end) }
    private val dpStartDate by lazy { findViewById<TextView>(R.id.dp_start_date) }
    private val dpEndDate by lazy { findViewById<TextView>(R.id.dp_end_date) }
    private val titleView by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<TopTabView>(R.id.tab_view) }

    val topCount = MutableLiveData<CaigouTopCountBean>()

    /**
     * Tab counts and the list are reloaded each time the screen becomes visible, so returning from
     * the detail or fast-buy screen shows current data. isAutoLoad returns false, so loading is
     * started from here.
     */
    override fun onStart() {
        super.onStart()
        updateTabCount()
        refreshData()
    }

    override fun getAdapter(): BaseListAdapter<SZQBuyOrderBean> {
        return SZQBuyOrderAdapter()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQBuyOrderBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Opens the tapped order's detail, passing its orderId under "INTENT_ORDER_ID".
        intent = Intent(getThisActivity(), SZQOrderDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        startActivity(intent)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The button is what applies the keyword and date filters; changing them alone does not
        // reload.
        btnSearch.setOnClickListener {
            refreshData()
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                searchKeyword = text.toString()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        imgClearStart.setOnClickListener {
            // Empties both the value and the label and hides the icon, which becomes visible again
            // only after a new date is picked.
            selectStartDate = ""
            dpStartDate.text = selectStartDate
            it.visibility = View.GONE
        }
        imgClearEnd.setOnClickListener {
            selectEndDate = ""
            dpEndDate.text = selectEndDate
            it.visibility = View.GONE
        }

        dpStartDate.setOnClickListener {
            // DatePickerDialog months are zero-based, hence month + 1. Parts are not zero-padded:
            // month index 2, day 5 gives "…-3-5".
            DatePickerDialog(
                getThisActivity(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    selectStartDate = "$year-${month + 1}-$dayOfMonth"
                    dpStartDate.text = selectStartDate
                    startYear = year
                    startMonth = month
                    startDay = dayOfMonth
                    imgClearStart.visibility = View.VISIBLE
                },
                startYear,
                startMonth,
                startDay
            ).show()
        }

        dpEndDate.setOnClickListener {
            DatePickerDialog(
                getThisActivity(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    selectEndDate = "$year-${month + 1}-$dayOfMonth"
                    dpEndDate.text = selectEndDate
                    endYear = year
                    endMonth = month
                    endDay = dayOfMonth
                    imgClearEnd.visibility = View.VISIBLE
                },
                endYear,
                endMonth,
                endDay
            ).show()
        }

        // The sixth tab has an empty title, and its count is always 0 below. Selecting index 5
        // falls to status 10 in getApi.
        tabView.setTitle("待确认", "待付款", "已付款", "待发货", "待收货", "")
        tabView.setTabClick {
            tabView.setSelect(it)
            currentTab = it
            refreshData()
        }

        titleView.rightClick {
            start(SZQFastBuyActivity::class.java)
        }

        topCount.observe(this) {
            // Counts follow tab order: commited, audited, certificateUploaded, paymented, sentOut
            // for tabs 0 to 4.
            tabView.setCount(it.commited, it.audited, it.certificateUploaded, it.paymented, it.sentOut, 0)
        }

    }

    /**
     * Called by the base class for each page, so the filters in effect at call time apply to that
     * page.
     */
    override suspend fun getApi(page: Int, size: Int):
            ResultList<List<SZQBuyOrderBean>> {

        // tab index -> order status code
        val status = when(currentTab) {
            // Each tab maps to its status code, e.g. tab 2 (已付款) sends 30; any other index sends
            // 10.
            0 -> 10
            1 -> 20
            2 -> 30
            3 -> 40
            4 -> 50
            else -> 10
        }

        val params = BuyOrderParams(
            status, page, size, 0, selectStartDate, selectEndDate, searchKeyword
        )
        return getApi().zqGetBuyOrderList(params)
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    private fun updateTabCount() {
        // Counts come from a request separate from the list, and only a successful result updates
        // topCount. postValue hands it to the observer set up in onInit.
        withLoading {
            getApi().zqGetBuyOrderTotal().success {
                topCount.postValue(it)
            }
        }
    }
}
