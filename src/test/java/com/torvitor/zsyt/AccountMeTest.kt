/*
 * Drives the account jobs of the Me tab under Robolectric against the shared TestBackend server.
 * It covers the profile and real-name badge, switching to a linked account or between buyer and
 * seller versions, changing the password, the web pages, deleting the account, logging out and the
 * renewal dialog. Each test enters the main screen as a backend account, opens the Me tab with me,
 * and follows screens through the intents they start, building each with open. Paid flags set on
 * accounts are reset in finally blocks, because the same server serves every test.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.TestBackend.enterMain
import com.torvitor.zsyt.TestBackend.loginAs
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.logoff.LogoffActivity
import com.torvitor.zsyt.ui.account.realname.RealNameActivity
import com.torvitor.zsyt.ui.account.realname.RealNameDetailActivity
import com.torvitor.zsyt.ui.account.reset.ResetPasswordActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.me.aboutus.AboutActivity
import com.torvitor.zsyt.ui.me.benyuan.InitialWebviewActivity
import com.torvitor.zsyt.ui.me.change.ChangeAccountActivity
import com.torvitor.zsyt.ui.me.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Me tab's account jobs: profile, real-name badge, switch account / version, password, pages, delete, log out, renew. */
@RunWith(RobolectricTestRunner::class)
class AccountMeTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    init {
        // Reading server makes the shared backend exist before any test step.
        server
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens the Me tab of a MainActivity. */
    private fun me(main: MainActivity): MainActivity {
        // The fourth tab is clicked only once menuBean shows the tabs have loaded.
        waitUntil("the tabs") { main.menuBean != null }
        main.findViewById<View>(R.id.ll_menu_4).performClick()
        // shown from the stored base info, then refreshed from the backend
        waitUntil("the Me tab") { main.findViewById<ImageView>(R.id.img_real_name)?.drawable != null }
        return main
    }

    private fun enterMe(account: String) = me(enterMain(account))

    /**
     * The last started intent must target type, and that very intent builds the next activity.
     */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val next = nextStarted(from)
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * Clicks the positive button of whichever dialog was shown last and returns that dialog.
     */
    private fun confirm(): Dialog {
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.btn_positive).performClick()
        return d
    }

    private fun pageUrl(a: Activity): String {
        val web = a.findViewById<WebView>(R.id.webview)
        // The shadow records the last URL given to the WebView, and the wait allows for it being
        // set after the screen starts.
        waitUntil("the page") { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    private fun drawableId(v: ImageView): Int {
        waitUntil("the image") { v.drawable != null }
        // createdFromResId names the resource the drawable was made from, so badge states are
        // compared as resource ids.
        return shadowOf(v.drawable).createdFromResId
    }

    @Test
    fun meShowsProfileRealNameBadgeAndDetail() {
        try {
            var me = enterMe("fzqbuyer")
            assertEquals("fzqbuyer", text(me, R.id.tv_account))
            assertEquals("康宁大药房", text(me, R.id.tv_name))
            assertEquals("华东事业部上海分部", text(me, R.id.tv_department))
            assertEquals("上海市上海市浦东新区", text(me, R.id.tv_city))
            // Only the shape of the expiry time is checked: the prefix, then yyyy-MM-dd HH:mm:ss,
            // since the date comes from the backend.
            assertTrue(text(me, R.id.tv_expire_time).matches(Regex("到期时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
            // This account sees the switch-account row but not the version switch, which the
            // both-role test shows.
            assertEquals(View.VISIBLE, me.findViewById<View>(R.id.ll_change_account).visibility)
            assertEquals(View.GONE, me.findViewById<View>(R.id.ll_change).visibility)
            assertEquals(R.mipmap.img_renzheng1, drawableId(me.findViewById(R.id.img_real_name)))
            me.findViewById<View>(R.id.img_real_name).performClick()
            val detail = open(me, RealNameDetailActivity::class.java)
            assertEquals("张敏", text(detail, R.id.tv_name))
            assertEquals("310101199001011234", text(detail, R.id.tv_id_card))
            assertEquals("女", text(detail, R.id.tv_sex))
            assertEquals("13800000001", text(detail, R.id.tv_phone))
            assertEquals("2024-03-01 10:00:00", text(detail, R.id.tv_real_name_time))
            // Edit hands on to the real-name form and closes the detail screen.
            detail.findViewById<View>(R.id.btn_edit).performClick()
            val edit = nextStarted(detail)
            assertEquals(RealNameActivity::class.java.name, edit.component!!.className)
            assertTrue(detail.isFinishing)

            // SZQ, not real-named: the badge opens the verification, no account switch
            me = enterMe("szqseller")
            assertEquals("博泰医药有限公司", text(me, R.id.tv_name))
            assertEquals(R.mipmap.img_renzheng0, drawableId(me.findViewById(R.id.img_real_name)))
            assertEquals(View.GONE, me.findViewById<View>(R.id.ll_change_account).visibility)
            me.findViewById<View>(R.id.img_real_name).performClick()
            assertEquals(RealNameActivity::class.java.name, nextStarted(me).component!!.className)
        } finally {
            server.setPaid("fzqbuyer", false)
            server.setPaid("szqseller", false)
        }
    }

    private fun rows(a: Activity): RecyclerView {
        val rv = a.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the list") {
            // Robolectric does not lay out views by itself, so each poll measures and lays out the
            // list at 1080 by 1920. A RecyclerView only creates row views during layout, so rows
            // whose data arrives later appear on a later poll.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            rv.childCount > 0
        }
        return rv
    }

    @Test
    fun switchToLinkedAccountFzqAndSzq() {
        try {
            // The target account is marked paid for this test; finally resets all four accounts it
            // touches.
            server.setPaid("fzqseller", true)
            val me = enterMe("fzqbuyer")
            me.findViewById<View>(R.id.ll_change_account).performClick()
            val change = open(me, ChangeAccountActivity::class.java)
            val rv = rows(change)
            // Exactly one linked account is listed, titled with its name followed by the account
            // in brackets.
            assertEquals(1, rv.childCount)
            assertEquals("恒安医药有限公司(fzqseller)", (rv.getChildAt(0).findViewById<TextView>(R.id.tv_title)).text.toString())
            rv.getChildAt(0).performClick()
            // Picking a row asks for confirmation first; confirming starts a MainActivity that
            // shows the new account.
            confirm()
            val main = open(change, MainActivity::class.java)
            assertEquals("fzqseller", text(me(main), R.id.tv_account))

            // SZQ: szqbuyer to szqboth, whose both-role account then asks for the version
            server.setPaid("szqboth", true)
            val szq = enterMe("szqbuyer")
            szq.findViewById<View>(R.id.ll_change_account).performClick()
            val change2 = open(szq, ChangeAccountActivity::class.java)
            val rv2 = rows(change2)
            assertEquals("济民医药连锁(szqboth)", (rv2.getChildAt(0).findViewById<TextView>(R.id.tv_title)).text.toString())
            rv2.getChildAt(0).performClick()
            confirm()
            open(change2, MainActivity::class.java)
            // A both-role account lands on the version choice dialog instead of going straight in.
            waitUntil("the version choice") { dialogText("请选择登录身份") != null }
        } finally {
            listOf("fzqbuyer", "fzqseller", "szqbuyer", "szqboth").forEach { server.setPaid(it, false) }
        }
    }

    /** A view with the text in the latest dialog, or null. */
    private fun dialogText(text: String): TextView? {
        // Searches every TextView under the dialog's decor view for an exact text match. No dialog
        // at all gives null, so it can be polled before one opens.
        val d = ShadowDialog.getLatestDialog() ?: return null
        return views(d.window!!.decorView, TextView::class.java).firstOrNull { it.text.toString() == text }
    }

    @Test
    fun bothRoleAccountPicksVersionAndSwitchesFromMe() {
        try {
            val main = enterMain("szqboth")
            waitUntil("the version choice") { dialogText("请选择登录身份") != null }
            dialogText("进入卖家版")!!.performClick()
            // The choice is stored in MMKV under ROLE_TYPE: 1 after choosing the seller version
            // and, below, 0 after switching to buyer.
            assertEquals("1", MMKV.defaultMMKV().decodeString("ROLE_TYPE"))
            // Choosing starts a new MainActivity, which is built and opened on Me.
            val seller = me(open(main, MainActivity::class.java))
            // The version row's text names the version it switches to, so it flips after each
            // switch.
            assertEquals("切换买家版", text(seller, R.id.tv_change))
            assertEquals(View.VISIBLE, seller.findViewById<View>(R.id.ll_change).visibility)
            seller.findViewById<View>(R.id.ll_change).performClick()
            confirm()
            assertEquals("0", MMKV.defaultMMKV().decodeString("ROLE_TYPE"))
            val buyer = me(open(seller, MainActivity::class.java))
            assertEquals("切换卖家版", text(buyer, R.id.tv_change))
        } finally {
            server.setPaid("szqboth", false)
        }
    }

    @Test
    fun changePasswordChecksRulesThenLogsInWithTheNewOne() {
        try {
            val me = enterMe("fzqpwd")
            me.findViewById<View>(R.id.ll_reset_pwd).performClick()
            val reset = open(me, ResetPasswordActivity::class.java)
            // The three EditTexts in layout order are the old, new and repeated password.
            val (old, new, again) = views(reset.findViewById(android.R.id.content), EditText::class.java)
            fun submit(o: String, n: String, a: String) {
                old.setText(o); new.setText(n); again.setText(a)
                reset.findViewById<View>(R.id.btn_reset).performClick()
            }
            // Each rule is checked on the device before any request, so its toast is read straight
            // after submit. Each later input passes the checks that stopped the earlier ones, so
            // the submissions follow the order in which the screen applies its rules.
            submit("", "Kang@2025", "Kang@2025")
            assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast())
            submit(TestBackend.PASSWORD, "abc", "abc")
            assertEquals("密码长度要求最短8位", ShadowToast.getTextOfLatestToast())
            submit(TestBackend.PASSWORD, "mypassword@1", "mypassword@1")
            assertEquals("密码过于简单", ShadowToast.getTextOfLatestToast())
            // Kang@1112 passes the length and simplicity checks but holds 111.
            submit(TestBackend.PASSWORD, "Kang@1112", "Kang@1112")
            assertEquals("不能相同字符（如111、aaa）连续3位或3位以上", ShadowToast.getTextOfLatestToast())
            submit(TestBackend.PASSWORD, "Kang@2025", "Kang@2026")
            assertEquals("两次输入密码不一样", ShadowToast.getTextOfLatestToast())
            // Only a wrong old password reaches the backend, so this toast is awaited, and no
            // screen may start.
            submit("Wrong@2468", "Kang@2025", "Kang@2025")
            waitUntil("the backend's refusal") { ShadowToast.getTextOfLatestToast() == "原密码错误" }
            assertNull(shadowOf(reset).nextStartedActivity)

            submit(TestBackend.PASSWORD, "Kang@2025", "Kang@2025")
            waitUntil("the change") { ShadowToast.getTextOfLatestToast() == "修改成功" }
            // A successful change logs out and opens the login screen.
            assertEquals(LoginActivity::class.java.name, nextStarted(reset).component!!.className)
            assertFalse(TokenManager.isLogin())

            // The old password no longer works; the new one leads from login to the splash screen.
            val refused = loginAs("fzqpwd")
            waitUntil("the old password refused") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
            assertNull(shadowOf(refused).nextStartedActivity)
            assertEquals(SplashActivity::class.java.name, nextStarted(loginAs("fzqpwd", "Kang@2025")).component!!.className)
        } finally {
            server.setPaid("fzqpwd", false)
        }
    }

    @Test
    fun agreementPrivacyVideoAboutAndBannerPages() {
        try {
            val me = enterMe("szqseller")
            // Clicks a Me row, checks that the web screen got the expected title through
            // TITLE_TEXT, and returns the URL it loaded.
            fun page(row: Int, title: String): String {
                me.findViewById<View>(row).performClick()
                val web = open(me, WebViewActivity::class.java)
                assertEquals(title, web.intent.getStringExtra("TITLE_TEXT"))
                return pageUrl(web)
            }
            assertEquals(server.baseUrl() + "files/agree.html", page(R.id.ll_xieyi, "用户协议"))
            assertEquals(server.baseUrl() + "files/privacy.html", page(R.id.ll_yinsi, "隐私政策"))
            // The video page is the only one whose URL carries the login token, as a Bearer value
            // in the query.
            assertEquals(server.baseUrl() + "files/video.html?token=Bearer " + TokenManager.token, page(R.id.ll_video, "视频教程"))

            me.findViewById<View>(R.id.ll_about_us).performClick()
            val about = open(me, AboutActivity::class.java)
            assertEquals("Version 1.5.3", text(about, R.id.tv_version))
            about.findViewById<View>(R.id.item_intro).performClick()
            assertEquals(server.baseUrl() + "files/about.html", pageUrl(open(about, InitialWebviewActivity::class.java)))

            // The banner on Me opens the same about page as the about screen's intro row.
            val banner = me.findViewById<ImageView>(R.id.banner)
            assertEquals(View.VISIBLE, banner.visibility)
            banner.performClick()
            assertEquals(server.baseUrl() + "files/about.html", pageUrl(open(me, InitialWebviewActivity::class.java)))
        } finally {
            server.setPaid("szqseller", false)
        }
    }

    @Test
    fun deleteAccountThenItCannotLogIn() {
        val me = enterMe("szqgone")
        me.findViewById<View>(R.id.ll_unregister).performClick()
        val logoff = open(me, LogoffActivity::class.java)
        // Deleting asks first through the common dialog; the backend then removes the account, so
        // the same login is refused afterwards.
        logoff.findViewById<View>(R.id.btn_logoff).performClick()
        assertEquals("您确定要注销账号吗?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString())
        confirm()
        waitUntil("the deletion") { ShadowToast.getTextOfLatestToast() == "注销成功" }
        assertEquals(LoginActivity::class.java.name, nextStarted(logoff).component!!.className)
        assertFalse(TokenManager.isLogin())
        val refused = loginAs("szqgone")
        waitUntil("the login refused") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(shadowOf(refused).nextStartedActivity)
    }

    @Test
    fun logOutAsksThenOpensLogin() {
        try {
            val me = enterMe("fzqseller")
            me.findViewById<View>(R.id.ll_exit).performClick()
            val ask = ShadowDialog.getLatestDialog()
            assertEquals("您确定要退出吗？", ask.findViewById<TextView>(R.id.tv_message).text.toString())
            // Cancelling leaves the session untouched; only the positive button logs out.
            ask.findViewById<View>(R.id.btn_negative).performClick()
            assertTrue(TokenManager.isLogin())
            me.findViewById<View>(R.id.ll_exit).performClick()
            confirm()
            assertEquals(LoginActivity::class.java.name, nextStarted(me).component!!.className)
            assertFalse(TokenManager.isLogin())
            // Logging out empties the stored token, not just the logged-in flag.
            assertEquals("", TokenManager.token)
        } finally {
            server.setPaid("fzqseller", false)
        }
    }

    @Test
    fun renewFromExpiryRowShowsQrAndStaysAsIs() {
        try {
            val main = enterMain("szqboth")
            waitUntil("the version choice") { dialogText("请选择登录身份") != null }
            // Entering the buyer version of the both-role account shows the expiry row on Me.
            dialogText("进入买家版")!!.performClick()
            val me = me(open(main, MainActivity::class.java))
            val expiry = text(me, R.id.tv_expire_time)
            assertEquals(View.VISIBLE, me.findViewById<View>(R.id.ll_expire).visibility)
            me.findViewById<View>(R.id.ll_expire).performClick()
            // The wait ends on a dialog that has a tv_commit view, which marks the pay dialog.
            waitUntil("the pay dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_commit) != null }
            val pay = ShadowDialog.getLatestDialog()
            assertEquals("您好，您的付费时间已到期，立即付费，继续使用！", pay.findViewById<TextView>(R.id.tv_message).text.toString())
            pay.findViewById<View>(R.id.tv_commit).performClick()
            assertFalse(pay.isShowing)
            // Idling the main looper runs anything the commit posted, so the unchanged expiry text
            // is checked after it, not before.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expiry, text(me, R.id.tv_expire_time))
            // its log-out button does nothing here but close
            me.findViewById<View>(R.id.ll_expire).performClick()
            // The second dialog must be a new one with a tv_logout view, not the dismissed first
            // dialog still returned as latest.
            waitUntil("the pay dialog") { ShadowDialog.getLatestDialog().let { it !== pay && it.findViewById<View>(R.id.tv_logout) != null } }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_logout).performClick()
            assertTrue(TokenManager.isLogin())
        } finally {
            server.setPaid("szqboth", false)
        }
    }
}
