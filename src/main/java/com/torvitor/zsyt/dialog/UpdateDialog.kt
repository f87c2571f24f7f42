/*
 * Constructs and immediately shows an update prompt with the changelog text; the update button
 * runs action and the cancel button runs cancel, each after dismissing. The cancel button's
 * visibility depends on mustUpdate being 0, and outside touches do not close the dialog.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.melvodor.framwork.ext.autoInvisible
import com.torvitor.zsyt.R

class UpdateDialog constructor(
    context: Context,
    content: String,
    mustUpdate: Int,
    action: () -> Unit,
    cancel: () -> Unit,
) :
    Dialog(context, R.style.MyDialog) {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
    }

    private val tvClose by lazy { dialogView!!.findViewById<Button>(R.id.btn_cancel) }
    private val tvCommit by lazy { dialogView!!.findViewById<Button>(R.id.btn_update) }
    private val tvUpdateLog by lazy { dialogView!!.findViewById<TextView>(R.id.tv_update_content) }

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        show()
        tvClose.setOnClickListener {
            dismiss()
        }
        tvUpdateLog.text = content
        // 是否强制更新
        tvClose.autoInvisible(mustUpdate == 0)
        tvCommit.setOnClickListener {
            dismiss()
            action.invoke()
        }
        // Being set last on this button, this is the listener that runs: it dismisses, then calls
        // cancel.
        tvClose.setOnClickListener {
            dismiss()
            cancel.invoke()
        }
    }
}
