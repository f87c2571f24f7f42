/*
 * Builds a notice screen with two entries: a local count of expiring qualifications that opens the
 * message list, and an optional external OA message summary. The OA part runs only when the cached
 * base info flags it, and it requests a summary in a coroutine. Only on success does it fill in
 * the title, subtitle and unread badge and attach a tap handler that opens a web page carrying the
 * same user and token details.
 */
package com.torvitor.zsyt.ui.work.message

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNoticeBinding
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean
import com.torvitor.zsyt.webview.benyuan.InitialWebviewActivity

class NoticeActivity : BindingBaseActivity<ActivityNoticeBinding>(R.layout.activity_notice) {
    /**
     * Read once on first use and reused for the count text, the flag check and every request value
     * below.
     */
    val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }
    override fun init(savedInstanceState: Bundle?) {
        binding.llMessage.setOnClickListener {
            start(this, MessageListActivity::class.java)
        }
        binding.tvMessage.text = "您有${baseInfo.messageCount}个资质快过期啦"

        // The flag is compared as the string "1"; any other value, including null, leaves the OA
        // section untouched.
        if (baseInfo.isBYOA == "1") {
            binding.llBenyuan.autoInvisible(true)
            launch {
                // The device field joins manufacturer and model with a single space, and the token
                // comes from the shared token manager at request time.
                getApi().getOaMessage(mapOf(
                    "client_id" to "YOUR_CLIENT_ID",
                    "client_secret" to "YOUR_CLIENT_SECRET",
                    "nick_name" to baseInfo.realName,
                    "mobile" to baseInfo.realMobile,
                    "platform" to "android",
                    "client_code" to Build.MANUFACTURER + " " + Build.MODEL,
                    "access_token" to TokenManager.token,
                    "expire_time" to baseInfo.validTime,
                    "type" to "message",
                    "source" to "zsyt",
                ))
                    .success {
                        binding.tvOaTitle.text = it.title
                        binding.tvOaContent.text = it.subtitle
                        // The section is made visible only inside the success block, after its
                        // texts are set.
                        binding.llBenyuan.isVisible = true
                        // A total of 0 hides the badge; a total of 3 shows it with the text "3".
                        if (it.total != 0) {
                            binding.tvUnread.isVisible = true
                            binding.tvUnread.text = it.total.toString()
                        } else {
                            binding.tvUnread.isVisible = false
                        }

                        // The click parameter is named _ so that it still refers to the response,
                        // whose url starts the address below; each user value is URI-encoded, so
                        // the space in the device string becomes %20.
                        binding.llBenyuan.setOnClickListener { _ ->
                            InitialWebviewActivity.start(
                                thisActivity, false, false,
                                "${it.url}middlewarePage?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&nick_name=${Uri.encode(baseInfo.realName.toString())}&mobile=${Uri.encode(baseInfo.realMobile.toString())}&platform=android&client_code=${Uri.encode(Build.MANUFACTURER + " " + Build.MODEL)}&access_token=${Uri.encode(TokenManager.token.toString())}&expire_time=${Uri.encode(baseInfo.validTime.toString())}&type=notice&source=zsyt"
                            )
                        }
                    }
            }
        }
    }
}
