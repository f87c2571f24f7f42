/*
 * Loads the privacy policy the same way: it asks the API for the login link set and shows its
 * privacy URL in the web view.
 */
package com.torvitor.zsyt.webview.xieyi

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAppIntroBinding
import com.torvitor.zsyt.http.api

/**
 * 隐私政策
 */
class PrivacyActivity : BindingBaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {

    override fun init(savedInstanceState: Bundle?) {
        binding.title.setTitle("隐私政策")
        launch {
            api.loginLinks().success {
                // Only an empty privacy URL is rejected, with a server-error toast; any other
                // string goes to loadUrl.
                if (it.privacyUrl.isEmpty())
                    toast("服务器异常")
                else {
                    val url = it.privacyUrl
                    binding.webview.loadUrl(url)
                }
            }

        }
    }


}
