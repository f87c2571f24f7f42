/*
 * Holds one shared composable lambda that shows a MonthPicker with fixed arguments and an empty
 * callback.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.runtime.Composable

object ComposableSingletonsMonthPickerKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        MonthPicker("睡眠客户", "1") {}
    }

}
