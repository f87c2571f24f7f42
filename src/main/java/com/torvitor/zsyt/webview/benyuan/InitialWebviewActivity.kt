/*
 * Hosts a WebView that loads a URL passed through start and lets the page's scripts reach a small
 * bridge, named android, to close the screen, log the user out or open a link in another app.
 * start stores the URL and the back flag both in the intent extras and in companion fields;
 * initWebView reads the extras first and falls back to those fields. File inputs in the page go to
 * MyChromeClient, and picker results come back to it through onActivityResult. Back must be
 * pressed twice within two seconds to leave.
 */
package com.torvitor.zsyt.webview.benyuan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAppIntroBinding
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean

class InitialWebviewActivity : BindingBaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {
    /**
     * 记录上一次点击返回键的时间
     */
    private var lastTime = 0L


    companion object {
        //传入的数据
        private const val URL_KEY = "URL_KEY"
        private const val SHOW_BACK_KEY = "SHOW_BACK_KEY"
        /**
         * These companion fields are shared by every instance and outlive the activity; they are
         * read only when the intent lacks the matching extra.
         */
        private var isShowBack = true
        private var intentUrl = ""

        fun start(context: Context, isShowBack: Boolean, isNewTask: Boolean,  intentUrl: String) {
        this.intentUrl = intentUrl
        this.isShowBack = isShowBack
        val intent = Intent(context, InitialWebviewActivity::class.java)
        intent.putExtra(URL_KEY, intentUrl)
        intent.putExtra(SHOW_BACK_KEY, isShowBack)
        if (isNewTask) {
            // With isNewTask the existing task is cleared and this activity becomes the root of a
            // new one, so back from here leaves the app instead of returning to the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
    }

    /**
     * The same instance must receive the forwarded activity results, because it holds the page's
     * pending file callback.
     */
    private val myChromeClient: MyChromeClient by lazy { MyChromeClient(getThisActivity()) }



    override fun init(savedInstanceState: Bundle?) {
        initWebView()

    }

    private fun initWebView() {
        // The extra wins; the companion value is used only as the default when SHOW_BACK_KEY is
        // missing.
        binding.title.visibility = if (intent.getBooleanExtra(SHOW_BACK_KEY, isShowBack)) View.VISIBLE else View.GONE
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled  =true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // LOAD_NO_CACHE sends every load to the network, so pages always come from the server and
        // cannot be shown offline.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.setSupportZoom(true)
        binding.webview.webChromeClient = myChromeClient
        binding.webview.webViewClient = WebViewClient()

        binding.webview.loadUrl(intent.getStringExtra(URL_KEY) ?: intentUrl)
        // Only methods marked @JavascriptInterface are callable from page scripts through the
        // global android object.
        binding.webview.addJavascriptInterface(this, "android")
    }

    @Deprecated("Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "com.melvodor.framwork.base.BindingBaseActivity")
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the three codes used by MyChromeClient are forwarded; any other result is left to
        // the base class call above.
        if (requestCode == MyChromeClient.CAMERA_REQUEST_CODE || requestCode == MyChromeClient.GALLERY_REQUEST_CODE || requestCode == MyChromeClient.FILE_REQUEST_CODE) {
            myChromeClient.onActivityResultFileChooser(requestCode, resultCode, data)
        }
    }

    @JavascriptInterface
    fun backToApp() {
        finish()
    }

    @JavascriptInterface
    fun backToLogin() {
        // Once logout finishes, the cached base info is removed and the login screen is opened as
        // a new task.
        TokenManager.logout() {
            BaseInfoBean.remove()
            startNewTask(this, LoginActivity::class.java)
        }

    }

    @JavascriptInterface
    fun toDownloadFile(downloadUrl: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri: Uri = Uri.parse(downloadUrl)
        intent.data = uri
        // runCatching swallows the exception thrown when no app can handle the URI, so a bad link
        // does nothing instead of crashing.
        runCatching { startActivity(intent) }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores lastTime and shows the toast; a second press at
        // 11500 ms (1500 ms later) exits, while one at 12500 ms only moves lastTime to 12500 and
        // shows the toast again.
        if (currentTime - lastTime > 2000) {
            lastTime = currentTime
            toast("再次点击退出")
        } else {
            //点击时间间隔小于两秒
            super.onBackPressed()
        }
    }
}
