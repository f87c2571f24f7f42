/*
 * Callback that flips the expanded flag it was built with each time it is invoked, so true becomes
 * false.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.compose

import androidx.compose.runtime.MutableState

class FZQItemYaohuoListToggle(private val isExpandedDelegate: MutableState<Boolean>):()->Unit {
    override fun invoke() {
        isExpandedDelegate.value = !isExpandedDelegate.value
    }
}
