/*
 * Fetches the login link set from the API and loads its agreement URL into the web view, titled as
 * the user agreement.
 */
package com.torvitor.zsyt.webview.xieyi

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAppIntroBinding
import com.torvitor.zsyt.http.api

/**
 * 用户协议
 */
class AgreeActivity : BindingBaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {
    override fun init(savedInstanceState: Bundle?) {
        binding.title.setTitle("用户协议")
        launch {
            api.loginLinks().success {
                // An empty URL leaves the web view blank and shows a server-error toast instead.
                if (it.agreeUrl.isEmpty())
                    toast("服务器异常")
                else {
                    val url = it.agreeUrl
                    binding.webview.loadUrl(url)
                }
            }
        }
    }

}
