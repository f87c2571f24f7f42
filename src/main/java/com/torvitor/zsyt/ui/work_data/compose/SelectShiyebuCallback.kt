/*
 * Handles the result of the SelectShiyebuActivity picker. It stores the bean, which may be null,
 * in viewModel.selector1, blanks the three dependent selections and both name states, then calls
 * getDataList(1). Unlike SelectFenbuCallback, it leaves the sheet builders untouched.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel

internal class SelectShiyebuCallback(private val viewModel: QudaoXiaoshouViewModel, private val getDataList: (Int) -> Unit, private val sellerName: MutableState<String>, private val buyerName: MutableState<String>) : ((FenbuBean?) -> Unit) {
    override fun invoke(bean: FenbuBean?) {
        viewModel.selector1.value = bean
        // A new division clears the branch, seller and buyer selections
        viewModel.selector2.value = FenbuBean("", "", 0)
        viewModel.selector3.value = FenbuBean("", "", 0)
        viewModel.selector4.value = FenbuBean("", "", 0)
        sellerName.value = ""
        buyerName.value = ""
        getDataList(1)
    }
}
