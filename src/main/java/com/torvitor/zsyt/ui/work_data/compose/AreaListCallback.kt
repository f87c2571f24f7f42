/*
 * Turns a delivered ProvinceBean list into a freshly built QMUI bottom sheet that lists each name.
 * It shows the sheet at once. A tap dismisses the sheet and writes the chosen entry to
 * viewModel.selectorArea.
 */
package com.torvitor.zsyt.ui.work_data.compose

import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel
import kotlin.jvm.internal.Ref

internal class AreaListCallback(
    private val selectBuilderArea: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val activity: BaseComposeActivity,
    private val viewModel: QudaoXiaoshouViewModel
) : ((List<ProvinceBean>) -> Unit) {
    override fun invoke(areaList: List<ProvinceBean>) {
        selectBuilderArea.element =
            QMUIBottomSheet.BottomListSheetBuilder(activity)
        areaList.forEach {
            selectBuilderArea.element!!.addItem(it.name)
        }
        selectBuilderArea.element!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()

            // position indexes areaList directly because the items were added in list order;
            // tapping the third row stores areaList[2].
            viewModel.selectorArea.value = areaList[position]
        }
        selectBuilderArea.element!!.build().show()
    }
}
