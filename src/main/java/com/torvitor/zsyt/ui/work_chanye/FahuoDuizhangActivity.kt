/*
 * Shows a paged list of reconciliation entries filtered by search text, two bottom-sheet selectors
 * and an optional start and end date. The base class asks getApi for each page, and getApi builds
 * the query from whatever filter state the screen holds at that moment. onInit loads the options
 * for both selectors in the background and wires the taps. Choosing a selector item reloads the
 * list at once. Date changes and clears only apply on the next reload, such as a search button
 * press.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivityFahuoduizhangBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.adapter.FahuoDuizhangAdapter
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.FahuoDuizhangBean
import com.torvitor.zsyt.ui.work_chanye.param.FahuoDuizhangParams
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 发货对账 FahuoDuizhangActivity
 */

class FahuoDuizhangActivity : BindingBasePageListGatActivity<ActivityFahuoduizhangBinding, FahuoDuizhangBean>(R.layout.activity_fahuoduizhang) {

    /**
     * Each builder stays null until its option list loads successfully, so tapping a selector
     * before then does nothing because of the safe calls.
     */
    var selectBuilder1 : QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilder2 : QMUIBottomSheet.BottomListSheetBuilder? = null

    /**
     * Until the user picks an item, the query sends the empty value for this filter.
     */
    private var selector1 = ChanyeShiyebuBean("", "", false)
    private var selector2 = ChanyeShiyebuBean("", "", false)

    /**
     * A sheet position indexes into this list, because the sheet items were added in the same
     * order as the list entries.
     */
    var selector1List : List<ChanyeShiyebuBean> = arrayListOf()
    var selector2List : List<ChanyeShiyebuBean> = arrayListOf()

    /**
     * An empty string means no date bound. A chosen date is year, one-based month and day joined
     * by hyphens, with no zero padding.
     */
    private var selectStartDate = ""
    private var selectEndDate = ""

    private val calendar = GregorianCalendar(Locale.getDefault())  //获取Calendar对象

    /**
     * These values open the pickers on today's date and then keep the last pick, so a reopened
     * picker shows it. Clearing a date does not reset them.
     */
    private var startYear = calendar.get(Calendar.YEAR) //获取年
    private var startMonth = calendar.get(Calendar.MONTH) //获取月
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH) //获取日

    private var endYear = calendar.get(Calendar.YEAR) //获取年
    private var endMonth = calendar.get(Calendar.MONTH) //获取月
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH) //获取日

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FahuoDuizhangBean>> {
        val params = FahuoDuizhangParams("", page, size,
            search = FahuoDuizhangParams.Search(binding.etSearch.text.toString(), selector1.value, selector2.value,
                    selectStartDate,selectEndDate),"","")
        return api.getDuizhangHuizongList(params)
    }

    override fun getAdapter(): BaseListAdapter<FahuoDuizhangBean> {
        return FahuoDuizhangAdapter()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The two loads run independently, and a failed load leaves its builder null.
        launch {
            api.getChanquanDanwei().success {
                selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector1List = it.toMutableList()
                for (bean in it) {
                    selectBuilder1?.addItem(bean.text)
                }
            }
        }

        launch {
            api.getShiyebu().success {
                selectBuilder2 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector2List = it.toMutableList()
                for (bean in it) {
                    selectBuilder2?.addItem(bean.text)
                }
            }
        }

        binding.llSelector1.setOnClickListener {
            // The listener is set again on every tap, replacing the one before. The tag is the
            // item text, which becomes the label.
            selectBuilder1?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector1.text = tag
                selector1 = selector1List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder1?.build()?.show()
        }

        binding.llSelector2.setOnClickListener {
            selectBuilder2?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector2.text = tag
                selector2 = selector2List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder2?.build()?.show()
        }

        binding.dpStartDate.setOnClickListener {
            DatePickerDialog(
                thisActivity,
                { _, year, monthOfYear, dayOfMonth ->
                    selectStartDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                    binding.dpStartDate.text = selectStartDate
                    startYear = year
                    startMonth = monthOfYear
                    startDay = dayOfMonth
                    binding.imgClearStart.visibility = View.VISIBLE
                }, startYear,
                startMonth,
                startDay
            ).show()
        }

        // Clearing only resets the filter and the label. The list is not reloaded until the next
        // refresh.
        binding.imgClearStart.setOnClickListener {
            selectStartDate = ""
            binding.dpStartDate.text = "请选择"
            binding.imgClearStart.visibility = View.GONE
        }

        binding.dpEndDate.setOnClickListener {
            DatePickerDialog(
                thisActivity,
                { _, year, monthOfYear, dayOfMonth ->
                    selectEndDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                    binding.dpEndDate.text = selectEndDate
                    endYear = year
                    endMonth = monthOfYear
                    endDay = dayOfMonth
                    binding.imgClearEnd.visibility = View.VISIBLE
                }, endYear,
                endMonth,
                endDay
            ).show()
        }

        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.text = "请选择"
            binding.imgClearEnd.visibility = View.GONE
        }

        // This is the only way to apply date changes without also picking a selector item.
        binding.btnSearch.setOnClickListener { refreshData() }


    }


}
