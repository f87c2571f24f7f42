/*
 * Base activity that owns a loading dialog, optional system-bar padding and coroutine helpers.
 * onCreate creates the dialog, and each setContentView call stores the view and pads it for the
 * status and navigation bars when enabled. The launch and withLoading helpers run blocks on
 * mainScope, catch Exceptions with a toast, and send anything that escapes to a logging handler.
 * onDestroy hides the dialog and cancels both scopes, which ends all helper jobs.
 */
package com.melvodor.framwork.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import com.melvodor.framework.R
import com.melvodor.framwork.FrameWorkApp
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.ui
import com.melvodor.framwork.tools.dialog.LoadDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseComposeActivity : ComponentActivity(), CoroutineScope by CoroutineScope(Dispatchers.Main) {


    /**
     * Null until onCreate runs; the safe calls in showLoad and hideLoad make them do nothing
     * before that.
     */
    var loadingDialog: LoadDialog? = null
    lateinit var thisActivity: BaseComposeActivity
    private var mContentView: View? = null

    /**
     * 是否给状态栏留出位置，默认不留出
     */
    open var enableAdaptStatusBar = false

    /**
     * 是否给导航栏留出位置，默认不留出
     */
    open var enableAdaptNavigationBar = false
    private val mainScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thisActivity = this
        initDialog()
    }

    private fun initDialog() {
        loadingDialog = LoadDialog(this)
    }


    /**
     * super must run first so that findViewById in autoPadding can see the new hierarchy.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        mContentView = view
        autoPadding()
    }

    /**
     * Inflating here and forwarding to the View overload gives layout ids the same padding
     * treatment.
     */
    override fun setContentView(layoutResID: Int) {
        this.setContentView(LayoutInflater.from(this).inflate(layoutResID, null))
    }

    private fun autoPadding() {
        // The flags are read at setContentView time, so subclasses must set them before that call.
        if (!enableAdaptStatusBar && !enableAdaptNavigationBar) {
            return
        }
        val paddingLeft = mContentView?.paddingLeft ?: 0
        // For example, statusHeight 24 and an existing paddingTop of 8 give 32; if adaptStatusBar
        // returns false, the top becomes 0 and the view's own value is dropped as well.
        val paddingTop = if (adaptStatusBar()) {
            FrameWorkApp.statusHeight + (mContentView?.paddingTop ?: 0)
        } else {
            0
        }
        val paddingRight = mContentView?.paddingRight ?: 0
        val paddingBottom = if (adaptNavigationBar()) {
            FrameWorkApp.navigationBarHeight + (mContentView?.paddingBottom ?: 0)
        } else {
            0
        }
        var topPadding = paddingTop

        // A title root view in the layout suppresses the status-bar inset.
        findViewById<View>(R.id.cl_title_root)?.let {
            topPadding = 0
        }
        if (!enableAdaptStatusBar) {
            topPadding = 0
        }
        var bottomPadding = paddingBottom
        if (!enableAdaptNavigationBar) {
            bottomPadding = 0
        }
        mContentView?.setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
    }

    /**
     * 是否适配状态栏，如果Activity启用titleUi，这里可设置为false
     * @return 布尔
     */
    open fun adaptStatusBar(): Boolean {
        return true
    }

    /**
     * 是否适配导航栏
     * @return 布尔
     */
    open fun adaptNavigationBar(): Boolean {
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 显示加载框
     */
    fun showLoad(msg: String = "加载中") {
        ui {
            loadingDialog?.setMessage(msg)?.show()
        }
    }

    /**
     * 隐藏加载框
     */
    fun hideLoad() {
        ui {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoad()
        // This cancels the delegated scope and mainScope.
        cancel()
        mainScope.cancel()
    }

    /**
     * Only logs; it receives exceptions that escape the catch blocks, such as ones thrown by an
     * error callback.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.i("CoroutineExceptionHandler", exception.toString())
            }
        }

    /**
     * Runs on mainScope, not the delegated scope; an Exception from block is swallowed after a
     * toast, so the Job still completes normally.
     */
    fun launch(block: suspend () -> Unit): Job {
        return mainScope.launch(coroutineExceptionHandler) {
            try {
                block()
            } catch (e: Exception) {
                toast("服务器异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * error runs before the toast, so an exception from error skips the toast and goes to the
     * handler.
     */
    fun launch(block: suspend () -> Unit, error: () -> Unit): Job {
        return mainScope.launch(coroutineExceptionHandler) {
            try {
                block()
            } catch (e: Exception) {
                error()
                toast("服务器异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * 自动显示隐藏加载dialog
     */
    fun withLoading(block: suspend () -> Unit): Job {
        // Uses the app-wide dialog from lifecycleCallbacks, not loadingDialog; hiding in both
        // paths closes it whether block succeeds or throws.
        return launch {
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
     * 自动显示隐藏加载dialog
     */
    fun withLoading(block: suspend () -> Unit, error: () -> Unit): Job {
        // If error throws, the outer launch catches it and shows a toast, but the hideLoadDialog
        // call in this catch is skipped.
        return launch {
            try {
                FrameWorkApp.lifecycleCallbacks.showLoadDialog()
                block()
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
            } catch (e: Exception) {
                error()
                toast("服务器异常")
                FrameWorkApp.lifecycleCallbacks.hideLoadDialog()
                e.printStackTrace()
            }
        }
    }
}
