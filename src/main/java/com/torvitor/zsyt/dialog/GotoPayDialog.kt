/*
 * Shows a payment prompt as soon as it is constructed, with an image from picUrl, a message and
 * three text buttons, and it ignores outside taps. Close only dismisses the dialog. Logout runs
 * its callback before dismissing, and commit dismisses before running action.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R

class GotoPayDialog(context: Context, message: String, picUrl: String, action: () -> Unit, logout: () -> Unit) : Dialog(context, R.style.MyDialog) {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_goto_pay, null)
    }

    private val imgPay by lazy {
        dialogView!!.findViewById<ImageView>(R.id.img_pay)
    }

    private val tvMessage  by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_message)
    }
    private val tvLogout  by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_logout)
    }

    private val tvClose  by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_close)
    }

    private val tvCommit  by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_commit)
    }

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        show()

        imgPay.load(picUrl)
        tvMessage.text = message

        tvClose.setOnClickListener{
            dismiss()
        }

        // The logout callback runs while the dialog is still showing, and the dialog closes only
        // after the callback returns.
        tvLogout.setOnClickListener{
            logout()
            dismiss()
        }

        tvCommit.setOnClickListener{
            // Dismiss comes first, so action runs with this dialog already closed.
            dismiss()
            action()
        }
    }

}
