/*
 * Wraps one SZQApplySelectUnitBean and the add-invoice-address callback into a no-argument
 * function that passes that item when invoked.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectUnitBean

internal class SzqAddInvoiceAddressAction(
    private val addInvoiceAddress: (SZQApplySelectUnitBean) -> Unit,
    private val item: SZQApplySelectUnitBean
) : () -> Unit {
    override fun invoke() = addInvoiceAddress(item)
}
