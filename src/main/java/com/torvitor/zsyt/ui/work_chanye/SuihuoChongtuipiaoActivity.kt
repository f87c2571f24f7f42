/*
 * Shows a paged list of ChongtuiBean records filtered by search text, two bottom-sheet selections
 * and an optional start and end date. onInit starts two coroutines that fill the option lists and
 * sheet builders, then wires click handlers that write into the shared filter fields. getApi reads
 * those fields each time a page is requested and builds ChongtuiParams from them. getAdapter
 * supplies the row adapter, and tapping a row's ll_extend view toggles that row's isOpen flag.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivitySuihuochongtuipiaoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.adapter.SuihuoChongtuiAdapter
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChongtuiBean
import com.torvitor.zsyt.ui.work_chanye.param.ChongtuiParams
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SuihuoChongtuipiaoActivity : BindingBasePageListGatActivity<ActivitySuihuochongtuipiaoBinding, ChongtuiBean>(
    R.layout.activity_suihuochongtuipiao) {

    var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder?=null
    var selectBuilder2: QMUIBottomSheet.BottomListSheetBuilder?=null
    /**
     * Both selectors start with an empty value, so getApi sends an empty value for each until an
     * item is picked.
     */
    private var selector1 = ChanyeShiyebuBean("","",false)
    private var selector2 = ChanyeShiyebuBean("","",false)
    var selector1List:List<ChanyeShiyebuBean> = arrayListOf()
    var selector2List:List<ChanyeShiyebuBean> = arrayListOf()

    private var selectStartDate = ""
    private var selectEndDate = ""

    /**
     * The calendar is read once when the activity is created, so both date pickers first open on
     * today's date and then on the last date picked.
     */
    private val calendar = GregorianCalendar(Locale.getDefault())

    private var startYear = calendar.get(Calendar.YEAR)
    private var startMonth = calendar.get(Calendar.MONTH)
    private var startDay = calendar.get(Calendar.DAY_OF_MONTH)

    private var endYear = calendar.get(Calendar.YEAR)
    private var endMonth = calendar.get(Calendar.MONTH)
    private var endDay = calendar.get(Calendar.DAY_OF_MONTH)

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The two loads run independently, and until one succeeds its builder stays null. Until
        // then, tapping that selector does nothing because of the safe calls.
        launch {
            api.getChanquanDanwei().success {
                selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                // The list keeps the same order as the items added to the sheet, so the clicked
                // position indexes the matching bean.
                selector1List = it.toMutableList()
                it.forEach { e ->
                    selectBuilder1?.addItem(e.text)
                }
            }
        }
        launch {
            api.getSuihuotongxingZhuangtai().success {
                selectBuilder2 = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                selector2List = it.toMutableList()
                it.forEach { e ->
                    selectBuilder2?.addItem(e.text)
                }
            }
        }

        binding.llSelector1.setOnClickListener {
            // The listener is set again on every tap, and a new sheet is built from the same
            // builder each time.
            selectBuilder1?.setOnSheetItemClickListener { dialog, _, position, tag ->
                binding.tvSelector1.text = tag
                selector1 = selector1List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder1?.build()?.show()
        }

        binding.llSelector2.setOnClickListener {
            selectBuilder2?.setOnSheetItemClickListener { dialog, _, position, tag ->
                binding.tvSelector2.text = tag
                selector2 = selector2List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder2?.build()?.show()
        }

        binding.dpStartDate.setOnClickListener {
            val datePickDialog = DatePickerDialog(getThisActivity(),{ _, year, monthOfYear, dayOfMonth ->
                selectStartDate = "$year-${monthOfYear+1}-$dayOfMonth"
                binding.dpStartDate.text = selectStartDate
                // The picked parts are saved so the next opening of this picker starts on the
                // chosen date.
                startYear = year
                startMonth = monthOfYear
                startDay = dayOfMonth
                binding.imgClearStart.visibility = View.VISIBLE
            },startYear,startMonth,startDay)
            datePickDialog.show()
        }

        binding.imgClearStart.setOnClickListener {
            // Clearing resets only the string that getApi sends; startYear, startMonth and
            // startDay keep their values, so the picker still reopens on the old date.
            selectStartDate = ""
            binding.dpStartDate.text = "请选择"
            binding.imgClearStart.visibility = View.GONE
        }

        binding.dpEndDate.setOnClickListener {
            val datePickDialog = DatePickerDialog(getThisActivity(),{ _, year, monthOfYear, dayOfMonth ->
                selectEndDate = "$year-${monthOfYear+1}-$dayOfMonth"
                binding.dpEndDate.text = selectEndDate
                endYear = year
                endMonth = monthOfYear
                endDay = dayOfMonth
                binding.imgClearEnd.visibility = View.VISIBLE
            },endYear,endMonth,endDay)
            datePickDialog.show()
        }

        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.text = "请选择"
            binding.imgClearEnd.visibility = View.GONE
        }

        // Date and text changes take effect only when refreshData runs, either from this button or
        // from a selector pick.
        binding.btnSearch.setOnClickListener { refreshData() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<ChongtuiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        if (view.id == R.id.ll_extend) {
            // This flips the tapped row's expanded flag; notifyDataSetChanged then redraws every
            // row, not just the one that changed.
            adapter.data[position].isOpen = !adapter.data[position].isOpen
            adapter.notifyDataSetChanged()
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<ChongtuiBean>> {
        // The filter fields are read at each call, so every page request, including later pages,
        // uses the filters as they are now.
        val params = ChongtuiParams(
            "",page,size,
            ChongtuiParams.Search(
                binding.etSearch.text.toString(),selector1.value,selector2.value,selectStartDate,selectEndDate
            ),"",""
        )
        return api.getChongtuipiaoList(params)
    }

    override fun getAdapter(): BaseListAdapter<ChongtuiBean> {
        return SuihuoChongtuiAdapter()
    }
}
