/*
 * Wraps one FZQApplySelectUnitBean and the edit-invoice-address callback into a no-argument
 * function that passes that stored item when invoked.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectUnitBean

internal class FzqEditInvoiceAddressAction(
    private val editInvoiceAddress: (FZQApplySelectUnitBean) -> Unit,
    private val item: FZQApplySelectUnitBean
) : () -> Unit {
    override fun invoke() = editInvoiceAddress(item)
}
