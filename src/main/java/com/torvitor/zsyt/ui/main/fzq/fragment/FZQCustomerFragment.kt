/*
 * Shows a paged list of bound customers that the user can filter by a date range, one of three
 * month checkboxes and search text, and sort with a tab bar. The picked filters live in fields and
 * are read only when getApi(page, size) builds the request, so widget changes take effect on the
 * next refreshData call. Row buttons open a confirmation dialog, send an unbind or state-change
 * request, and call refreshData on success so the list shows the new state.
 */
package com.torvitor.zsyt.ui.main.fzq.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.fzq.FZQCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectProviderActivity
import com.torvitor.zsyt.ui.main.param.CustomParams
import com.torvitor.zsyt.ui.main.bean.CustomerBean
import com.torvitor.zsyt.ui.main.adapter.FZQCustomAdapter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale

class FZQCustomerFragment : BasePageListGatFragment<CustomerBean>(R.layout.fragment_customer) {
    /**
     * The calendar is read once when the fragment is built, so both pickers first open on that
     * day.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    /**
     * The start and end parts are updated on every pick, so a picker reopens on the date last
     * chosen. The clear icons do not reset them.
     */
    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * An empty string means that bound is unset. It goes into CustomParams.Search unchanged.
     */
    private var selectStartDate: String = ""
    private var selectEndDate: String = ""
    /**
     * Set only by the stop dialog. It is kept afterwards and sent as the reason in every
     * changeState request.
     */
    private var stopReason: String = ""
    private val dpStartDate by lazy { mView.findViewById<TextView>(R.id.dp_start_date) }
    private val dpEndDate by lazy { mView.findViewById<TextView>(R.id.dp_end_date) }
    private val tvLink by lazy { mView.findViewById<TextView>(R.id.tv_link) }
    private val imgClearStart by lazy { mView.findViewById<ImageView>(R.id.img_clear_start) }
    private val imgClearEnd by lazy { mView.findViewById<ImageView>(R.id.img_clear_end) }
    private val btnSearch by lazy { mView.findViewById<Button>(R.id.btn_search) }
    private val tabList by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }
    private val cbOne by lazy { mView.findViewById<CheckBox>(R.id.cb_1) }
    private val cbTwo by lazy { mView.findViewById<CheckBox>(R.id.cb_2) }
    private val cbThree by lazy { mView.findViewById<CheckBox>(R.id.cb_3) }
    private val etSearch by lazy { mView.findViewById<EditText>(R.id.et_search) }
    /**
     * Rebuilt from the checkboxes in getApi(page, size) each time a page is loaded.
     */
    private var selectMonth = ""
    /**
     * Defaults to the key for tab 0, so the first load sorts the same way as the initially
     * selected tab.
     */
    private var sortField = "lastTime"

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        imgClearStart.setOnClickListener {
            selectStartDate = ""
            dpStartDate.text = selectStartDate
        }
        imgClearEnd.setOnClickListener {
            selectEndDate = ""
            dpEndDate.text = selectEndDate
        }
        dpStartDate.setOnClickListener {
            DatePickerDialog(requireActivity(), { view, year, month, day ->
                selectStartDate = "$year-${month + 1}-$day"
                dpStartDate.text = selectStartDate
                startYear = year
                startMonth = month
                startDay = day
            }, startYear, startMonth, startDay).show()
        }
        dpEndDate.setOnClickListener {
            DatePickerDialog(requireActivity(), { view, year, month, day ->
                selectEndDate = "$year-${month + 1}-$day"
                dpEndDate.text = selectEndDate
                endYear = year
                endMonth = month
                endDay = day
            }, endYear, endMonth, endDay).show()
        }
        btnSearch.setOnClickListener {
            refreshData()
        }
        tvLink.setOnClickListener {
            start(FZQSelectProviderActivity::class.java)
        }
        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position outside 0..2 leaves sortField unchanged, but the list
                // still refreshes.
                when (tab?.position) {
                    0 -> sortField = "lastTime"
                    1 -> sortField = "totalAmount"
                    2 -> sortField = "totalCount"
                }
                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Tapping the already selected tab does nothing, so it does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The three month checkboxes act as a single choice
        cbOne.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking a box does not touch the others, so all three can be off, which means
                // no month filter. Checking a box does not reload the list. The search button or a
                // tab change applies it.
                cbTwo.isChecked = false
                cbThree.isChecked = false
            }
        }
        cbTwo.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbOne.isChecked = false
                cbThree.isChecked = false
            }
        }
        cbThree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbOne.isChecked = false
                cbTwo.isChecked = false
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CustomerBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // putExtra accepts only Serializable or Parcelable objects here, so CustomerBean must be
        // one of them to be passed to the detail screen.
        Intent(context, FZQCustomerActivity::class.java).let {
            it.putExtra("INTENT_PROVIDER_KEY", adapter.data[position])
            startActivity(it)
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<CustomerBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            R.id.btn_unbind -> {
                // position is captured when the dialog opens, and adapter.data is read again when
                // the user confirms.
                QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage("您确定要解绑吗?")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            unbindCustomer(adapter.data[position])
                            dialog.dismiss()
                        }.show()
            }
            R.id.btn_stop -> {
                // The builder is kept in a variable so the confirm action can read its text field.
                // An empty entry is sent as an empty reason.
                val build = QMUIDialog.EditTextDialogBuilder(activity)
                build.setTitle("您确定要停用吗？")
                        .setPlaceholder("请输入停用原因")
                        .addAction("取消") { dialog, index -> dialog.dismiss() }
                        .addAction("确定") { dialog, index ->
                            stopReason = build.editText.text.toString()
                            // Each row button sends its own flag value: stop "0", enable "20",
                            // apply to enable "10", and cancel the apply "-1".
                            changeState("0", adapter.data[position])
                            dialog.dismiss()
                        }.show()
            }
            R.id.btn_open -> {
                QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage("您确定要启用吗?")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            changeState("20", adapter.data[position])
                            dialog.dismiss()
                        }.show()
            }
            R.id.btn_apply_open -> {
                QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage("您确定要申请启用吗?")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            changeState("10", adapter.data[position])
                            dialog.dismiss()
                        }.show()
            }
            R.id.btn_cancel_apply -> {
                QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage("您确定要撤销申请启用吗?")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            changeState("-1", adapter.data[position])
                            dialog.dismiss()
                        }.show()
            }
        }
    }

    private fun unbindCustomer(bean: CustomerBean) {
        // The map holds the form fields for the request. LinkedHashMap keeps them in insertion
        // order.
        val map = LinkedHashMap<String, String>()
        map["id"] = bean.id
        map["yhlx"] = ""
        launch {
            val result = getApi().fzqUnbindCustomer(map)
            // Only the success branch is handled here, so a failed unbind shows no message.
            result.successNull {
                toast("解绑成功")
                refreshData()
            }
        }
    }

    private fun changeState(updateType: String, bean: CustomerBean) {
        val map = LinkedHashMap<String, String>()
        map["id"] = bean.id
        map["khid"] = bean.khid
        map["ywlx"] = ""
        map["flag"] = updateType
        map["reason"] = stopReason
        launch {
            val result = getApi().fzqUpdateCustomerBindState(map)
            // On success the list reloads. Otherwise the server's message is shown as a toast.
            result.result {
                if (it.isSuccess()) {
                    toast("操作成功")
                    refreshData()
                } else {
                    toast(it.message)
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<CustomerBean>> {
        // If more than one box were checked, the last check would win. For example, cbTwo alone
        // gives "2". The checkbox listeners keep at most one checked.
        if (cbOne.isChecked) {
            selectMonth = "1"
        }
        if (cbTwo.isChecked) {
            selectMonth = "2"
        }
        if (cbThree.isChecked) {
            selectMonth = "3"
        }
        // Without this reset, a month picked earlier would stay in the field after every box was
        // cleared.
        if (!cbOne.isChecked && !cbTwo.isChecked && !cbThree.isChecked) {
            selectMonth = ""
        }
        // Sort direction is always "desc". The search text is sent as typed, and an empty string
        // means no text filter.
        val params = CustomParams(page, size, sortField, "desc", etSearch.text.toString(),
                CustomParams.Search(selectStartDate, selectEndDate, selectMonth, ""))
        return getApi().fzqBindCustomerList(params)
    }

    override fun getAdapter(): BaseListAdapter<CustomerBean> {
        // Returns a new FZQCustomAdapter on each call.
        return FZQCustomAdapter()
    }
}
