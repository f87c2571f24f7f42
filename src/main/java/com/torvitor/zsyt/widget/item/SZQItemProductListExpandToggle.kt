/*
 * Function object that negates the shared Compose boolean state each time it is invoked,
 * alternating true and false.
 */
package com.torvitor.zsyt.widget.item

import androidx.compose.runtime.MutableState

internal class SZQItemProductListExpandToggle(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
