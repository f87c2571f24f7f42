/*
 * Builds a notice screen with a row that shows the expiring-qualification count and opens
 * MessageActivity. When isBYOA() returns "1", a coroutine loads an OA message summary. On success
 * the summary fills the title, subtitle and an unread badge. Only then is llBenyuan wired to open
 * a web view whose query repeats the request fields, URL-encoded, with type notice instead of
 * message.
 */
package com.torvitor.zsyt.ui.work_message

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNoticeBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.me.benyuan.InitialWebviewActivity

class NoticeActivity : BindingBaseActivity<ActivityNoticeBinding>(R.layout.activity_notice) {

    /**
     * BaseInfoBean.get() is called once, on first access.
     */
    private val baseInfo by lazy { BaseInfoBean.get() }

    override fun init(savedInstanceState: Bundle?) {
        binding.llMessage.setOnClickListener { start(MessageActivity::class.java) }
        binding.tvMessage.text = "您有${baseInfo.messageCount}个资质快过期啦"
        // Compared as a string, so any other value, null included, skips the OA request.
        if (baseInfo.isBYOA() == "1") {
            launch {
                val params = mapOf(
                    "client_id" to "YOUR_CLIENT_ID",
                    "client_secret" to "YOUR_CLIENT_SECRET",
                    "nick_name" to baseInfo.realName,
                    "mobile" to baseInfo.realMobile,
                    "platform" to "android",
                    "client_code" to "${Build.MANUFACTURER} ${Build.MODEL}",
                    "access_token" to TokenManager.getToken(),
                    "expire_time" to baseInfo.validTime,
                    "type" to "message",
                    "source" to "zsyt"
                )
                api.getOaMessage(params).success {
                    // Inside success the response object is the receiver; it is captured here for
                    // use in the click listener.
                    val oa = this
                    binding.tvOaTitle.text = oa.title
                    binding.tvOaContent.text = oa.subtitle
                    // For example, a total of 3 shows the badge with "3", while 0 hides it.
                    if (oa.total != 0) {
                        binding.tvUnread.visibility = View.VISIBLE
                        binding.tvUnread.text = "${oa.total}"
                    } else {
                        binding.tvUnread.visibility = View.GONE
                    }
                    binding.llBenyuan.setOnClickListener {
                        // oa.url is a direct prefix to middlewarePage, so it must end with its own
                        // separator. The token is read when the row is tapped, not when the
                        // summary loads.
                        InitialWebviewActivity.start(
                            thisActivity, "", false, false, "${oa.url}middlewarePage?" +
                                    "client_id=YOUR_CLIENT_ID&" +
                                    "client_secret=YOUR_CLIENT_SECRET&" +
                                    "nick_name=${Uri.encode(baseInfo.realName)}&" +
                                    "mobile=${Uri.encode(baseInfo.realMobile)}&" +
                                    "platform=android&" +
                                    "client_code=${Uri.encode("${Build.MANUFACTURER} ${Build.MODEL}")}&" +
                                    "access_token=${Uri.encode(TokenManager.getToken())}&" +
                                    "expire_time=${Uri.encode(baseInfo.validTime)}&" +
                                    "type=notice&" +
                                    "source=zsyt"
                        )
                    }
                }

            }

        }
    }
}
