/*
 * Shows a web page inside the fragment's WebView. init sets up the WebView settings, attaches a
 * default chrome client and view client, and then loads a URL. The URL's address comes from
 * BaseInfoBean.get(), with the current token appended as a query parameter.
 */
package com.torvitor.zsyt.common.main.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.databinding.FragmentDataBinding

class MainDataFragment : BindingBaseFragment<FragmentDataBinding>(R.layout.fragment_data) {
    /**
     * Read on first use, which is the loadUrl call in init.
     */
    private val baseInfo: BaseInfoBean by lazy {
        BaseInfoBean.get()
    }

    override fun init(savedInstanceState: Bundle?) {
        val webSettings = binding.webview.settings
        //允许JavaScript执行
        webSettings.javaScriptEnabled = true
        //适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置是否支持缩放
        webSettings.setSupportZoom(true)
        //使用内置的缩放机制
        webSettings.builtInZoomControls = true
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false)
        //设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置可以访问文件
        webSettings.setAllowFileAccess(true)
        //允许JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        binding.webview.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webview.webViewClient = WebViewClient()
        // Built by plain concatenation with "?token=", so dataUrl is expected to carry no query
        // string of its own.
        binding.webview.loadUrl(baseInfo.dataUrl+"?token="+TokenManager.token)
    }

}
