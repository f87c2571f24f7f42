/*
 * Builds and immediately shows an announcement dialog from a LoginGonggaoMessage, rendering either
 * a remote URL or inline HTML content in a WebView. The dialog ends through the close icon or an
 * optional timeout. Both paths share the closedByUser flag, so only the first one to fire
 * dismisses the dialog and runs the follow-up action. In either path, message.stopNext == 1
 * suppresses that action.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.delay
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.account.login.bean.UserBean

class LoginGonggaoDialog constructor(
    context: Context,
    message: UserBean.LoginGonggaoMessage,
    action: () -> Unit
) :
    Dialog(context, R.style.MyDialog) {

    /**
     * Inflated without a parent, so the XML root's layout params are not applied; the lazy views
     * below all search this tree.
     */
    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_gonggao, null)
    }

    private val tvTitle: TextView? by lazy { dialogView?.findViewById(R.id.tv_title) }
    private val imgClose: ImageView? by lazy { dialogView?.findViewById(R.id.img_close) }
    private val wbContent: WebView? by lazy { dialogView?.findViewById(R.id.wb_content) }


    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        // Shown inside the constructor, so creating an instance is enough to display it; outside
        // touches do not cancel it.
        show()
        tvTitle?.text = message.title
        // The close icon's visibility is tied to message.close being 1.
        imgClose?.autoInvisible(message.close == 1)
        // Set by the close click so that a later timed callback does nothing, which avoids a
        // second dismiss and a second action call.
        var closedByUser = false
        imgClose?.setOnClickListener {
            closedByUser = true
            dismiss()
            if (message.stopNext == 1)
                return@setOnClickListener
            action.invoke()
        }
        wbContent?.webViewClient = WebViewClient()
        wbContent?.settings?.run {
            javaScriptEnabled = true // 启用JavaScript
            useWideViewPort = true // 将图片调整到适合WebView的大小
            loadWithOverviewMode = true
            builtInZoomControls = true // 设置支持缩放
            displayZoomControls = false // 隐藏原生的缩放控件
            cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
            domStorageEnabled = true////开启本地DOM存储,打开Web页面的DOM storage 特性
            allowFileAccess = true // 设置允许访问文件数据
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            loadsImagesAutomatically = true // 支持自动加载图片
            setSupportZoom(false)
        }
        // An empty url falls back to rendering message.content as HTML with no base URL;
        // trimIndent strips the surrounding blank lines and indentation.
        if (message.url.isEmpty())
            wbContent?.loadDataWithBaseURL(
                null, """
                ${message.content}
            """.trimIndent(), "text/html", "UTF-8", null
            ) else
            wbContent?.loadUrl(message.url)

        // A timeout of 0 means the dialog stays open until the user closes it.
        if (message.timeout != 0)
            delay(message.timeout)
            {
                if (closedByUser)
                    return@delay
                dismiss()
                if (message.stopNext == 1)
                    return@delay
                action.invoke()
            }
    }
}
