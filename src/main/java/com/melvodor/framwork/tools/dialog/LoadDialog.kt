/*
 * AlertDialog with a spinner and a text row built in code; LoadLifecycleCallbacks creates it and
 * sets its text.
 */
package com.melvodor.framwork.tools.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melvodor.framework.R

/**
 * 加载框：进度圈加提示文字，点击外部不关闭
 */
class LoadDialog(context: Context) : AlertDialog(context) {

    /**
     * Made before init so init can add it to the layout, and setMessage can change it later.
     */
    private val tvMessage = TextView(context).apply { id = R.id.loading_text }

    init {
        // 16dp in pixels. For example, density 3 gives 48.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context).apply { id = R.id.loading_progress })
            // Left padding only, to separate the text from the spinner.
            tvMessage.setPadding(padding, 0, 0, 0)
            addView(tvMessage)
        })
        // Only outside touches are ignored; the dialog stays cancelable otherwise.
        setCanceledOnTouchOutside(false)
    }

    /**
     * 设置提示文字，返回自身以便链式调用
     */
    fun setMessage(message: String): LoadDialog {
        tvMessage.text = message
        return this
    }
}
