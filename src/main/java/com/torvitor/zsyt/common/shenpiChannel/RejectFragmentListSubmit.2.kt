package com.torvitor.zsyt.common.shenpiChannel

import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyBean
import com.torvitor.zsyt.common.shenpiChannel.param.ShenpiListParams
import com.torvitor.zsyt.http.api

internal suspend fun ShenpiCompanyActivity.submitRejectFragmentList(
  adapterData: List<ShenpiCompanyBean>,
  builder: QMUIDialog.EditTextDialogBuilder,
  updateInfo: () -> Unit
) {
  val ids = ArrayList<String>()
  adapterData.filter { it.isSelected }.forEach {
    // Each id is inserted at the front, so ids end up in reverse adapter order; no selection sends
    // an empty list.
    ids.add(0, it.id)
  }
  val param = ShenpiListParams(ids, "30", "0", "0", builder.editText.text.toString())
  api.shenpiList(param).result {
    // Null data maps to "", so it takes the else branch and is reported as success.
    when (it.data?.isConfirm() ?: "") {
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
              // The resubmit reuses the same param, so ids and reason text stay as first sent.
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
