/*
 * Shows a non-cancelable consent prompt. The class extends AlertDialog, but it builds and shows a
 * separate inner AlertDialog from an inflated layout. The four-callback constructor calls init,
 * which inflates the layout and creates that inner dialog, and then wires four text views to the
 * callbacks. toFixShow displays the inner dialog. The single-context constructor never calls init,
 * so alert stays null and toFixShow does nothing.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.torvitor.zsyt.R

open class AgreeLoginDialog : AlertDialog{
    constructor(
        context: Context) : super(context)


    private var context: BaseActivity? = null

    constructor(
        context: BaseActivity,
        gotoUserAgree: () -> Unit,
        gotoYinsiAgree: () -> Unit,
        action: () -> Unit,
        logout: () -> Unit,
    ) : this(context) {
        this.context = context
        // This must run before the click wiring below, because each lazy view lookup dereferences
        // dialogView with !! on its first access.
        init()
        tvUserAgree.setOnClickListener {
            gotoUserAgree.invoke()
        }
        tvYinsiAgree.setOnClickListener {
            gotoYinsiAgree.invoke()
        }
        // The agree and exit handlers run their callback first and then dismiss the inner dialog,
        // not this instance.
        tvAgree.setOnClickListener {
            action.invoke()
            alert!!.dismiss()
        }
        tvExit.setOnClickListener {
            logout.invoke()
            alert!!.dismiss()
        }
    }

    private var dialogView: View? = null
    private val tvUserAgree: TextView by lazy{
        dialogView!!.findViewById<TextView>(R.id.tv_user_agree)
    }
    private val tvYinsiAgree: TextView by lazy{
        dialogView!!.findViewById<TextView>(R.id.tv_yinsi_agree)
    }
    private val tvAgree: TextView by lazy{
        dialogView!!.findViewById<TextView>(R.id.tv_agree)
    }
    private val tvExit: TextView by lazy{
        dialogView!!.findViewById<TextView>(R.id.tv_exit)
    }

    private var alert: AlertDialog? = null

    fun init() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_agree_login, null)
        alert = AlertDialog.Builder(context!!)
            .setView(dialogView)
            .setCancelable(false)
            .create()
    }

    fun toFixShow() {
        // The safe call skips showing when init never ran and alert is null.
        alert?.apply { fixShow() }
    }
}
