/*
 * Click handler that opens the SelectFenbuActivity picker for the bean held in selector1, but only
 * after one has been chosen. It passes the shared view model, the data loader, both sheet builder
 * refs and the two name states to a SelectFenbuCallback, which takes over when a pick comes back.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_data.SelectFenbuActivity
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel
import kotlin.jvm.internal.Ref

internal class OpenFenbuPicker(
    private val activity: BaseComposeActivity,
    private val selector1: State<FenbuBean>,
    private val viewModel: QudaoXiaoshouViewModel,
    private val getDataList: (Int) -> Unit,
    private val selectBuilder3: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val selectBuilder4: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val sellerName: MutableState<String>,
    private val buyerName: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        // An empty id means nothing has been picked yet, so the user gets a toast and no picker
        // opens.
        if (selector1.value.id.isEmpty()) {
            toast("请选择事业部")
            return
        }
        SelectFenbuActivity.start(
            activity,
            selector1.value.id,
            SelectFenbuCallback(
                viewModel,
                getDataList,
                selectBuilder3,
                activity,
                selectBuilder4,
                sellerName,
                buyerName
            )
        )
    }
}
