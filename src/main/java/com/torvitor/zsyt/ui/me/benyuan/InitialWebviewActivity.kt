/*
 * Hosts a WebView page whose URL, title and title-bar flag arrive through start. These values are
 * sent both as intent extras and as companion fields, and init reads the extras first. Links to
 * the start page's host stay in the WebView, while links to other hosts go to an external
 * ACTION_VIEW intent. Page script reaches this activity through the "android" interface to close
 * the page, log out to the login screen, or open a download link. File-chooser results for request
 * codes 0 to 2 are routed to the same MyChromeClient instance that serves the WebView.
 */
package com.torvitor.zsyt.ui.me.benyuan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAppIntroBinding
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class InitialWebviewActivity :
    BindingBaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {
    companion object {
        private const val URL_KEY = "URL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val SHOW_BACK_KEY = "SHOW_BACK_KEY"

        /**
         * These fields are shared across the process and overwritten by each start call. They are
         * read only when an extra is missing.
         */
        private var isShowBack: Boolean = true
        private var intentUrl: String = ""
        private var titleText: String = ""
        fun start(
            context: Context,
            titleText: String,
            isShowBack: Boolean,
            isNewTask: Boolean,
            intentUrl: String
        ) {
            this.titleText = titleText
            this.intentUrl = intentUrl
            this.isShowBack = isShowBack
            val intent = Intent(context, InitialWebviewActivity::class.java)
            intent.putExtra(URL_KEY, intentUrl)
            intent.putExtra(TITLE_KEY, titleText)
            intent.putExtra(SHOW_BACK_KEY, isShowBack)
            // With isNewTask, the clear flag leaves this page as the only activity in a fresh
            // task. AboutActivity passes false, so its page stacks on top instead.
            if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the single client set on the WebView in init is also the one that receives
     * forwarded activity results.
     */
    private val myChromeClient by lazy { MyChromeClient(thisActivity as FragmentActivity) }
    override fun init(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is absent, which is the only case that falls
        // back to the companion field.
        val pageUrl = intent.getStringExtra(URL_KEY) ?: intentUrl
        binding.title.visibility =
            if (intent.getBooleanExtra(SHOW_BACK_KEY, isShowBack)) View.VISIBLE else View.GONE
        binding.title.setTitle(intent.getStringExtra(TITLE_KEY) ?: titleText)
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.setSupportZoom(true)
        binding.webview.webChromeClient = myChromeClient
        binding.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns false, which lets the WebView handle the load itself.
                val target = Uri.parse(url ?: return false)
                // pageUrl is captured here, so the comparison is always against the start page's
                // host. Links without a host, such as tel: links, compare as null, so they go
                // external unless the start URL also has no host.
                if (target.host == Uri.parse(pageUrl).host) return false
                // If no app can handle the intent, the failure is swallowed. Returning true still
                // stops the WebView from navigating, so the tap does nothing.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, target)) }
                return true
            }
        }
        LogUtils.i(pageUrl)
        binding.webview.loadUrl(pageUrl)
        // Exposes only the methods annotated with @JavascriptInterface, under the script name
        // "android", for example android.backToApp().
        binding.webview.addJavascriptInterface(this, "android")
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "super.onActivityResult(requestCode, resultCode, data)",
            "com.melvodor.framwork.base.BindingBaseActivity"
        )
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 文件选择相关的请求码交给 MyChromeClient 处理
        when (requestCode) {
            // Codes 0, 1 and 2 are forwarded unchanged with their own code. Any other code gets
            // only the superclass handling.
            0 -> myChromeClient.onActivityResultFileChooser(
                requestCode,
                resultCode,
                data
            )

            1 -> myChromeClient.onActivityResultFileChooser(
                requestCode,
                resultCode,
                data
            )

            2 -> myChromeClient.onActivityResultFileChooser(
                requestCode,
                resultCode,
                data
            )
        }
    }

    @JavascriptInterface
    fun backToApp() {
        // Closes only this page, and the previous activity in the task resumes.
        finish()
    }

    @JavascriptInterface
    fun backToLogin() {
        // Inside the logout callback, the saved base info is cleared first, and only then is the
        // login screen started as a new task.
        TokenManager.logout {
            BaseInfoBean.remove()
            startNewTask(LoginActivity::class.java)
        }
    }

    @JavascriptInterface
    fun toDownloadFile(downloadUrl: String) {
        // Builds a plain view intent for the given link. A malformed link or a missing handler
        // fails inside runCatching, and the page stays open.
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val downloadUri = Uri.parse(downloadUrl)
        intent.data = downloadUri
        runCatching { this.startActivity(intent) }
    }
}
