/*
 * Wraps one FZQApplySelectUnitBean and the add-invoice-address callback into a no-argument
 * function that passes that item when invoked.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectUnitBean

internal class FzqAddInvoiceAddressAction(
    private val addInvoiceAddress: (FZQApplySelectUnitBean) -> Unit,
    private val item: FZQApplySelectUnitBean
) : () -> Unit {
    override fun invoke() = addInvoiceAddress(item)
}
