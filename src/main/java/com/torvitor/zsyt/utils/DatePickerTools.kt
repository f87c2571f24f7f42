package com.torvitor.zsyt.utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 *<pre>
 *     desc   : 调用系统DatePicker控件封装类
 *</pre>
 */
object DatePickerTools {
    /**
     * 开始日期选择器
     *
     * @param startYear 年
     * @param startMonth 月
     * @param startDay 日
     * @param date 约束最小值的基准日期（往前一年）
     * @param listener 点击事件监听
     */
    fun showStartDatePicker(
        context: Context,
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        date: Date?,
        listener: DatePickerDialog.OnDateSetListener
    ) {
        val dialog = DatePickerDialog(
            context,
            listener,
            startYear,
            startMonth,
            startDay
        )
        // 根据目标日期设置选择器的最小值
        date?.run {
            // 日期解析
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, -1)
            dialog.datePicker.minDate = calendar.time.time // 设置最小值
        }
        // 必须要有，才可以使选择控件生效
        dialog.setOnDateSetListener(listener)
        // 显示选择器
        dialog.show()
    }

    /**
     * 结束日期选择器
     *
     * @param endYear 年
     * @param endMonth 月
     * @param endDay 日
     * @param date 约束最大值的基准日期（往后一年）
     * @param listener 点击事件监听
     */
    fun showEndDatePicker(
        context: Context,
        endYear: Int,
        endMonth: Int,
        endDay: Int,
        date: Date?,
        listener: DatePickerDialog.OnDateSetListener
    ) {
        val dialog = DatePickerDialog(
            context,
            listener,
            endYear,
            endMonth,
            endDay
        )
        // 根据目标日期设置选择器的最大值
        date?.run {
            // 日期解析
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, 1)
            dialog.datePicker.maxDate = calendar.time.time // 设置最大值
        }
        // 必须要有，才可以使选择控件生效
        dialog.setOnDateSetListener(listener)
        dialog.show()
    }
}
