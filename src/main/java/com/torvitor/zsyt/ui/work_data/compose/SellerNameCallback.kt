/*
 * Stores each received name in the shared sellerName Compose state.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState

internal class SellerNameCallback(private val sellerName: MutableState<String>) : ((String) -> Unit) {
    override fun invoke(name: String) {
        sellerName.value = name
    }
}
