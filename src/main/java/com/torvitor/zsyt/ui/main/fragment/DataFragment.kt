/*
 * Shows a web page in the fragment's WebView with JavaScript, DOM storage and zoom turned on and
 * caching turned off. The page address is BaseInfoBean's dataUrl plus query parameters for the
 * current token and a role type. A role stored in MMKV takes priority over the base info's
 * buyer/seller type.
 */
package com.torvitor.zsyt.ui.main.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentDataBinding
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class DataFragment :
    BindingBaseFragment<FragmentDataBinding>(R.layout.fragment_data) {
    /**
     * Fetched on first use and then reused for the life of this fragment instance.
     */
    private val baseInfo by lazy { BaseInfoBean.get() }

    override fun init(savedInstanceState: Bundle?) {
        binding.webview.apply {
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
                // Each load goes to the network instead of the cache, so the page reflects current
                // data.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                setSupportZoom(true)
            }

            // Fall back to the base info's buyer/seller type when no role is stored
            val type = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
                .ifEmpty { baseInfo.buySellerType.toString() }
            // Loading happens only after the clients and settings above are applied, so the first
            // page already uses them.
            loadUrl(baseInfo.dataUrl + "?token=${TokenManager.getToken()}&type=${type}")
        }
    }

}
