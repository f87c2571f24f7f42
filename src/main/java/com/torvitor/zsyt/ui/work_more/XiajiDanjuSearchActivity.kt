/*
 * Searches the same 下级单据 list by a keyword, a state chosen from a bottom sheet, and an optional
 * start and end date picked with DatePickerDialog. Each picker writes a field (selector1,
 * selectStartDate, selectEndDate) and updates its label. Nothing is fetched until the search
 * button or onStart calls refreshData, and getApi then reads the keyword box and those fields. A
 * cleared date goes back to an empty string, the same value sent when no date was ever picked.
 * Rows open XiajiDanjuDetailActivity by id.
 */
package com.torvitor.zsyt.ui.work_more

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityXiajidanjuSearchBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.adapter.XiajidanjuAdapter
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.ui.work_more.param.XiajiDanjuListParams
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class XiajiDanjuSearchActivity :
    BindingBasePageListGatActivity<ActivityXiajidanjuSearchBinding, XiajiDanjuBean>(R.layout.activity_xiajidanju_search) {

    override fun onStart() {
        super.onStart()
        // Refetches with whatever filters are set each time the screen starts again, such as after
        // the detail screen closes.
        refreshData()
    }


    /**
     * The keyword, the picked state and the two dates filter this search. The end date goes in
     * Search's first slot and the start date in its last; the picked state text is sent as its
     * code, as the list's tabs send it.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiajiDanjuBean>> {
        return api.getXiajiDanjuList(
            XiajiDanjuListParams(
                binding.etSearch.text.toString(),
                page,
                size,
                XiajiDanjuListParams.Search(
                    selectEndDate,
                    "",
                    "",
                    when (selector1) {
                        "待提交" -> "0"
                        "待审核" -> "10"
                        "待发货" -> "30"
                        "待收货" -> "40"
                        else -> ""
                    },
                    selectStartDate
                ),
                "", ""
            )
        )
    }

    /**
     * Holds the tag of the picked sheet item; getApi matches it against the four state texts, so
     * 重置 or no pick sends an empty state.
     */
    private var selector1: String = ""
    private var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder? = null

    private var selectStartDate = ""
    private var selectEndDate = ""


    /**
     * Read once when the activity is constructed; the six fields below start both pickers on that
     * day.
     */
    private val calendar: Calendar = GregorianCalendar(Locale.getDefault())
    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)

    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)

    override fun getAdapter(): BaseListAdapter<XiajiDanjuBean> {
        return XiajidanjuAdapter()
    }

    override fun isAutoLoad(): Boolean = false

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiajiDanjuBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        XiajiDanjuDetailActivity.start(thisActivity, getItemData(position).id)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The item texts must match the strings in getApi's when; picking 重置 shows 重置 as the label
        // and clears the state filter.
        selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
            .addItem("待提交")
            .addItem("待审核")
            .addItem("待发货")
            .addItem("待收货")
            .addItem("重置")
            .setOnSheetItemClickListener { dialog: QMUIBottomSheet, itemView: View, position: Int, tag: String ->
                selector1 = tag
                binding.itemState.setContent(tag)
                dialog.dismiss()
            }


        // build() is called on each tap, so every tap shows a new sheet from the same builder.
        binding.itemState.setOnClickListener {
            selectBuilder1?.build()?.show()
        }

        binding.dpStartDate.setOnClickListener {
            // The picker's month is zero-based, hence plus(1): month index 0 is written as 1, and
            // neither month nor day is zero-padded.
            DatePickerDialog(thisActivity,
                { _, year, month, dayofMonth ->
                    selectStartDate = "$year-${month.plus(1)}-$dayofMonth"
                    binding.dpStartDate.setText(selectStartDate)
                    // Keeping the pick makes the dialog reopen on the last chosen day.
                    startYear =year
                    startMonth =month
                    startDay =dayofMonth

                    binding.imgClearStart.visibility = View.VISIBLE
                },startYear,startMonth,startDay).show()
        }

        binding.imgClearStart.setOnClickListener {
            // Only the string is cleared; startYear, startMonth and startDay keep the last pick,
            // so the dialog still reopens there.
            selectStartDate = ""
            binding.dpStartDate.setText("请选择")
            binding.imgClearStart.visibility = View.GONE
        }

        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(thisActivity,
                { _, year, month, dayofMonth ->
                    selectEndDate = "$year-${month.plus(1)}-$dayofMonth"
                    binding.dpEndDate.setText(selectEndDate)
                    endYear =year
                    endMonth =month
                    endDay =dayofMonth

                    binding.imgClearEnd.visibility = View.VISIBLE
                },endYear,endMonth,endDay).show()
        }

        binding.imgClearEnd.setOnClickListener {
            // As with the start date, the string is emptied while endYear, endMonth and endDay
            // keep the last pick.
            selectEndDate = ""
            binding.dpEndDate.setText("请选择")

            binding.imgClearEnd.visibility = View.GONE
        }

        binding.btnSearch.setOnClickListener {
            // Applies the current keyword, state and dates; the pickers alone never reload the
            // list.
            refreshData()
        }
    }
}
