/*
 * Shows centred dialogs whose window width is a fraction of the package-level width value, for
 * both AppCompat and framework AlertDialog types. The builder variants create and show a new
 * dialog on each call and return the builder, not the dialog.
 */
package com.melvodor.framwork.ext

import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.melvodor.framwork.tools.dialog.LoadDialog

fun AlertDialog.Builder.fixShow(width: Float = 0.95F): AlertDialog.Builder {
    create().fixShow(width)
    return this
}

fun android.app.AlertDialog.Builder.fixShow(width: Float = 0.95F): android.app.AlertDialog.Builder {
    create().fixShow(width)
    return this
}

fun AlertDialog.fixShow(width: Float = 0.95F): AlertDialog {
    // The window attributes are changed after show() so that they apply to the window as shown.
    show()
    window?.apply {
        val params = attributes
        // With a width of 1080 and the default 0.95, the window width is 1026; toInt() truncates
        // any fraction.
        params.width = (com.melvodor.framwork.ext.width * width).toInt()
        params.gravity = Gravity.CENTER
        attributes = params
    }
    return this
}

fun android.app.AlertDialog.fixShow(width: Float = 0.95F): android.app.AlertDialog {
    show()
    window?.apply {
        val params = attributes
        params.width = (com.melvodor.framwork.ext.width * width).toInt()
        params.gravity = Gravity.CENTER
        attributes = params
    }
    return this
}

fun String.alert(activity: AppCompatActivity) {
    LoadDialog(activity)
        .setMessage(this)
        .fixShow()
}
