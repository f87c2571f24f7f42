/*
 * Stores each received date string, unchanged, in the shared startDate Compose state.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState

internal class StartDateCallback(private val startDate: MutableState<String>) : ((String) -> Unit) {
    override fun invoke(date: String) {
        startDate.value = date
    }
}
