/*
 * Sends the ids of the selected companies through api.shenpiList. If the response's data.isConfirm
 * is "1", it shows a dialog with the server message, and the dialog's second action sends the same
 * params again with QR set to "1". In every other case it toasts and calls updateInfo right away.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiCompanyActivity

internal suspend fun ShenpiCompanyActivity.loadShenpiFragmentList(
  adapterData: List<ShenpiCompanyBean>,
  updateInfo: () -> Unit
) {
  val ids= ArrayList<String>()
  adapterData.filter { it.isSelected }.forEach {
    // Inserting at index 0 reverses the adapter order, so selected A then B gives [B, A].
    ids.add(0, it.id)
  }
  val param = ShenpiListParams(ids, "20", "0", "0", "")
  api.shenpiList(param).result {
    // A null data or a null isConfirm falls back to "", which takes the else branch.
    when (it.data?.isConfirm ?: "") {
      "1" -> {
        QMUIDialog.MessageDialogBuilder(thisActivity)
            .setMessage(it.message)
            .setCanceledOnTouchOutside(true)
            .addAction("取消") { dialog, _ ->
              dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
              dialog.dismiss()
              // resubmit with the confirmation flag set
              param.QR = "1"
              // The resubmit runs as a new coroutine because the click callback is not a suspend
              // context.
              launch {
                api.shenpiList(param).success {
                  toast("操作成功")
                  updateInfo()
                }
              }
            }.show()
      }
      else -> {
        toast("操作成功")
        updateInfo()
      }
    }
  }
}
