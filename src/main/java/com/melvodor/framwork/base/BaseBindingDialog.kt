/*
 * Base dialog that prepares a data-binding object before handing control to subclasses: onCreate
 * first attaches the content view built from the constructor's view argument, then calls init, so
 * init can already use binding.
 */
package com.melvodor.framwork.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<Binding : ViewDataBinding>(
    val view: Any, private val context: Context, styleRes: Int
) : BaseDialog(context, styleRes) {

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBind(view)
        init(savedInstanceState)
    }

    /**
     * An Int is treated as a layout resource and inflated without a parent, and a View is bound in
     * place; any other type leaves binding unassigned, so reading it later throws.
     */
    open fun setContentViewDataBind(view: Any) {
        if (view is Int) {
            binding = DataBindingUtil.inflate(
                layoutInflater,
                view,
                null, false
            ) as Binding
            setContentView(binding.root)
        } else if (view is View) {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as Binding
            setContentView(binding.root)
        }

    }

    abstract fun init(savedInstanceState: Bundle?)
}
