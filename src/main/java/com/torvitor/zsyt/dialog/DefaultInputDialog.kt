/*
 * Shows a modal input dialog with a title, one text field and two buttons as soon as it is
 * constructed. Every view field resolves lazily from one inflated layout, which setContentView
 * inflates first. The positive button passes the field's text to the callback and then closes, the
 * negative button only closes, and taps outside are ignored.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torvitor.zsyt.R

class DefaultInputDialog(context: Context, title: String, hint: String, positiveAction: (text: String) -> Unit) : Dialog(context, R.style.MyDialog) {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_input, null)
    }

    private val tvTitle by lazy {
        dialogView?.findViewById<TextView>(R.id.tv_title)
    }

    private val etMessage by lazy {
        dialogView?.findViewById<EditText>(R.id.et_message)
    }

    private val btnPositive by lazy {
        dialogView?.findViewById<Button>(R.id.btn_positive)
    }

    private val btnNegative by lazy {
        dialogView?.findViewById<Button>(R.id.btn_negative)
    }

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        show()

        // Resolves to this class's String overload rather than Dialog's CharSequence one, so the
        // text goes into the layout's title view and not the window title.
        this.setTitle(title)

        etMessage?.hint = hint
        //默认按钮文字
        this.setPositiveText("确定")
        this.setNegativeText("取消")

        btnPositive?.setOnClickListener{
            // Passes the text as typed, so an empty field yields an empty string.
            positiveAction(etMessage?.text.toString())
            dismiss()
        }
        setNegativeClickListener {
            dismiss()
        }
    }

    /**
     * 设置提示dialog标题名称
     *
     * @param title
     */
    fun setTitle(title: String) {
        tvTitle?.text = title
    }

    /**
     * 设置确定按钮名称
     *
     * @param btnName
     */
    private fun setPositiveText(btnName: String) {
        btnPositive?.text = btnName
    }

    /**
     * 设置取消按钮名称
     *
     * @param btnName
     */
    private fun setNegativeText(btnName: String) {
        btnNegative?.text = btnName
    }

    /**
     * 设置取消监听
     *
     * @param action
     */
    private fun setNegativeClickListener(action: () -> Unit) {
        btnNegative?.setOnClickListener {
            action()
            dismiss()
        }
    }
}
