package com.melvodor.framwork.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * ViewBinding的BaseActivity，需要指定泛型
 * 用法如下：
 * class TestActivity : BindingBaseActivity<ActivityLoginBinding>(R.layout.activity_login){
 *
 *     override fun init(savedInstanceState: Bundle?) {
 *         TODO("Not yet implemented")
 *     }
 *
 * }
 */
abstract class BindingBaseActivity<Binding : ViewDataBinding> constructor(private val view: Any? = null) :
    BaseActivity() {

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before init runs, since init reads the lateinit binding.
        setContentViewDataBind(view)
        init(savedInstanceState)

    }

    /**
     * 初始化
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 支持两种view。Int|View
     */
    open fun setContentViewDataBind(view: Any?) {
        // Any other value, including the default null, leaves binding unassigned and no content
        // view set; reading binding then throws.
        when (view) {
            is Int -> {
                binding = DataBindingUtil.inflate(layoutInflater, view, null, false)
                setContentView(binding.root)
            }
            is View -> {
                // The View must be the root of a data binding layout; it is bound and shown as is.
                binding = DataBindingUtil.bind(view)!!
                setContentView(view)
            }
        }
    }
}
