/*
 * Shows a titled screen holding a WebView that loads the given URL with the auth token and the
 * role type added as query parameters. The role type is read from MMKV under ROLE_TYPE and falls
 * back to BaseInfoBean's buySellerType when that value is empty. The WebView is created once, and
 * AndroidView's update block sets it up and loads the page.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.widget.common.TitleView

@Composable
fun PageChanxiaoFenxi(context: BaseComposeActivity, title:String, url:String) {
    // The lazy delegate calls BaseInfoBean.get() only when the stored role is empty and the
    // fallback is needed.
    val baseInfo by lazy { BaseInfoBean.get() }

    val role = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
    val roleType = if (role.isNotEmpty()) role else baseInfo.buySellerType.toString()
    // Keeping the WebView in remember preserves one instance, and its page state, across
    // recompositions.
    val webView = remember {
        WebView(context)
    }
    TitleView(title, "", null,
        onClick = {
            context.finish()
        })
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { webView },
        update = {
            it.webChromeClient = WebChromeClient()
            it.webViewClient = WebViewClient()
            it.settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // Built-in zoom combined with hidden on-screen controls gives pinch zoom without
                // zoom buttons.
                builtInZoomControls = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                setSupportZoom(true)
            }
            //加载请求
            it.loadUrl(url + "?token=${TokenManager.getToken()}&type=$roleType")
        }
    )
}
