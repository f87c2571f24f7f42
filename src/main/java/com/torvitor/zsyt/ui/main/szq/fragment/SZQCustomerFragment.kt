/*
 * A paged customer list with filters: a date range, a 1/2/3 month choice, search text, a sort tab
 * and a purchase type kept in MMKV under "INTENT_YAOHUO_TYPE". Each control writes to a fragment
 * field, and getApi(page, size) reads all of those fields when it runs and builds one CustomParams
 * from them. Tab changes, search and type changes call refreshData(). Date picks, checkbox changes
 * and typed text do not reload by themselves. Row buttons open confirm dialogs that call
 * changeState or unbindCustomer, and both of those reload the list on success.
 */
package com.torvitor.zsyt.ui.main.szq.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.szq.SZQCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectProviderActivity
import com.torvitor.zsyt.ui.main.param.CustomParams
import com.torvitor.zsyt.ui.main.bean.CustomerBean
import com.torvitor.zsyt.ui.main.adapter.SZQCustomAdapter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SZQCustomerFragment : BasePageListGatFragment<CustomerBean>(R.layout.zq_fragment_customer) {
    /**
     * Read once when the fragment is built, so both pickers first open on the current day;
     * Calendar months are zero-based.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)
    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * An empty string leaves that bound unset; a picked date is stored as "year-month-day" with a
     * one-based month and no zero padding.
     */
    private var selectStartDate = ""
    private var selectEndDate = ""
    /**
     * Written only by the stop dialog, but sent as "reason" by every changeState call, so it keeps
     * the last text entered.
     */
    private var stopReason = ""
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
     * Rebuilt from the three checkboxes at the start of every getApi call, so its stored value
     * between calls does not matter.
     */
    private var selectMonth: String = ""
    /**
     * The default is the same as the value for tab 0, so the first load sorts the same way as
     * selecting the first tab.
     */
    private var sortField: String = "lastTime"
    private val tvChange by lazy { mView.findViewById<TextView>(R.id.tv_chane) }
    private val baseInfo by lazy { BaseInfoBean.get() }
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        val builder = QMUIBottomSheet.BottomListSheetBuilder(activity)

        // cglx decides which type labels the sheet offers. For 0 and 1 the type is stored and the
        // list loads at once. For 2 nothing is stored here, so getApi uses the value already in
        // MMKV, or "1" if none is stored.
        when (baseInfo.cglx) {
            0 -> {
                builder.addItem("快速采购")
                MMKV.defaultMMKV().encode("INTENT_YAOHUO_TYPE", "0")
                refreshData()
            }
            1 -> {
                builder.addItem("要货申请")
                MMKV.defaultMMKV().encode("INTENT_YAOHUO_TYPE", "1")
                refreshData()
            }
            2 -> {
                builder.addItem("快速采购").addItem("要货申请")
            }
        }
        // The tag is the chosen label. Any label other than "快速采购" is stored as "1", and the label
        // is copied into tvChange.
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag -> // 当点击事项后调用
            dialog.dismiss()
            MMKV.defaultMMKV().encode("INTENT_YAOHUO_TYPE", if (tag == "快速采购") "0" else "1")
            tvChange.text = tag
            refreshData()
        }
        // The same builder is built and shown again on each tap, so the items added above stay the
        // only choices.
        tvChange.setOnClickListener {
            builder.build().show()
        }

        // Only the string is cleared. startYear, startMonth and startDay keep the last pick, so
        // the picker reopens on that day.
        imgClearStart.setOnClickListener {
            selectStartDate = ""
            dpStartDate!!.text = selectStartDate
        }
        imgClearEnd.setOnClickListener {
            selectEndDate = ""
            dpEndDate!!.text = selectEndDate
        }

        dpStartDate.setOnClickListener {
            // The dialog opens on the last picked start date. The callback month is zero-based, so
            // index 0 is written as 1.
            val startDialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, day ->
                    selectStartDate = "$year-${month + 1}-$day"
                    dpStartDate!!.text = selectStartDate
                    startYear = year
                    startMonth = month
                    startDay = day
                },
                startYear, startMonth, startDay
            )
            startDialog.show()
        }

        // Works the same way as the start picker but uses its own end fields. Nothing checks that
        // the end date falls after the start date.
        dpEndDate.setOnClickListener {
            val startDialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, day ->
                    selectEndDate = "$year-${month + 1}-$day"
                    dpEndDate!!.text = selectEndDate
                    endYear = year
                    endMonth = month
                    endDay = day
                }, endYear, endMonth, endDay
            )
            startDialog.show()
        }

        // Reloads with the current dates, text and month choice, none of which trigger a reload
        // themselves.
        btnSearch.setOnClickListener {
            refreshData()
        }

        tvLink.setOnClickListener {
            startActivity(Intent(context, SZQSelectProviderActivity::class.java))
        }

        // Positions 0 to 2 map to a sort field. Any other position keeps the previous field and
        // still reloads.
        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        sortField = "lastTime"
                    }
                    1 -> {
                        sortField = "totalAmount"
                    }
                    2 -> {
                        sortField = "totalCount"
                    }
                }
                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The three boxes work like radio buttons that may all be off. Unchecking the others fires
        // their listeners with false, which do nothing, so the listeners do not call each other in
        // a loop.
        cbOne.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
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


    /**
     * The clicked bean is passed as a Parcelable extra, so this cast needs CustomerBean to be
     * Parcelable.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<CustomerBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQCustomerActivity::class.java)
        intent.putExtra("INTENT_PROVIDER_KEY", adapter.data[position] as Parcelable)
        startActivity(intent)
    }

    override fun getAdapter(): BaseListAdapter<CustomerBean> {
        return SZQCustomAdapter()
    }

    /**
     * Each button id opens its own confirm dialog. "取消" only dismisses it, and nothing is sent.
     */
    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<CustomerBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            R.id.btn_stop -> {
                val builder = QMUIDialog.EditTextDialogBuilder(activity)

                // Empty reason text is accepted. Confirming sends flag "0" with whatever text is
                // in the field.
                builder.setTitle("您确定要停用吗？")
                    .setPlaceholder("请输入停用原因")
                    .addAction(
                        "取消"
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        run {
                            stopReason = builder.editText.text.toString()
                            // The position is captured when the dialog opens and is read from
                            // adapter.data when the user confirms.
                            changeState("0", adapter.data[position])
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
            // This branch and the next two use the same dialog shape. They differ only in the flag
            // sent: "20", "10" and "-1".
            R.id.btn_open -> {
                // 启用提示
                val builder = QMUIDialog.MessageDialogBuilder(activity)
                builder.setMessage("您确定要启用吗?")
                    .addAction(
                        "取消"
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        run {
                            changeState("20", adapter.data[position])
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
            R.id.btn_apply_open -> {
                // 申请启用提示
                val builder = QMUIDialog.MessageDialogBuilder(activity)
                builder.setMessage("您确定要申请启用吗?")
                    .addAction(
                        "取消"
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        run {
                            changeState("10", adapter.data[position])
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
            R.id.btn_cancel_apply -> {
                // 撤销申请启用
                val builder = QMUIDialog.MessageDialogBuilder(activity)
                builder.setMessage("您确定要撤销申请启用吗?")
                    .addAction(
                        "取消"
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        run {
                            changeState("-1", adapter.data[position])
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
            R.id.btn_unbind -> {
                // 解绑
                val builder = QMUIDialog.MessageDialogBuilder(activity)
                builder.setMessage("您确定要解绑吗?")
                    .addAction(
                        "取消"
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        run {
                            unbindCustomer(adapter.data[position])
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Sends only the bean id. On success it shows a toast and reloads, and any other outcome is
     * left to successNull.
     */
    private fun unbindCustomer(bean: CustomerBean) {
        val map = mutableMapOf<String, String>()
        map["id"] = bean.id
        launch {
            getApi().zqUnbindCustomer(map)
                .successNull { toast("解绑成功");refreshData() }
        }
    }

    /**
     * Every flag change sends the same five keys. A null mjid is sent as an empty string, and
     * gysid is sent unchanged.
     */
    private fun changeState(updateType: String, bean: CustomerBean) {
        val map = mutableMapOf<String, String>()
        map["id"] = bean.id
        map["gysid"] = bean.gysid
        map["mjid"] = bean.mjid ?: ""
        map["flag"] = updateType
        map["reason"] = stopReason
        launch {
            getApi().zqUpdateCustomerBindState(map)
                .result {
                    // On failure the server message is shown and the list is not reloaded.
                    if (it.isSuccess()) {
                        toast("操作成功")
                        refreshData()
                    } else {
                        toast(it.message)
                    }
                }
        }
    }

    /**
     * Later checks overwrite earlier ones, so if several boxes were checked cbThree would win.
     * With none checked, an empty string is sent.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<CustomerBean>> {
        if (cbOne.isChecked) selectMonth = "1"
        if (cbTwo.isChecked) selectMonth = "2"
        if (cbThree.isChecked) selectMonth = "3"
        if (!cbOne.isChecked && !cbTwo.isChecked && !cbThree.isChecked) selectMonth = ""

        // Fields in order: page, size, sortField, a fixed "desc", the search text, then the dates,
        // month and purchase type. The type falls back to "1" when MMKV holds no value.
        val params = CustomParams(
            page,
            size,
            sortField,
            "desc",
            etSearch.text.toString(),
            CustomParams.Search(
                selectStartDate,
                selectEndDate,
                selectMonth,
                MMKV.defaultMMKV().decodeString("INTENT_YAOHUO_TYPE", "1").toString()
            )
        )

        return getApi().zqBindCustomerList(params)
    }
}
