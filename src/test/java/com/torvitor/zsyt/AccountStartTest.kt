/*
 * Drives the app's start-up screens under Robolectric against the TestBackend server. Each test
 * sets something on the server first: it publishes notices, offers an update or marks an account
 * paid. It then builds the splash, login or password-reset activity and finds the dialogs those
 * screens show. Dialogs are located by counting ShadowDialog's shown list before an action and
 * searching only past that count, so a dialog left over from an earlier step is never taken for
 * the new one. Activities that the app starts are only recorded by Robolectric, so tests fetch
 * each one with nextStarted and build it themselves.
 */
package com.torvitor.zsyt

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.TestBackend.login
import com.torvitor.zsyt.TestBackend.loginAs
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.realname.RealNameActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.me.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AccountRoutes
import java.time.Duration

/** The start jobs: consent, login, login notices, update, launch notices, real-name and licence gates. */
@RunWith(RobolectricTestRunner::class)
class AccountStartTest {
    /**
     * The application under test; it supplies the launch intent and the files dir, and it records
     * activities started from the application context.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Reads server once, so that whatever set-up TestBackend ties to it runs before the first test
     * body.
     */
    init {
        server
    }

    /**
     * Runs after every test so that notices published by one test never show in the next, and so
     * that the update offer goes back to 1.5.3 with 0, replacing the offers set by the update
     * tests.
     */
    @After
    fun withdraw() {
        AccountRoutes.withdrawNotices(server)
        AccountRoutes.offerUpdate(server, "1.5.3", 0)
    }

    /**
     * Builds SplashActivity from the package's own launcher intent and takes it through setup, so
     * it starts as it would from the home screen.
     */
    private fun launch() = Robolectric.buildActivity(
        SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().get()

    /**
     * Typed findViewById on a dialog, where the caller names the view type, e.g.
     * dialog.view<TextView>(R.id.tv_title).
     */
    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** The first dialog with a title, an update text or a progress shown after [before] dialogs had been shown. */
    private fun dialogAfter(before: Int): Dialog {
        var found: Dialog? = null
        waitUntil("a dialog") {
            found = ShadowDialog.getShownDialogs().drop(before).firstOrNull { d ->
                listOf(R.id.tv_title, R.id.tv_update_content, R.id.tv_progress).any { d.findViewById<View>(it) != null }
            }
            found != null
        }
        // The !! relies on waitUntil returning only once the condition was true, which means found
        // was set inside the lambda.
        return found!!
    }

    /** The next such dialog shown after [d]. */
    private fun dialogAfter(d: Dialog) = dialogAfter(ShadowDialog.getShownDialogs().indexOf(d) + 1)

    /**
     * Number of dialogs shown so far; tests read it before an action so that dialogAfter only
     * looks at newer dialogs.
     */
    private fun shown() = ShadowDialog.getShownDialogs().size

    /**
     * Waits until the activity's WebView has loaded some page, then returns the URL recorded by
     * its Robolectric shadow.
     */
    private fun webUrl(activity: android.app.Activity): String {
        val web = activity.findViewById<WebView>(R.id.webview)
        waitUntil("the page") { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun firstRunConsentOpensPagesAndIsAskedOnce() {
        // Without this key the login screen acts as on first run and shows the consent dialog.
        MMKV.defaultMMKV().removeValueForKey("FIRST_LOGIN")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)

        consent.view<View>(R.id.tv_user_agree).performClick()
        // The tap only records an intent; building WebViewActivity from that intent shows which
        // page it loads.
        val agree = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted(login)).setup().get()
        assertEquals(server.baseUrl() + "files/agree.html", webUrl(agree))
        consent.view<View>(R.id.tv_yinsi_agree).performClick()
        val privacy = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted(login)).setup().get()
        assertEquals(server.baseUrl() + "files/privacy.html", webUrl(privacy))
        // Opening both pages leaves the consent dialog up; only the agree button closes it.
        assertTrue(consent.isShowing)

        consent.view<View>(R.id.tv_protocol).performClick()
        assertFalse(consent.isShowing)
        // the login screen's own links open the same pages
        login.findViewById<View>(R.id.tv_privacy).performClick()
        // For the login screen's own privacy link, only the title extra of the started intent is
        // checked.
        assertEquals("隐私政策", nextStarted(login).getStringExtra("TITLE_TEXT"))
        // After agreeing, a second login screen shows no new dialog: the latest shown dialog is
        // still the consent one, so consent is asked only once.
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals(consent, ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingConsentExits() {
        MMKV.defaultMMKV().removeValueForKey("FIRST_LOGIN")
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val exits = mutableListOf<Int>()
        // System.exit would end the test JVM, so a SecurityManager records the exit status and
        // throws instead; the previous manager is restored in finally.
        val before = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }

            // Allows every other permission check, so that only exit is intercepted.
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_exit).performClick()
        } catch (e: SecurityException) {
            // the app asked to exit
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(before)
        }
        // Exactly one exit was requested, with status 0.
        assertEquals(listOf(0), exits)
    }

    @Test
    fun loginRefusesEmptyFieldsUntickedBoxAndWrongPassword() {
        // An empty password, and then an empty account, each give their own toast.
        val login = loginAs("fzqbuyer", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        login(login, "", "x")
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast())
        // the agreement box unticked
        val content = login.findViewById<View>(android.R.id.content)
        // zip pairs the first two EditTexts found, in view order, with the account and the
        // password; any further fields stay untouched.
        TestBackend.views(content, android.widget.EditText::class.java).zip(listOf("fzqbuyer", TestBackend.PASSWORD)) { f, v -> f.setText(v) }
        TestBackend.views(content, android.widget.CheckBox::class.java).first().isChecked = false
        login.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("请先阅读并同意隐私协议", ShadowToast.getTextOfLatestToast())
        // The unticked box stops the login: no screen was started.
        assertNull(shadowOf(login).nextStartedActivity)

        login(login, "fzqbuyer", "Wrong@2468")
        // The wrong password is only refused by the server, so the test waits for its toast
        // instead of reading it at once.
        waitUntil("the backend's refusal") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(TokenManager.isLogin())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun loginNoticesShowThenGatesRunAgain() {
        // Two login notices. The first has HTML text and a close button. The second loads a page,
        // has no close button and, as the later assertions show, closes by itself after 3 seconds.
        AccountRoutes.publishNotice(server, "login", "系统升级通知", "<p>今晚22点系统升级</p>", "", 1, 0, 0)
        AccountRoutes.publishNotice(server, "login", "资质提醒", "", server.baseUrl() + "files/about.html", 0, 3, 0)
        val n = shown()
        val login = loginAs("fzqbuyer")
        val first = dialogAfter(n)
        assertEquals("系统升级通知", first.view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, first.view<View>(R.id.img_close).visibility)
        // Closing the first notice brings up the second in its place.
        first.view<View>(R.id.img_close).performClick()

        val second = ShadowDialog.getLatestDialog()
        assertNotSame(first, second)
        assertEquals("资质提醒", second.view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, second.view<View>(R.id.img_close).visibility)
        assertEquals(server.baseUrl() + "files/about.html", shadowOf(second.view<WebView>(R.id.wb_content)).lastLoadedUrl)
        // While a notice is showing, the login does not move on.
        assertNull(shadowOf(login).nextStartedActivity)
        // Advances the main looper's clock by 3 seconds, after which the second notice must have
        // closed by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(second.isShowing)

        // After the notices, the login hands over to SplashActivity and tells it not to show
        // notices again.
        val splash = nextStarted(login)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // The extra is read with a default of true, so false means the login set it explicitly.
        assertFalse(splash.getBooleanExtra(SplashActivity.SHOW_GONGGAO, true))
        assertTrue(TokenManager.isLogin())
    }

    @Test
    fun loginNoticeWithStopNextEndsTheLogin() {
        // The same kind of notice, but with 1 as its last argument. The test expects closing it to
        // end the login, with no next screen and no stored login.
        AccountRoutes.publishNotice(server, "login", "账号已停用", "<p>请联系管理员</p>", "", 1, 0, 1)
        val n = shown()
        val login = loginAs("fzqbuyer")
        val notice = dialogAfter(n)
        assertEquals("账号已停用", notice.view<TextView>(R.id.tv_title).text.toString())
        notice.view<View>(R.id.img_close).performClick()
        // Runs pending main-thread work, so anything that follows the close has happened before
        // the test checks that nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(TokenManager.isLogin())
    }

    @Test
    fun optionalUpdateCanBeLaterThenNoticesShow() {
        // 1.5.4 with 0 is an optional update, so the dialog keeps its cancel button.
        AccountRoutes.offerUpdate(server, "1.5.4", 0)
        AccountRoutes.publishNotice(server, "config", "开通公告", "<p>欢迎使用掌上药通</p>", "", 1, 0, 0)
        val n = shown()
        val splash = launch()
        val update = dialogAfter(n)
        assertEquals("修复已知问题", update.view<TextView>(R.id.tv_update_content).text.toString())
        assertEquals(View.VISIBLE, update.view<View>(R.id.btn_cancel).visibility)
        update.view<View>(R.id.btn_cancel).performClick()

        // The launch notice shows only after the update dialog, so the search starts past that
        // dialog.
        val notice = dialogAfter(update)
        assertEquals("开通公告", notice.view<TextView>(R.id.tv_title).text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        notice.view<View>(R.id.img_close).performClick()
        // Closing the last notice lets the splash go on to the login screen, since no one is
        // logged in.
        assertEquals(LoginActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun forcedUpdateDownloadsAndHandsTheFileToInstall() {
        // 1.6.0 with 1 is a forced update, so the dialog has no cancel button.
        AccountRoutes.offerUpdate(server, "1.6.0", 1)
        // utilcode keeps the application of its first use; this test's application is the app here
        com.blankj.utilcode.util.Utils.init(app)
        val n = shown()
        val splash = launch()
        val update = dialogAfter(n)
        assertEquals(View.GONE, update.view<View>(R.id.btn_cancel).visibility)
        // Choosing update closes the update dialog and opens a separate download dialog.
        update.view<View>(R.id.btn_update).performClick()
        assertFalse(update.isShowing)

        val download = dialogAfter(update)
        // The download counts as done when the progress reads 100 %; the install button may appear
        // a moment later, so it is awaited separately.
        waitUntil("the download") { download.view<TextView>(R.id.tv_progress).text.toString() == "100 %" }
        waitUntil("the install button") { download.view<View>(R.id.tv_install).visibility == View.VISIBLE }
        // With a forced update the cancel button stays hidden even after the download.
        assertEquals(View.GONE, download.view<View>(R.id.tv_cancel).visibility)
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast())
        // The install intent may be started from the application context or from the splash, so
        // both are checked.
        val install = shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
        // Either install action is accepted; if neither matches, the failure message prints the
        // intent.
        assertTrue(install.toString(), install.action == Intent.ACTION_VIEW || install.action == Intent.ACTION_INSTALL_PACKAGE)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The download is written as update.apk in the app's files dir, and its text must equal
        // the expected body.
        assertEquals("stand-in: no update package", java.io.File(app.filesDir, "update.apk").readText())
    }

    @Test
    fun forcedUpdateOnARelaunchDownloadsInItsOwnDialog() {
        AccountRoutes.offerUpdate(server, "1.6.0", 1)
        // The same utilcode set-up as in the forced update test.
        com.blankj.utilcode.util.Utils.init(app)
        val n = shown()
        val first = Robolectric.buildActivity(
            SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup()
        val update = dialogAfter(n)
        update.view<View>(R.id.btn_update).performClick()
        val download = dialogAfter(update)
        waitUntil("the download") { download.view<TextView>(R.id.tv_progress).text.toString() == "100 %" }
        // Destroys the first splash once its download has finished; a new splash is then launched.
        first.pause().stop().destroy()

        val m = shown()
        launch()
        val again = dialogAfter(m)
        again.view<View>(R.id.btn_update).performClick()
        val second = dialogAfter(again)
        // The relaunched splash must open a new download dialog rather than reuse the old one, and
        // that dialog must also reach 100 %.
        assertNotSame(download, second)
        waitUntil("the second download") { second.view<TextView>(R.id.tv_progress).text.toString() == "100 %" }
    }

    @Test
    fun launchNoticesShowInTurnAndCloseByThemselves() {
        AccountRoutes.publishNotice(server, "config", "春节放假通知", "<p>2月1日至2月7日放假</p>", "", 1, 0, 0)
        AccountRoutes.publishNotice(server, "config", "使用指南", "", server.baseUrl() + "files/about.html", 0, 5, 0)
        val n = shown()
        val splash = launch()
        val first = dialogAfter(n)
        assertEquals("春节放假通知", first.view<TextView>(R.id.tv_title).text.toString())
        first.view<View>(R.id.img_close).performClick()
        val second = dialogAfter(first)
        assertEquals("使用指南", second.view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, second.view<View>(R.id.img_close).visibility)
        assertEquals(server.baseUrl() + "files/about.html", shadowOf(second.view<WebView>(R.id.wb_content)).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(second.isShowing)
        assertEquals(LoginActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    /** After login: Splash with the gates; returns the Splash activity. */
    private fun gates(account: String) =
        Robolectric.buildActivity(SplashActivity::class.java, nextStarted(loginAs(account))).setup().get()

    @Test
    fun forcedRealNameGoesToVerificationOrQuits() {
        // szqnew is marked paid only for this test and unmarked in finally, so later tests see it
        // unpaid.
        server.setPaid("szqnew", true)
        try {
            var splash = gates("szqnew")
            // The real-name question is a plain AlertDialog, told apart from the app's own dialogs
            // by its type.
            waitUntil("the real-name dialog") { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
            var ask = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertTrue(shadowOf(ask).message.toString().contains("必须先完成本帐号的实名认证"))
            ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            val go = nextStarted(splash)
            assertEquals(RealNameActivity::class.java.name, go.component!!.className)
            // The extra is read with a default of true, so false means the splash set it to false.
            assertFalse(go.getBooleanExtra(RealNameActivity.AUTO_OPEN_FACE, true))

            splash = gates("szqnew")
            // On the second run, waits for a new AlertDialog rather than the one already answered.
            waitUntil("the real-name dialog") { ShadowDialog.getLatestDialog().let { it !== ask && it is android.app.AlertDialog } }
            ask = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            // Refusing verification signs the user out and returns to the login screen.
            ask.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
            waitUntil("the login screen") {
                // peek looks at the application's started activities without taking the intent off
                // the list.
                shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
            }
            assertFalse(TokenManager.isLogin())
        } finally {
            server.setPaid("szqnew", false)
        }
    }

    /**
     * Waits until more than before dialogs have been shown and the latest one has a commit button,
     * then returns that latest dialog as the pay dialog.
     */
    private fun payDialog(before: Int): Dialog {
        waitUntil("the pay dialog") {
            ShadowDialog.getShownDialogs().size > before &&
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit) != null
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun licenceGateRechecksOnPaidAndStaysWhileUnpaid() {
        try {
            val controller = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(loginAs("fzqseller"))).setup()
            val splash = controller.get()
            var pay = payDialog(1)
            assertEquals(
                "您好，修正·掌上药通软件许可使用费为365.00元/年，按年缴费,支付方式，请使用微信扫描上方二维码，进行支付！",
                pay.view<TextView>(R.id.tv_message).text.toString()
            )
            // "I have paid" while unpaid: checked again, the dialog comes back
            pay.view<View>(R.id.tv_commit).performClick()
            assertFalse(pay.isShowing)
            // Passing the current count means only a dialog shown after the tap can match, never
            // the one just closed.
            pay = payDialog(ShadowDialog.getShownDialogs().size)
            assertNull(shadowOf(splash).nextStartedActivity)
            // "close" only closes it; coming back to the launcher checks again
            pay.view<View>(R.id.tv_close).performClick()
            assertFalse(pay.isShowing)
            shadowOf(Looper.getMainLooper()).idle()
            // Closing the dialog and idling start nothing: the splash stays where it is.
            assertNull(shadowOf(splash).nextStartedActivity)
            val shown = ShadowDialog.getShownDialogs().size
            // Sends the splash to the background and back; on resume the licence is checked again,
            // so a new pay dialog must show.
            controller.pause().stop().restart().start().resume()
            pay = payDialog(shown)

            // The account is marked paid only now, so this tap passes the check and opens
            // MainActivity.
            server.setPaid("fzqseller", true)
            pay.view<View>(R.id.tv_commit).performClick()
            assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
        } finally {
            // Unmarked even when an assertion fails, so the tests that follow see the account
            // unpaid.
            server.setPaid("fzqseller", false)
        }
    }

    @Test
    fun lapsedLicenceAsksToRenewAndLogOutSignsOut() {
        // fzqlapsed's licence has run out, so the pay dialog asks for renewal instead of a first
        // payment.
        gates("fzqlapsed")
        val pay = payDialog(1)
        assertEquals("您好，您的付费时间已到期，立即付费，继续使用！", pay.view<TextView>(R.id.tv_message).text.toString())
        // Log out closes the dialog, clears the login and returns to the login screen.
        pay.view<View>(R.id.tv_logout).performClick()
        assertFalse(pay.isShowing)
        waitUntil("the login screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        }
        assertFalse(TokenManager.isLogin())
    }

    /** Lays out a dialog's window so its list rows exist. */
    private fun layout(d: Dialog) {
        // The test does not lay dialogs out, so the decor view is measured at exactly 1080 wide
        // and at most 1920 high, then laid out at its measured height.
        val decor = d.window!!.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        decor.layout(0, 0, 1080, decor.measuredHeight)
    }

    @Test
    fun forgotPasswordBySmsCodePicksAccountThenLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Taps agree on the latest dialog, the consent one, before going on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_protocol).performClick()
        login.findViewById<View>(R.id.tv_forget).performClick()
        val next = nextStarted(login)
        val forget = Robolectric.buildActivity(com.torvitor.zsyt.ui.account.forget.ForgetPwdActivity::class.java, next).setup().get()
        val content = forget.findViewById<View>(android.R.id.content)
        // Destructuring takes the first three EditTexts in view order as mobile, code and new
        // password.
        val (mobile, code, password) = TestBackend.views(content, android.widget.EditText::class.java)
        // The code button is the first Button whose id is not btn_commit.
        val getCode = TestBackend.views(content, android.widget.Button::class.java).first { it.id != R.id.btn_commit }
        assertEquals("获取验证码", getCode.text.toString())

        forget.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        mobile.setText("13900000000")
        getCode.performClick()
        // A number with no linked account is refused, and the refusal comes back as a toast.
        waitUntil("the unknown mobile refused") { ShadowToast.getTextOfLatestToast() == "该手机号未关联账号" }
        mobile.setText("13800000012")
        getCode.performClick()
        // Waits until the server has issued a code for this number; after that the button counts
        // down, and its text ends in s.
        waitUntil("the SMS code") { server.smsCode("13800000012") != null }
        waitUntil("the countdown") { getCode.text.toString().endsWith("s") }
        val sms = server.smsCode("13800000012")
        // Enters a code that always differs from the real one: 000001 if the real code is 000000,
        // otherwise 000000.
        code.setText(if (sms == "000000") "000001" else "000000")
        waitUntil("the wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        forget.findViewById<View>(R.id.ll_select_account).performClick()
        // With a wrong code no accounts are offered, so the picker reports that there is nothing
        // to choose.
        assertEquals("暂无可选账号", ShadowToast.getTextOfLatestToast())

        code.setText(sms)
        // Runs the main thread so the code change is handled before the picker is tried.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ShadowDialog.getShownDialogs().size
        // Taps the picker again on each check until a new dialog appears, because the account list
        // may still be loading.
        waitUntil("the accounts") {
            forget.findViewById<View>(R.id.ll_select_account).performClick()
            ShadowDialog.getShownDialogs().size > shown
        }
        val sheet = ShadowDialog.getLatestDialog()
        layout(sheet)
        val rows = TestBackend.views(sheet.window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("szqforget", "szqforget2")))
        var row: View = TestBackend.views(sheet.window!!.decorView, TextView::class.java).first { it.text.toString() == "szqforget2" }
        // Climbs from the label up to its first clickable ancestor, the row that takes the tap.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        assertEquals("szqforget2", forget.findViewById<TextView>(R.id.tv_select_account).text.toString())

        password.setText("abcd1234")
        forget.findViewById<View>(R.id.btn_commit).performClick()
        // abcd1234 contains runs such as abc and 123, so it is refused at once, without waiting
        // for the server.
        assertEquals("不能连续字符（如123、abc）连续3位或3位以上", ShadowToast.getTextOfLatestToast())
        password.setText("Anke@2025")
        forget.findViewById<View>(R.id.btn_commit).performClick()
        waitUntil("the reset") { ShadowToast.getTextOfLatestToast() == "设置成功，请直接登录" }
        // A successful reset finishes the reset screen.
        assertTrue(forget.isFinishing)

        // Only the picked account gets the new password: szqforget still fails with it, while
        // szqforget2 logs in.
        login(login, "szqforget", "Anke@2025")
        waitUntil("the other account keeps its password") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        login(login, "szqforget2", "Anke@2025")
        assertEquals(SplashActivity::class.java.name, nextStarted(login).component!!.className)
    }
}
