/*
 * Flips a Compose Boolean state on each call, for use as a no-argument click callback.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose

import androidx.compose.runtime.MutableState

private class FZQItemXiaoshouListToggle(
    private val state: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
    }

}
