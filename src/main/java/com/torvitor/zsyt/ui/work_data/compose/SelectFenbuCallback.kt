/*
 * Runs when a FenbuBean is picked. It stores the bean in viewModel.selector2, clears selector3,
 * selector4 and both name states, and calls getDataList(1). It then replaces both sheet builders
 * with empty ones and asks the view model for the role list, which RoleListCallback uses to fill
 * them.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel
import kotlin.jvm.internal.Ref

internal class SelectFenbuCallback(
    private val viewModel: QudaoXiaoshouViewModel,
    private val getDataList: (Int) -> Unit,
    private val selectBuilder3: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val activity: BaseComposeActivity,
    private val selectBuilder4: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val sellerName: MutableState<String>,
    private val buyerName: MutableState<String>
) : ((FenbuBean) -> Unit) {
    override fun invoke(result: FenbuBean) {
        viewModel.selector2.value = result
        // Seller and buyer picks made under the previous entry no longer apply, so they are
        // blanked to beans with empty ids.
        viewModel.selector3.value = FenbuBean("", "", 0)
        viewModel.selector4.value = FenbuBean("", "", 0)
        sellerName.value = ""
        buyerName.value = ""
        getDataList(1)
        // Fresh sheets, filled once the role list for this branch arrives
        selectBuilder3.element = QMUIBottomSheet.BottomListSheetBuilder(activity)
        selectBuilder4.element = QMUIBottomSheet.BottomListSheetBuilder(activity)
        viewModel.getSelectRole(RoleListCallback(selectBuilder3, selectBuilder4, viewModel))
    }
}
