/*
 * A modal dialog that inflates its own layout, shows itself from the constructor and hands four
 * taps to caller-supplied callbacks. The two agreement links leave the dialog open, while agree
 * and exit run their callback and then close it.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.torvitor.zsyt.R

class AgreeLoginDialog(
    context: Context,
    gotoUserAgree: () -> Unit,
    gotoYinsiAgree: () -> Unit,
    action: () -> Unit,
    logout: () -> Unit
) :
    Dialog(context, R.style.MyDialog) {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_agree_login, null)
    }

    private val tvUserAgree by lazy { dialogView.findViewById<TextView>(R.id.tv_user_agree) }
    private val tvYinsiAgree by lazy { dialogView.findViewById<TextView>(R.id.tv_yinsi_agree) }
    private val tvAgree by lazy { dialogView.findViewById<TextView>(R.id.tv_protocol) }
    private val tvExit by lazy { dialogView.findViewById<TextView>(R.id.tv_exit) }

    init {
        setContentView(dialogView)
        // Outside touches don't cancel, so a choice must come through the buttons.
        setCanceledOnTouchOutside(false)
        show()

        tvUserAgree.setOnClickListener {
            gotoUserAgree()
        }
        tvYinsiAgree.setOnClickListener {
            gotoYinsiAgree()
        }
        tvAgree.setOnClickListener {
            // The callback runs before dismiss, so it still executes while the dialog is showing.
            action()
            dismiss()
        }
        tvExit.setOnClickListener {
            logout()
            dismiss()
        }

    }
}
