/*
 * Both functions gather the ids of the selected rows, build a ShenpiListParams from them with
 * fixed codes and the dialog's edit text, and send it through api.shenpiList. The top-level
 * function hands the response to rejectFragmentListResult. The ShenpiCompanyActivity extension
 * handles the response itself: a confirm dialog when isConfirm is "1", otherwise a toast and
 * updateInfo.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiCompanyActivity

suspend fun rejectFragmentListSubmit(
    adapterData: List<ShenpiCompanyBean>,
    builder: QMUIDialog.EditTextDialogBuilder,
    activity: ShenpiClientActivity,
    updateInfo: () -> Unit
) {
    val params= ShenpiListParams(
        ArrayList<String>().apply {
            // add(0, …) prepends each id, so the list is reversed: selected A, B, C gives [C, B,
            // A].
            adapterData.filter { it.isSelected }.forEach { add(0, it.id) }
        },"30","1","0",builder.editText.text.toString()
    )
    // rejectFragmentListResult gets the same params object, so it can change and resend this
    // request.
    api.shenpiList(params).result(rejectFragmentListResult(activity, builder,updateInfo,params))
}

internal suspend fun ShenpiCompanyActivity.submitRejectFragmentList(
  adapterData: List<ShenpiCompanyBean>,
  builder: QMUIDialog.EditTextDialogBuilder,
  updateInfo: () -> Unit
) {
  val ids = ArrayList<String>()
  adapterData.filter { it.isSelected }.forEach {
    ids.add(0, it.id)
  }
  // The edit text is read once, here, when the request is built.
  val param = ShenpiListParams(ids, "30", "0", "0", builder.editText.text.toString())
  api.shenpiList(param).result {
    // A null data or a null isConfirm becomes "", which takes the else branch.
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
              launch {
                // Only success is handled, so a failed resend shows no toast and skips updateInfo.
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
