/*
 * Fills the two bottom sheet builders that SelectFenbuCallback has just created with the delivered
 * FenbuBean list, then wires their clicks: the first writes to viewModel.selector3 and the second
 * to viewModel.selector4. It only prepares the builders and never calls build or show.
 */
package com.torvitor.zsyt.ui.work_data.compose

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel
import kotlin.jvm.internal.Ref

internal class RoleListCallback(
    private val selectBuilder3: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val selectBuilder4: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val viewModel: QudaoXiaoshouViewModel
) : ((List<FenbuBean>) -> Unit) {
    override fun invoke(roleList: List<FenbuBean>) {
        // Seller and buyer sheets offer the same role list
        roleList.forEach {
            // Both refs must already hold builders, because element is dereferenced with !!.
            selectBuilder3.element!!.addItem(it.name)
            selectBuilder4.element!!.addItem(it.name)
        }
        selectBuilder3.element!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            viewModel.selector3.value = roleList[position]
            dialog.dismiss()
        }
        selectBuilder4.element!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            viewModel.selector4.value = roleList[position]
            dialog.dismiss()
        }
    }
}
