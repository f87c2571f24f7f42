/*
 * Fragment base that inflates a data binding layout from the constructor's layout id and is itself
 * a main-thread CoroutineScope. getLayout fills binding and returns its root. onDestroy cancels
 * the scope, which stops coroutines launched from the fragment.
 */
package com.melvodor.framwork.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * ViewBinding的 BaseFragment，需要指定泛型
 * 用法如下：
 * override fun init(view: View, savedInstanceState: Bundle?) {
 *     binding.et.addTextChangedListener {
 *         textToast("binding")
 *     }
 * }
 */
abstract class BindingBaseFragment<Binding : ViewDataBinding> constructor(private val layoutId: Int) :
    BaseFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Set only once getLayout has run; reading it earlier throws.
     */
    lateinit var binding: Binding

    override fun getLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Any {
        binding = DataBindingUtil.inflate<Binding>(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        this.cancel()
    }

}
