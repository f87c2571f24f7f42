/*
 * Shows an update prompt with a text body and cancel and update buttons. The BaseActivity
 * constructor inflates dialog_update, builds a separate non-cancelable inner AlertDialog around
 * it, fills in the text and wires the buttons. toFixShow then displays that inner dialog, not this
 * instance.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.torvitor.zsyt.R

/**
 * 　@explain : 版更新
 */
open class UpdateDialog : AlertDialog {

    private var alert: AlertDialog? = null
    private var dialogView: View? = null
    private var context: BaseActivity? = null


    /**
     * Used alone, this constructor leaves dialogView and alert null, so the lazy views fail and
     * toFixShow does nothing.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: BaseActivity,
        content: String,
        action:
            () -> Unit
    ):
            this(context) {
                this.context = context
                // init must run before the lazy button and text views are read, since they
                // dereference dialogView.
                init()
                tvUpdateLog.text = content
                tvCommit.setOnClickListener {
                    // The prompt is closed before action runs.
                    alert!!.dismiss()
                    action()
                }

    }

    fun init() {
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_update, null)
        alert = AlertDialog.Builder(this.context!!)
                .setView(dialogView)
                .setCancelable(false)
                .create()
        tvClose.setOnClickListener {
            alert!!.dismiss()
        }
    }
    private val tvClose by lazy { dialogView!!.findViewById<Button>(R.id.btn_cancel) }
    private val tvCommit by lazy { dialogView!!.findViewById<Button>(R.id.btn_update) }
    private val tvUpdateLog by lazy { dialogView!!.findViewById<TextView>(R.id.tv_update_content) }

    fun toFixShow() {
        alert?.fixShow()
    }


}
