/*
 * Wraps one SZQApplySelectUnitBean and the edit-receive-address callback into a no-argument
 * function; both properties stay readable from outside.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectUnitBean

internal class SzqEditReceiveAddressAction(
    val editReceiveAddress: (SZQApplySelectUnitBean) -> Unit,
    val item: SZQApplySelectUnitBean
) : () -> Unit {
    override fun invoke() = editReceiveAddress(item)
}
