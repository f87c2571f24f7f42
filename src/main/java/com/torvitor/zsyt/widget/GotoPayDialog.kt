/*
 * Shows a non-cancelable payment prompt with an image loaded from a URL, a message and three
 * buttons. The secondary constructor stores its arguments, calls init to inflate the layout and
 * build an inner AlertDialog, then wires callbacks; toFixShow shows that inner dialog.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R

class GotoPayDialog(context: Context) : AlertDialog(context) {

    private var alert: AlertDialog? = null
    private var dialogView: View? = null
    private var picUrl = ""
    private var message = ""

    /**
     * Each lazy lookup dereferences dialogView, so none may be read before init has inflated it.
     */
    private val imgPay:ImageView by lazy {
        dialogView!!.findViewById<ImageView>(R.id.img_pay)
    }

    private val tvMessage: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_message)
    }
    private val tvLogout: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_logout)
    }
    private val tvClose: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_close)
    }
    private val tvCommit: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_commit)
    }

    private var context: BaseActivity? = null

    constructor(context: BaseActivity, message: String,picUrl:String, action: () -> Unit, logout: () -> Unit) : this(context) {
        this.context = context
        this.picUrl = picUrl
        this.message = message
        // init must run before tvMessage and the listeners below, since their lazy getters need
        // the inflated view.
        init()
        tvMessage.text = message
        tvLogout.setOnClickListener {
            logout()
            alert!!.dismiss()
        }
        // Commit dismisses first and then runs action, whereas logout runs its callback before
        // dismissing.
        tvCommit.setOnClickListener {
            alert!!.dismiss()
            action()
        }
    }

    fun init() {
        dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_goto_pay, null)
        // Not cancelable, so back presses and outside taps do nothing; only the three buttons
        // close it.
        alert = AlertDialog.Builder(context!!).setView(dialogView).setCancelable(false).create()
        imgPay.load(picUrl)
        tvClose.setOnClickListener {
            alert!!.dismiss()
        }
    }

    fun toFixShow() {
        alert?.fixShow()
    }
}
