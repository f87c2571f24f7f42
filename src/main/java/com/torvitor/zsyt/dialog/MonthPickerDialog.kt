/*
 * Bottom-anchored year and month wheel picker that reports the chosen pair through selectMonth
 * when OK is tapped. Dialog runs onCreate during the first show, and onCreate sets the layout and
 * wheels, so the lazy view lookups work only from then on. show() defaults to the newest year,
 * while toShow() preselects a given year and month.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.torvitor.zsyt.R
import java.util.Calendar

class MonthPickerDialog constructor(context: Context) :
    Dialog(context, R.style.RoundCornerDialog) {

    private val yearPicker by lazy { findViewById<WheelYearPicker>(R.id.mWheelPicker_1) }
    private val monthPicker by lazy { findViewById<WheelMonthPicker>(R.id.mWheelPicker_2) }
    private val tvClose by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvOk by lazy { findViewById<TextView>(R.id.tv_ok) }
    private var selectMonth: ((year: Int, month: Int) -> Unit)? = null

    constructor(context: Context, selectMonth: (year: Int, month: Int) -> Unit) : this(context) {
        this.selectMonth = selectMonth
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_month_picker)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initViews()
    }

    override fun show() {
        super.show()
        // Posted so the selection applies after layout; the last position is the current year
        // because initViews ends the frame there.
        yearPicker.post {
            yearPicker.setSelectedItemPosition(yearPicker.data.size - 1)
        }
    }

    fun toShow(year: Int, month: Int) {
        // Calls Dialog.show directly, skipping the newest-year default in show().
        super.show()
        yearPicker.post {
            yearPicker.setSelectedYear(year)
        }
        monthPicker.post {
            monthPicker.setSelectedMonth(month)
        }
    }

    private fun initViews() {
        yearPicker.setYearFrame(2000, Calendar.getInstance().get(Calendar.YEAR))
        tvClose.setOnClickListener {
            dismiss()
        }

        tvOk.setOnClickListener {
            dismiss()
            // The year is offset from yearStart, so position 5 with a 2000 start gives 2005; month
            // positions start at 0, so position 0 reports 1.
            selectMonth!!.invoke((yearPicker.currentItemPosition + yearPicker.yearStart), monthPicker.currentItemPosition + 1)
        }
    }
}
