package com.torvitor.zsyt.common.shenpiChannel

import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.Result
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiResultBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams

/**
 * Handles the answer to a client reject (see rejectFragmentListSubmit), as ShenpiClientActivity's
 * rejectFragmentList does: when the server asks for confirmation, the reason is asked again,
 * pre-filled from builder, and the params are resent with QR "1" and the reason as edited there.
 */
fun rejectFragmentListResult(
    activity: ShenpiClientActivity,
    builder: QMUIDialog.EditTextDialogBuilder,
    updateInfo: () -> Unit,
    params: ShenpiListParams
): (Result<ShenpiResultBean>) -> Unit = {
    if ((it.data?.isConfirm ?: "") == "1") {
        val confirm = QMUIDialog.EditTextDialogBuilder(activity.thisActivity)
        confirm
            .setTitle(it.message)
            .setPlaceholder("请输入取消原因")
            .setDefaultText(builder.editText.text.toString())
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                params.QR = "1"
                activity.launch {
                    api.shenpiList(params.copy(reason = confirm.editText.text.toString())).success {
                        toast("操作成功")
                        updateInfo()
                    }
                }
                dialog.dismiss()
            }
            .show()
    } else if (it.isSuccess()) {
        toast("操作成功")
        updateInfo()
    }
}
