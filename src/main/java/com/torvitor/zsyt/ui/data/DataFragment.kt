/*
 * Shows a web page in the fragment's WebView, with scripts, DOM storage, fit-to-screen layout and
 * pinch zoom enabled and the cache off. The stored token and the user's role type are added to the
 * URL as query parameters.
 */
package com.torvitor.zsyt.ui.data

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentDataBinding
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean

class DataFragment : BindingBaseFragment<FragmentDataBinding>(R.layout.fragment_data) {

    /**
     * This is read once, on first access inside init, so the base info must be saved before this
     * tab is first shown.
     */
    private val baseInfo by lazy {
        BaseInfoBean.get()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.webview.run {

            val settings: WebSettings = settings

            webChromeClient = WebChromeClient()

            webViewClient = WebViewClient()

            settings.javaScriptEnabled = true

            settings.useWideViewPort = true

            settings.loadWithOverviewMode = true

            // setBuiltInZoomControls 方法用于设定是否使用内置的缩放机制。
            // 参数为 true 则使用内置的缩放机制，否则不使用。
            settings.builtInZoomControls = true

            // setDisplayZoomControls 方法用于设定是否显示屏幕缩放控件。
            // 参数为 true 则显示屏幕缩放控件，否则不显示。
            settings.displayZoomControls = false;

            // Pages are always fetched fresh instead of being reused from the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true;
            settings.allowFileAccess = true;
            settings.javaScriptCanOpenWindowsAutomatically = true;
            settings.loadsImagesAutomatically = true;
            settings.supportZoom = true;


            // A role picked in MainActivity's dialog ("0" or "1") wins. When nothing is stored,
            // the default is empty and the bean's buySellerType is used instead.
            var roleType = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
            if (roleType.isEmpty()) {
                roleType = baseInfo.buySellerType.toString()
            }

            // For example, a stored role "1" yields dataUrl?token=<token>&type=1.
            loadUrl("${baseInfo.dataUrl}?token=${TokenManager.token}&type=$roleType")

        }

    }

}
