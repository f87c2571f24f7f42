/*
 * Base for pages. onCreate makes the status bar transparent. Both setContentView forms end in the
 * View overload, which adds status bar padding when enableAdaptStatusBar is set and the layout has
 * no TitleView. onDestroy calls onFinish before super. showLoad and hideLoad go to
 * FrameWorkApp.lifecycleCallbacks. launch and withLoading run coroutines in lifecycleScope.
 */
package com.melvodor.framwork.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melvodor.framework.R
import com.melvodor.framwork.FrameWorkApp
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.StatusBarUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 所有页面的基类：透明状态栏，按需给内容留出状态栏高度，加载框和协程快捷方法
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * 当前页面，便于在 lambda 和匿名类中使用
     */
    val thisActivity: BaseActivity
        /**
         * Renamed on the JVM so the getter does not clash with getThisActivity() below.
         */
        @JvmName("thisActivity") get() = this

    /**
     * 是否给状态栏留出位置，默认不留出
     */
    open var enableAdaptStatusBar = false

    fun getThisActivity(): BaseActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        autoPadding(view)
    }

    override fun setContentView(layoutResID: Int) {
        // Goes through setContentView(View) so that autoPadding runs.
        this.setContentView(LayoutInflater.from(this).inflate(layoutResID, null))
    }

    override fun onDestroy() {
        onFinish()
        super.onDestroy()
    }

    /**
     * 页面结束时执行（onDestroy 中），子类在此释放对话框、监听等
     */
    open fun onFinish() {}

    private fun autoPadding(view: View?) {
        // Padding is applied once, at setContentView, so enableAdaptStatusBar must be set before
        // the content is set.
        if (!enableAdaptStatusBar || view == null) return
        // A layout with a TitleView (cl_title_root) gets no padding: the TitleView leaves the
        // status bar space itself.
        if (view.findViewById<View>(R.id.cl_title_root) != null) return
        // Added to the existing top padding. For example, statusHeight 72 and paddingTop 16 give
        // 88.
        view.setPadding(
            view.paddingLeft,
            FrameWorkApp.statusHeight + view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
    }

    /**
     * 显示加载框
     */
    fun showLoad(msg: String = "加载中") {
        // The dialog appears on whichever page the callbacks currently track, not necessarily on
        // this one.
        FrameWorkApp.lifecycleCallbacks.showLoadDialog(msg)
    }

    /**
     * 隐藏加载框
     */
    fun hideLoad() {
        FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
    }

    /**
     * 快速开启一个协程，页面销毁时取消；出错时提示服务器异常
     */
    fun launch(block: suspend () -> Unit): Job {
        return lifecycleScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation on destroy is not reported as a server error.
                throw e
            } catch (e: Exception) {
                // Any other Exception ends here, so the Job completes normally and the caller sees
                // no failure.
                toast("服务器异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * 快速开启一个协程，并自动显示和隐藏加载框
     */
    fun withLoading(block: suspend () -> Unit): Job {
        return launch {
            try {
                // Inside the try, so hideLoad runs even if block fails straight away.
                showLoad()
                block()
            } finally {
                // Hidden on success, failure and cancellation; launch shows the error toast.
                hideLoad()
            }
        }
    }
}
