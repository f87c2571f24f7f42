/*
 * Shows a paged list of bound customers, with the endpoint and row adapter chosen by the business
 * mode: FZQ mode hides the purchase-type switch and uses the FZQ pair, and every other mode uses
 * the other pair. Filters for name or phone, start and end date, selected month, sort field and
 * the purchase type stored in MMKV sit in fields and are read only when getApi builds a request.
 * Search, tab changes, type changes and finished row actions all call refreshData. Row buttons
 * confirm through a dialog, call the view model, and refresh only when its success callback runs.
 */
package com.torvitor.zsyt.ui.main.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.dialog.ChangeTypeDialog
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.dialog.DefaultInputDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectProviderActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectProviderActivity
import com.torvitor.zsyt.ui.main.adapter.FZQCustomAdapter
import com.torvitor.zsyt.ui.main.adapter.SZQCustomAdapter
import com.torvitor.zsyt.ui.main.adapter.SelectMonthAdapter
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean
import com.torvitor.zsyt.ui.main.param.CustomParams
import com.torvitor.zsyt.ui.main.vm.CustomerViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 我的客户
 */
class CustomerFragment : BasePageListGatFragment<CustomerBean>(R.layout.fragment_customer) {

    val viewModel: CustomerViewModel by viewModels()

    /**
     * Read once, on first use; the onInit branches, getApi and getAdapter all test it, so the
     * endpoint and adapter always come from the same mode.
     */
    private val businessType by lazy { BaseInfoBean.getBusinessMode() }
    private val baseInfo by lazy {
        BaseInfoBean.get()
    }

    /**
     * These six fields start at today and seed the two pickers; each pick writes its values back,
     * so reopening a picker shows the last pick. Months are zero-based, as in Calendar.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    private var startYear: Int = calendar.get(Calendar.YEAR)
    private var startMonth:Int = calendar.get(Calendar.MONTH)
    private var startDay:Int = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear: Int = calendar.get(Calendar.YEAR)
    private var endMonth:Int = calendar.get(Calendar.MONTH)
    private var endDay:Int = calendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Empty until a date is picked, and empty again after its clear icon is tapped; the string is
     * passed unchanged into the search params.
     */
    private var selectStartDate = ""
    private var selectEndDate = ""
    /**
     * Only the stop action sets this, yet every state change sends it, so later actions carry the
     * last reason entered, or an empty string if none was.
     */
    private var stopReason = ""

    private val dpStartDate by lazy { mView.findViewById<TextView>(R.id.dp_start_date) }
    private val dpEndDate by lazy { mView.findViewById<TextView>(R.id.dp_end_date) }
    private val tvLink by lazy { mView.findViewById<TextView>(R.id.tv_link) }
    private val btnSearch by lazy { mView.findViewById<Button>(R.id.btn_search) }
    private val tabList by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }
    private val imgClearStart by lazy { mView.findViewById<ImageView>(R.id.img_clear_start) }
    private val imgClearEnd by lazy { mView.findViewById<ImageView>(R.id.img_clear_end) }
    private val etSearch by lazy { mView.findViewById<EditText>(R.id.et_search) }
    private val rvMonth by lazy { mView.findViewById<RecyclerView>(R.id.rv_month) }
    /**
     * Picking a month only stores it in selectMonth; it is applied when something else calls
     * refreshData.
     */
    private val monthAdapter by lazy { SelectMonthAdapter().apply { onSelect { selectMonth = it } } }
    var selectMonth = ""
    /**
     * Matches tab 0, so the first load sorts by the same field as the initially selected tab.
     */
    private var sortField = "lastTime"

    private val llChange by lazy { mView.findViewById<LinearLayout>(R.id.ll_change) }
    private val tvChange by lazy { mView.findViewById<TextView>(R.id.tv_change) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)


        if (businessType==BUSINESS_TYPE.FZQ){
            llChange.visibility =View.GONE
            tvLink.setOnClickListener {
                start(this, FZQSelectProviderActivity::class.java)
            }
        }else{
            // An empty default opens the type chooser at once; "0" and "1" set the label and store
            // the type; any other value leaves both unchanged, so the previously stored type stays
            // in use.
            when(baseInfo.defaultCglx){
                ""->{
                    selectCglxType("")
                }
                "0"->{
                    tvChange.text ="快速采购"
                    MMKV.defaultMMKV().encode("INTENT_YAOHUO_TYPE","0")
                }
                "1"->{
                    tvChange.text ="要货申请"
                    MMKV.defaultMMKV().encode("INTENT_YAOHUO_TYPE","1")
                }
            }

            llChange.setOnClickListener {
                // The stored type, or an empty string if none exists, is passed in as the dialog's
                // current selection.
                selectCglxType(MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE","").toString())
            }

            tvLink.setOnClickListener {
                start(this, SZQSelectProviderActivity::class.java)
            }
        }


        rvMonth.apply {
            layoutManager = GridLayoutManager(requireContext(),3)
            adapter=monthAdapter
        }

        // Clearing resets only the filter string and label; startYear, startMonth and startDay
        // keep the last pick for the next picker.
        imgClearStart.setOnClickListener {
            selectStartDate=""
            dpStartDate.text=selectStartDate
            it.visibility=View.GONE
        }
        imgClearEnd.setOnClickListener {
            selectEndDate=""
            dpEndDate.text=selectEndDate
            it.visibility=View.GONE
        }

        dpStartDate.setOnClickListener {
            // The picker month is zero-based, hence the +1, and no zero padding is added: a pick
            // with month index 2 and day 5 gives year-3-5.
            DatePickerDialog(requireActivity(),{_: DatePicker?,mYear: Int,mMonth: Int,mDay: Int ->
                selectStartDate="${mYear}-${(mMonth+1)}-${mDay}"
                dpStartDate.text=selectStartDate
                startYear =mYear
                startMonth=mMonth
                startDay=mDay
                imgClearStart.visibility = View.VISIBLE
            },startYear,startMonth,startDay).show()
        }

        // The end date is not compared with the start date, so a range can be sent with its end
        // before its start.
        dpEndDate.setOnClickListener {
            DatePickerDialog(requireActivity(),{_: DatePicker?,mYear: Int,mMonth: Int,mDay: Int ->
                selectEndDate="${mYear}-${(mMonth+1)}-${mDay}"
                dpEndDate.text=selectEndDate
                endYear =mYear
                endMonth=mMonth
                endDay=mDay
                imgClearEnd.visibility = View.VISIBLE
            },endYear,endMonth,endDay).show()
        }

        btnSearch.setOnClickListener {
            refreshData()
        }

        // Positions 0 to 2 map to sort fields; any other position keeps the previous field but
        // still refreshes. Reselecting the current tab does nothing, so it does not reload.
        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0->sortField="lastTime"
                    1->sortField="totalAmount"
                    2->sortField="totalCount"
                }
                refreshData()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Builds a ChangeTypeDialog over baseInfo.cglx with the given value preselected; on a choice
     * it stores the new state under the same MMKV key that getApi reads, updates the label and
     * reloads.
     */
    private fun selectCglxType(select: String){
        ChangeTypeDialog(requireActivity(), baseInfo.cglx,select) { state, content ->
            MMKV.defaultMMKV().encode("INTENT_YAOHUO_TYPE",state)
            tvChange.text=content
            refreshData()
        }
    }


    /**
     * Builds the request from the current field values at call time, always sorting in descending
     * order, then sends it to the endpoint that matches businessType.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<CustomerBean>> {
        val param = CustomParams(
            page, size, sortField = sortField, sortType = "desc",
            nameOrTelephone = etSearch.text.toString(),
            CustomParams.Search(selectStartDate, selectEndDate, selectMonth,MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE","").toString())
        )
        if (businessType==BUSINESS_TYPE.FZQ){
            return getApi().fzqBindCustomerList(param)
        }else{
            return getApi().zqBindCustomerList(param)
        }
    }


    /**
     * Must return the adapter for the same mode that getApi uses, since each adapter renders the
     * rows of its own endpoint.
     */
    override fun getAdapter(): BaseListAdapter<CustomerBean> {
        return if (businessType==BUSINESS_TYPE.FZQ){
            FZQCustomAdapter()
        }else{
            SZQCustomAdapter()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CustomerBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Opens the detail screen for the row at the clicked position.
        CustomerDetailActivity.start(requireActivity(),getItemData(position))
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<CustomerBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Each button sends a different state code to changeState: "10" to apply to enable, "-1"
        // to cancel that application, "20" to enable and "0" to stop. Every action reloads the
        // list after its success toast.
        when (view.id) {
            R.id.btn_apply_open -> {
                DefaultDialog(requireContext(), "操作提示", "您确定要申请启用吗?"){
                    viewModel.changeState("10",stopReason,getItemData(position)){
                        toast("操作成功")
                        refreshData()
                    }
                }
            }
            R.id.btn_cancel_apply -> {
                DefaultDialog(requireContext(), "操作提示", "您确定要撤销申请启用吗?"){
                    viewModel.changeState("-1",stopReason,getItemData(position)){
                        toast("操作成功")
                        refreshData()
                    }
                }
            }
            R.id.btn_open -> {
                DefaultDialog(requireContext(), "操作提示", "您确定要启用吗?"){
                    viewModel.changeState("20",stopReason,getItemData(position)){
                        toast("操作成功")
                        refreshData()
                    }
                }
            }
            R.id.btn_stop -> {
                // The reason typed into the input dialog is saved to stopReason before the call,
                // so it is sent with this request and with later ones.
                DefaultInputDialog(requireContext(), "请输入停用原因", "请输入"){
                    stopReason=it
                    viewModel.changeState("0",stopReason,getItemData(position)){
                        toast("操作成功")
                        refreshData()
                    }
                }
            }
            R.id.btn_unbind -> {
                DefaultDialog(requireContext(), "操作提示", "您确定要解绑吗?"){
                    // Unbinding sends only the row's id.
                    viewModel.unbindCustomer(getItemData(position).id){
                        toast("解绑成功")
                        refreshData()
                    }
                }
            }
        }
    }

}
