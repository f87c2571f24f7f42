/*
 * Shows the privacy policy using the same layout and request as the agreement screen. This screen
 * differs only in its title and in reading privacyUrl from the login links response.
 */
package com.torvitor.zsyt.common.webview

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityFunctionIntroduceBinding
import com.torvitor.zsyt.http.api

/**
 * 隐私政策
 */
class PrivacyActivity : BindingBaseActivity<ActivityFunctionIntroduceBinding>(
        layoutResId = R.layout.activity_function_introduce
) {

    override fun init(savedInstanceState: Bundle?) {
        //设置标题
        binding.title.setTitle("隐私政策")
        launch {
            api.loginLinks().success {
                // When privacyUrl is empty, nothing is loaded and only a toast appears.
                if (it.privacyUrl.isEmpty()){
                    "服务器异常".toast()
                }else{
                    binding.webview.loadUrl(it.privacyUrl)
                }
            }
        }

    }

}
