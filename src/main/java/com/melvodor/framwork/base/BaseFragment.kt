/*
 * Gives fragments a template that builds the view once, pads it for the status and navigation
 * bars, and runs coroutines that turn exceptions into a toast. onCreateView calls getLayout, then
 * autoPadding, then init, but only on the first call. Later calls return the cached mView. Loading
 * state is shown and hidden through FrameWorkApp.lifecycleCallbacks rather than through a view
 * held by the fragment.
 */
package com.melvodor.framwork.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvodor.framework.R
import com.melvodor.framwork.FrameWorkApp
import com.melvodor.framwork.ext.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {
    private val mainScope = MainScope()
    //定义一个全局的变量来控制布局 避免重复加载
    var isLoad: Boolean = false

    /**
     * Assigned only when getLayout returns a View or an Int, so any other return leaves it
     * uninitialized and the next read throws.
     */
    lateinit var mView: View

    /**
     * 获取布局 如果返回的是一个值(Int) 底层会自动Inflate处理 如果不想自动处理View 直接高返回一个View对象
     */
    abstract fun getLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Any?

    /**
     * 初始化
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 是否适配状态栏高度
     */
    open fun adaptStatusBar() = false

    /**
     * 是否适配导航栏高度
     */
    open fun adaptNavigationBar() = false

    /**
     * 显示加载状态
     */
    fun showLoad() {
        FrameWorkApp.lifecycleCallbacks.showLoadDialog()
    }

    /**
     * 隐藏加载状态
     */
    fun hideLoad() {
        FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
    }

    /**
     * 和onCreateView 完全一致
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // isLoad is never reset, so when the fragment's view is recreated the same mView is
        // returned and init does not run again.
        if (!isLoad) { // 如果没加载过就加载布局 避免重复加载
            val layout = getLayout(inflater, container, savedInstanceState)
            if (layout is View) {
                mView = layout
            }
            if (layout is Int) {
                // Inflated with a null root, so the root's layout params from XML are not applied
                // here.
                mView = View.inflate(context, layout, null)
            }
            //自动适配状态栏和虚拟导航栏
            autoPadding()
            init(savedInstanceState)
        }
        isLoad = true
        return mView
    }

    /**
     * 自动根据状态栏和底部导航栏控制Padding
     */
    private fun autoPadding() {
        val paddingLeft = mView.paddingLeft
        //适配状态栏
        val paddingTop =
            if (adaptStatusBar()) FrameWorkApp.statusHeight + mView.paddingTop else mView.paddingTop
        val paddingRight = mView.paddingRight
        //适配导航栏
        val paddingBottom =
            if (adaptNavigationBar()) FrameWorkApp.navigationBarHeight + mView.paddingBottom else mView.paddingBottom

        val titleView = mView.findViewById<View>(R.id.cl_title_root)
        // When the layout contains cl_title_root, the top padding becomes 0, which drops both the
        // status bar height and the layout's own top padding.
        val padding = if (titleView == null) paddingTop else 0
        mView.setPadding(
            paddingLeft,
            padding,
            paddingRight,
            paddingBottom
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels the scope the fragment implements by delegation.
        cancel()
    }

    /**
     * 快速开启一个协程
     */
    fun launch(block: suspend () -> Unit): Job {
        // Exceptions are caught inside the coroutine, so the returned Job completes normally
        // instead of failing.
        return mainScope.launch() {
            try {
                block()
            } catch (e: Exception) {
                toast("服务器异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * 快速开启一个协程
     */
    fun launch(block: suspend () -> Unit, error: () -> Unit): Job {
        return mainScope.launch() {
            try {
                block()
            } catch (e: Exception) {
                // The caller's error callback runs before the toast and stack trace.
                error()
                toast("服务器异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * 快速开启一个协程加 并控制Loading弹窗
     */
    fun withLoading(block: suspend () -> Unit): Job {
        // Resolves to the member launch, so the block runs in mainScope. The inner catch handles
        // exceptions first, and the dialog is hidden on both success and failure.
        return launch() {
            try {
                FrameWorkApp.lifecycleCallbacks.showLoadDialog()
                block()
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
            } catch (e: Exception) {
                toast("服务器异常")
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
                e.printStackTrace()
            }
        }
    }

    /**
     * 快速开启一个协程加 并控制Loading弹窗
     */
    fun withLoading(block: suspend () -> Unit, error: () -> Unit): Job {
        return launch() {
            try {
                FrameWorkApp.lifecycleCallbacks.showLoadDialog()
                block()
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
            } catch (e: Exception) {
                // Runs before the toast and before the dialog is hidden.
                error()
                toast("服务器异常")
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
                e.printStackTrace()
            }
        }
    }
}
