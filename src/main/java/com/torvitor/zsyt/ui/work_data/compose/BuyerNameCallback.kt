/*
 * Stores each received name in the shared buyerName Compose state.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState

internal class BuyerNameCallback(private val buyerName: MutableState<String>) : ((String) -> Unit) {
    override fun invoke(name: String) {
        buyerName.value = name
    }
}
