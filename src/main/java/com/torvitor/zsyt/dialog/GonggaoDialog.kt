/*
 * Shows an announcement dialog as soon as it is constructed, with a title, an optional close icon
 * and a WebView body filled from a BaseConfigBean.GonggaoMessage. The body is the page at
 * message.url, or message.content rendered as HTML when url is empty. Both the close icon and an
 * optional timeout dismiss the dialog and run the callback, and closedByIcon stops the timeout
 * from doing so a second time.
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
import com.torvitor.zsyt.ui.account.splash.bean.BaseConfigBean

class GonggaoDialog(context: Context, message: BaseConfigBean.GonggaoMessage, action: () -> Unit) : Dialog(context, R.style.MyDialog) {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_gonggao, null)
    }

    private val tvTitle by lazy {
        dialogView?.findViewById<TextView>(R.id.tv_title)
    }

    private val imgClose by lazy {
        dialogView?.findViewById<ImageView>(R.id.img_close)
    }

    private val wbContent by lazy {
        dialogView?.findViewById<WebView>(R.id.wb_content)
    }

    /**
     * Set by the close icon so that the delayed timeout handler skips its dismiss and callback.
     */
    private var closedByIcon = false

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        show()
        tvTitle?.text = message.title
        // Passes true only when close is 1, and autoInvisible decides the icon's visibility from
        // that flag.
        imgClose?.autoInvisible(message.close == 1)
        imgClose?.setOnClickListener{
            closedByIcon = true
            dismiss()
            action()
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wbContent?.webViewClient = WebViewClient()
        wbContent?.settings?.apply {
            javaScriptEnabled = true
            // 适配 H5 webView 视窗宽度
            this.useWideViewPort = true
            // 缩放至屏幕的大小
            this.loadWithOverviewMode = true
            // 设置出现缩放工具
            this.builtInZoomControls = true
            // 隐藏缩放控件
            this.displayZoomControls = false
            // 不使用缓存，始终从网络加载
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            //设置是否开启 DOM storage API 功能
            this.domStorageEnabled = true
            //设置,不可以访问文件
            this.allowFileAccess = false
            //不允许 file URL 中的 JS 访问其他文件
            this.allowFileAccessFromFileURLs = false
            //不允许 file URL 中的 JS 访问任意来源
            this.allowUniversalAccessFromFileURLs = false
            //支持通过 JS 打开新窗口
            this.javaScriptCanOpenWindowsAutomatically = true
            //支持自动加载图片
            this.loadsImagesAutomatically = true
            //不支持缩放
            this.setSupportZoom(false)
        }
        if (message.url.isEmpty()) {
            // No base URL is given, and trimIndent strips the literal's indentation and the blank
            // first and last lines around the content.
            wbContent?.loadDataWithBaseURL(null, """
                    ${message.content}
            """.trimIndent(), "text/html", "UTF-8", null)
        } else{
            wbContent?.loadUrl(message.url)
        }
        // A timeout of 0 skips the auto-close, so the dialog stays until it is closed some other
        // way.
        if (message.timeout != 0){
            delay(message.timeout){
                if (!closedByIcon) {
                    it.dismiss()
                    action()
                }
            }
        }
    }

}
