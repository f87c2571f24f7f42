/*
 * Shows the video tutorial page in a web view set up for scripts, zoom and DOM storage. Settings
 * and clients are applied before the API call, so they take effect when the video URL from the
 * login link set loads with the current token attached.
 */
package com.torvitor.zsyt.webview.xieyi

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAppIntroBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.me.benyuan.MyChromeClient

/**
 * 视频教程
 */
class VideoIntroduceActivity : BindingBaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {
    /**
     * Created lazily on first use in init; it wraps this screen, cast to FragmentActivity, for the
     * web view's chrome callbacks.
     */
    private val myChromeClient by lazy { MyChromeClient(getThisActivity() as FragmentActivity) }
    override fun init(savedInstanceState: Bundle?) {
        binding.title.setTitle("视频教程")

        binding.webview.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setBuiltInZoomControls(true)
            displayZoomControls = false
            // Nothing is cached, so each visit fetches the page again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            setSupportZoom(true)
        }
        binding.webview.webChromeClient = myChromeClient
        binding.webview.webViewClient = WebViewClient()
        launch {
            api.loginLinks().success {
                if (it.videoCause.isEmpty())
                    toast("服务器异常")
                else {
                    val url = it.videoCause
                    // The token goes in as a query parameter with a Bearer prefix: a token abc
                    // turns url into url?token=Bearer abc.
                    binding.webview.loadUrl(url + "?token=Bearer ${TokenManager.token}")
                    LogUtils.i(url)
                }
            }
        }

    }

}
