/*
 * Confirmation dialog that shows itself as soon as it is built, with a title, a message and fixed
 * button labels. The positive button runs positiveAction and then closes; the negative button only
 * closes, and taps outside do not cancel.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.torvitor.zsyt.R

class DefaultDialog(
    context: Context,
    title:String,
    message: String,
    positiveAction:()->Unit
) : Dialog(context, R.style.MyDialog) {

    private val dialogView by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_default,null) }


    /**
     * Lookups may return null, and the safe calls below then skip the assignment without failing.
     */
    private val tvTitle by lazy {  dialogView?.findViewById<TextView>(R.id.tv_title)}
    private val tvMessage by lazy {  dialogView?.findViewById<TextView>(R.id.tv_message)}

    private val btnPositive by lazy {  dialogView?.findViewById<Button>(R.id.btn_positive)}
    private val btnNegative by lazy {  dialogView?.findViewById<Button>(R.id.btn_negative)}

    init {
        setContentView(dialogView)
        // 设置窗口不可点外部消失
        setCanceledOnTouchOutside(false)

        show()

        // Resolves to the String overload declared below, so the text lands in tvTitle rather than
        // the window title.
        setTitle(title)
        tvMessage?.text = message

        setPositiveText("确定")
        setNegativeText("取消")

        btnPositive?.setOnClickListener {
            // The action runs before dismiss, so if it throws, the dialog stays open.
            positiveAction.invoke()
            dismiss()
        }
        setNegativeClickListener {
            dismiss()
        }
    }

    /*设置 标题*/
    fun setTitle(title: String) {
        tvTitle?.text = title
    }

    /*设置 确定按钮 的文字*/
    private fun setPositiveText(btnName: String) {
        btnPositive?.text = btnName
    }

    /*设置 取消按钮 的文字*/
    private fun setNegativeText(btnName: String) {
        btnNegative?.text = btnName
    }

    /*设置 取消按钮 的点击事件*/
    private fun setNegativeClickListener(action: () -> Unit) {
        // The given action runs first and this dismiss follows, so an action that also dismisses
        // simply closes the same dialog.
        btnNegative?.setOnClickListener {
            action.invoke()
            dismiss()
        }
    }

}
