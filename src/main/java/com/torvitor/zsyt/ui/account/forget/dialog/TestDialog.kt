/*
 * A dialog shown with the dialog_test_1 layout and the dialog_default style; its init does no
 * setup.
 */
package com.torvitor.zsyt.ui.account.forget.dialog

import android.content.Context
import android.os.Bundle

import com.melvodor.framwork.base.BaseBindingDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.DialogTest1Binding

class TestDialog (private val context: Context):BaseBindingDialog<DialogTest1Binding>(R.layout.dialog_test_1,context, R.style.dialog_default){
    override fun init(savedInstanceState: Bundle?) {

    }
}
