/*
 * Wraps one SZQApplySelectUnitBean and the edit-invoice-address callback into a no-argument
 * function that passes that stored item when invoked.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectUnitBean

internal class SzqEditInvoiceAddressAction(
    private val editInvoiceAddress: (SZQApplySelectUnitBean) -> Unit,
    private val item: SZQApplySelectUnitBean
) : () -> Unit {
    override fun invoke() = editInvoiceAddress(item)
}
