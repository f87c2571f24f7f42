/*
 * A callback that stores each received date string into the start-date state, replacing the
 * previous value.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState

private class StartDateSetter(
    private val startDateState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(date: String) {
        startDateState.value = date
    }
}
