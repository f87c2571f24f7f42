/*
 * Shows a web page inside this activity and lets that page's JavaScript call back into native
 * code. init enables JavaScript, installs a default WebChromeClient, loads the page and registers
 * the activity as the bridge object.
 */
package com.torvitor.zsyt.common.benyuan

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAppIntroBinding

class BenyuanActivity :
    BindingBaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {

    override fun init(savedInstanceState: Bundle?) {
        binding.title.setTitle("本元")
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.loadUrl("http://192.168.0.11:8008/callNative.html")
        // Exposes callNative to the page's JavaScript as window.android
        binding.webview.addJavascriptInterface(this,"android")
    }

    /**
     * Only methods with this annotation are reachable from the page, and WebView invokes them on a
     * background thread rather than the main thread.
     */
    @JavascriptInterface
    fun callNative(msg: String) {
        println("========> JS调用了Android的方法" + msg)
    }

}
