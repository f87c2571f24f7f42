/*
 * Sends the selected ids with fixed codes and an empty text field. If the server sets isConfirm to
 * "1", a dialog asks the user first; on confirm, the same params go out again with QR = "1". In
 * every other case it shows a success toast and calls updateInfo.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity

suspend fun shenpiFragmentListCoroutine(
    adapterData: List<ShenpiCompanyBean>,
    activity: ShenpiClientActivity,
    updateInfo: () -> Unit
) {
    val params = ShenpiListParams(
        ArrayList<String>().apply {
            // Ids are prepended, so they end up in the reverse of adapter order.
            adapterData.filter { it.isSelected }.forEach { add(0, it.id) }
        },"20","1","0",""
    )
    api.shenpiList(params).result {
        // Server asks for confirmation: on approval, resend the request with the confirm flag set
        if ((it.data?.isConfirm ?: "") == "1") {
            QMUIDialog.MessageDialogBuilder(activity.thisActivity)
                .setMessage(it.message)
                .setCanceledOnTouchOutside(true)
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // params is changed in place, so any later use of this object also carries QR
                    // = "1".
                    params.QR = "1"
                    // The resend runs in the activity's scope, because the dialog callback is not
                    // a suspend context.
                    activity.launch {
                        api.shenpiList(params)
                            .success {
                                toast("操作成功")
                                updateInfo()
                            }
                    }
                }
                .show()
        } else {
            // This also runs when data or isConfirm is null.
            toast("操作成功")
            updateInfo()
        }
    }
}
