/*
 * Wraps one FZQApplySelectUnitBean and the edit-receive-address callback into a no-argument
 * function; both properties stay readable from outside.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectUnitBean

internal class FzqEditReceiveAddressAction(
    val editReceiveAddress: (FZQApplySelectUnitBean) -> Unit,
    val item: FZQApplySelectUnitBean
) : () -> Unit {
    override fun invoke() = editReceiveAddress(item)
}
