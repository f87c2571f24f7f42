/*
 * Flips a Compose boolean state each time it is invoked, so it can serve as a click callback.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.item

import androidx.compose.runtime.MutableState

class SZQItemShenpiProcessExpandToggle(private val isExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
