/*
 * Callable that flips the held Compose boolean state on every invocation, so false becomes true
 * and back.
 */
package com.torvitor.zsyt.widget.item

import androidx.compose.runtime.MutableState

internal class FZQItemProductListExpandToggle(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
