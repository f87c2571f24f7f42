/*
 * Shows an in-app web page chosen by the title in the launch intent. start() stores the title, and
 * init() sets it as the toolbar title and configures the WebView. It then asks WebViewModel for
 * the link settings and loads the URL that matches the title.
 */
package com.torvitor.zsyt.ui.me.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityWebviewBinding
import com.torvitor.zsyt.ui.me.benyuan.MyChromeClient
import com.torvitor.zsyt.ui.me.web.vm.WebViewModel

class WebViewActivity : BindingBaseActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        /**
         * Pass one of the titles matched in init(); any other title leads to an empty URL being
         * loaded.
         */
        fun start(context: Context, title: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("TITLE_TEXT", title)
            })
        }
    }

    /**
     * A missing extra is null, and toString() turns it into the text "null", which matches no
     * branch below.
     */
    private val webTitle: String by lazy { intent.getStringExtra("TITLE_TEXT").toString() }

    private val myChromeClient by lazy { MyChromeClient(getThisActivity()) }

    val viewModel = WebViewModel()

    override fun init(savedInstanceState: Bundle?) {
        binding.title.setTitle(webTitle)
        binding.webview.webChromeClient = myChromeClient
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false //不允许通过file域下的url来获取其他file域
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            setSupportZoom(true)
        }
        // Runs only after the link request succeeds. The video tutorial URL gets the current token
        // appended as a "Bearer " query value.
        viewModel.getData {
            // 根据标题加载不同链接
            val url = when (webTitle) {
                "用户协议" -> it.agreeUrl
                "隐私政策" -> it.privacyUrl
                "视频教程" -> it.videoCause + "?token=" + "Bearer " + TokenManager.token
                else -> ""
            }
            // Cuts the URL at "?token=" so the token is not logged; a URL without that marker is
            // logged whole.
            LogUtils.i(url.substringBefore("?token="))
            binding.webview.loadUrl(url)
        }
    }
}
