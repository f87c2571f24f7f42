/*
 * Shows a paged list of TongxingBean items that can be filtered by three bottom-sheet choices, a
 * start date, an end date and a search text. Three coroutines load each sheet's options
 * independently, and a selector does nothing when tapped until its load succeeds. Picking a sheet
 * item stores the chosen bean and reloads the list at once. Date and text changes only take effect
 * on the next reload, such as the one started by the search button. The base class calls getApi
 * for each page, and getApi reads whatever filter state is current at that moment.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BindingBasePageListGatActivity
import com.torvitor.zsyt.databinding.ActivitySuihuotongxingdanBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.adapter.SuihuoTongxingAdapter
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.TongxingBean
import com.torvitor.zsyt.ui.work_chanye.param.TongxingParams
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SuihuoTongxingActivity : BindingBasePageListGatActivity<ActivitySuihuotongxingdanBinding, TongxingBean>(R.layout.activity_suihuotongxingdan) {
    var selectBuilder1: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilder2: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilder3: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Each selector starts as a placeholder bean and is replaced only when an item is tapped in
     * the matching sheet. getApi sends its value field as a filter.
     */
    private var selector1 = ChanyeShiyebuBean("", "", false)
    private var selector2 = ChanyeShiyebuBean("", "", false)
    private var selector3 = ChanyeShiyebuBean("", "", false)
    var selector1List: List<ChanyeShiyebuBean> = arrayListOf()
    var selector2List: List<ChanyeShiyebuBean> = arrayListOf()
    var selector3List: List<ChanyeShiyebuBean> = arrayListOf()
    /**
     * Dates are stored as unpadded "year-month-day" text. Picking month index 0 and day 7 gives
     * "<year>-1-7".
     */
    private var selectStartDate: String = ""
    private var selectEndDate: String = ""
    private val calendar = GregorianCalendar(Locale.getDefault())
    /**
     * These seed each DatePickerDialog with today's date at first, and after that with the last
     * picked date. Clearing a date does not reset them.
     */
    private var startYear = calendar[Calendar.YEAR]
    private var startMonth = calendar[Calendar.MONTH]
    private var startDay = calendar[Calendar.DAY_OF_MONTH]
    private var endYear = calendar[Calendar.YEAR]
    private var endMonth = calendar[Calendar.MONTH]
    private var endDay = calendar[Calendar.DAY_OF_MONTH]

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        launch {
            api.getChanquanDanwei().success {
                // The builder is created only inside the success callback, so a failed load leaves
                // it null and the selector's click falls through the safe calls.
                selectBuilder1 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                // Items are added in the same order as this list, so a sheet position indexes
                // straight into selector1List.
                selector1List = it.toMutableList()
                it.forEach {
                    selectBuilder1?.addItem(it.text)
                }
            }
        }
        launch {
            api.getShiyebu().success {
                selectBuilder2 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector2List = it.toMutableList()
                it.forEach {
                    selectBuilder2?.addItem(it.text)
                }
            }
        }
        launch {
            api.getSuihuotongxingZhuangtai().success {
                selectBuilder3 = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                selector3List = it.toMutableList()
                it.forEach {
                    selectBuilder3?.addItem(it.text)
                }
            }
        }
        binding.llSelector1.setOnClickListener {
            // The item listener is set again before each build, and it replaces any earlier one.
            // Changing the selection reloads the list before the sheet closes.
            selectBuilder1?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector1.text = tag
                selector1 = selector1List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder1?.build()?.show()
        }
        binding.llSelector2.setOnClickListener {
            // Works the same way as the first selector, but for the second list and its filter
            // value.
            selectBuilder2?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector2.text = tag
                selector2 = selector2List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder2?.build()?.show()
        }
        binding.llSelector3.setOnClickListener {
            // Works the same way as the first selector, but for the third list and its filter
            // value.
            selectBuilder3?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                binding.tvSelector3.text = tag
                selector3 = selector3List[position]
                refreshData()
                dialog.dismiss()
            }
            selectBuilder3?.build()?.show()
        }
        binding.dpStartDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(thisActivity, { view, year, month, dayOfMonth ->
                                                        selectStartDate = "$year-${month + 1}-$dayOfMonth"
                                                        binding.dpStartDate.text = selectStartDate
                                                        startYear = year
                                                        startMonth = month
                                                        startDay = dayOfMonth
                                                        binding.imgClearStart.visibility = View.VISIBLE
                                                    }, startYear, startMonth, startDay)
            datePickerDialog.show()
        }
        // Clearing only empties the filter and restores the prompt. It does not reload the list,
        // so the next search or selection applies the change.
        binding.imgClearStart.setOnClickListener {
            selectStartDate = ""
            binding.dpStartDate.text = "请选择"
            binding.imgClearStart.visibility = View.GONE
        }
        binding.dpEndDate.setOnClickListener {
            val datePickerDialog2 = DatePickerDialog(thisActivity, { view, year, month, dayOfMonth ->
                                                         selectEndDate = "$year-${month + 1}-$dayOfMonth"
                                                         binding.dpEndDate.text = selectEndDate
                                                         endYear = year
                                                         endMonth = month
                                                         endDay = dayOfMonth
                                                         binding.imgClearEnd.visibility = View.VISIBLE
                                                     }, endYear, endMonth, endDay)
            datePickerDialog2.show()
        }
        binding.imgClearEnd.setOnClickListener {
            selectEndDate = ""
            binding.dpEndDate.text = "请选择"
            binding.imgClearEnd.visibility = View.GONE
        }
        // This is the only control that applies search-text and date changes without also changing
        // a selector.
        binding.btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun getAdapter(): BaseListAdapter<TongxingBean> {
        return SuihuoTongxingAdapter()
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<TongxingBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            R.id.ll_extend -> {
                // Flips the tapped row's expanded flag in place. notifyDataSetChanged then redraws
                // every row rather than just this one.
                adapter.data[position].isOpen = !adapter.data[position].isOpen
                adapter.notifyDataSetChanged()
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<TongxingBean>> {
        // page and size come from the base class's paging. Every filter is read fresh on each
        // call, so the text field's current contents count even if search was never pressed.
        return api.getTongxingdanList(TongxingParams("", page, size, TongxingParams.Search(binding.etSearch.text.toString(), selector1.value, selector2.value, selector3.value, selectStartDate, selectEndDate), "", ""))
    }
}
