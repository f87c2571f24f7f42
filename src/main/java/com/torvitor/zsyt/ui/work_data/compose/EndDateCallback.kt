/*
 * Stores each received date string, unchanged, in the shared endDate Compose state.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState

internal class EndDateCallback(private val endDate: MutableState<String>) : ((String) -> Unit) {
    override fun invoke(date: String) {
        endDate.value = date
    }
}
