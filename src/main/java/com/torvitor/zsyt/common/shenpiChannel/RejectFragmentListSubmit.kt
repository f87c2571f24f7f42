package com.torvitor.zsyt.common.shenpiChannel

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyBean
import com.torvitor.zsyt.common.shenpiChannel.param.ShenpiListParams
import com.torvitor.zsyt.http.api

suspend fun rejectFragmentListSubmit(
    adapterData: List<ShenpiCompanyBean>,
    builder: QMUIDialog.EditTextDialogBuilder,
    activity: ShenpiClientActivity,
    updateInfo: () -> Unit
) {
    val params= ShenpiListParams(
        ArrayList<String>().apply {
            // add(0, …) prepends, so the ids go out in reverse of adapter order.
            adapterData.filter { it.isSelected }.forEach { add(0, it.id) }
        },"30","1","0",builder.editText.text.toString()
    )
    // The same params go to the result handler along with the dialog, so it can act on this exact
    // request.
    api.shenpiList(params).result(rejectFragmentListResult(activity, builder,updateInfo,params))
}
