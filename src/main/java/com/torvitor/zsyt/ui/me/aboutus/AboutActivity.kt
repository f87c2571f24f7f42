/*
 * Shows a fixed version label and opens the intro web page whose URL is taken from the stored base
 * info.
 */
package com.torvitor.zsyt.ui.me.aboutus

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityAboutUsBinding
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.me.benyuan.InitialWebviewActivity

class AboutActivity :
    BindingBaseActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {
    override fun init(savedInstanceState: Bundle?) {
        binding.tvVersion.text = "Version 1.5.3"
        binding.itemIntro.setOnClickListener {
            // Arguments are title, title bar visible, no new task, and the aboutUrl that
            // MainViewModel saved through BaseInfoBean.
            InitialWebviewActivity.start(
                thisActivity,
                "功能介绍",
                true,
                false,
                BaseInfoBean.get().aboutUrl
            )
        }
    }
}
