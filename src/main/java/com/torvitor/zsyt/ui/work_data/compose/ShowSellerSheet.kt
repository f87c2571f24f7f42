/*
 * Click handler that shows the seller sheet from selectBuilder3 only after selector2 holds a
 * non-empty id; otherwise it shows a toast and returns.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.State
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import kotlin.jvm.internal.Ref

internal class ShowSellerSheet(
    private val selectBuilder3: Ref.ObjectRef<QMUIBottomSheet.BottomListSheetBuilder>,
    private val selector2: State<FenbuBean>,
) : (() -> Unit) {
    override fun invoke() {
        if (selector2.value.id.isEmpty()) {
            toast("请选择分部")
            return
        }
        // build runs on every tap, so each tap gets a new dialog from the same builder.
        selectBuilder3.element!!.build()?.show()
    }
}
