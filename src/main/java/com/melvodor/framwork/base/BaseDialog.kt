/*
 * Provides a dialog base that sizes its window to a fraction of the screen width when created and
 * runs suspend blocks on the main thread while an optional loading view is shown. The width is
 * applied only in onCreate, so fixWidth must be called before the dialog is first shown.
 */
package com.melvodor.framwork.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.melvodor.framwork.ext.GONE
import com.melvodor.framwork.ext.VISIBLE
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.width as screenWidth
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class BaseDialog(val mContext: Context, val styleId: Int) : Dialog(mContext, styleId) {
    private val mainScope = MainScope()
    /**
     * Fraction of the screen width, for example 0.8 on a 1080 px screen gives 864 px.
     */
    var dialogWidth = 1.0f
    private var loadingView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWidth()
    }


    //固定弹窗宽度
    fun fixWidth(width: Float) {
        dialogWidth = width
    }

    private fun updateWidth() {
        window?.attributes?.run {
            // Truncates toward zero, while the height always fills the parent.
            width = (screenWidth * dialogWidth).toInt()
            height = WindowManager.LayoutParams.MATCH_PARENT
            // Writes the modified attributes back so the window picks up the new size.
            window?.attributes = this
        }

    }

    fun setLoadingView(view: View) {
        loadingView = view
    }

    open fun launch(block: suspend () -> Unit): Job {
        // The view is shown before the coroutine starts, and the finally block hides it again
        // after the block succeeds, throws or is cancelled.
        loadingView?.VISIBLE()
        return mainScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("服务器异常")
            } finally {
                loadingView?.GONE()
            }
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }
}
