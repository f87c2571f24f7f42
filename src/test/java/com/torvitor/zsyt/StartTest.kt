/*
 * Walks the app's start path under Robolectric against the shared server. It covers the launcher
 * activity loading its config and opening login, a login that stops at the licence fee dialog, a
 * paid account reaching MainActivity, a refused password, and a stale token that signs the user
 * out. Each step builds its activity from the intent the previous screen started, through
 * TestBackend.nextStarted.
 */
package com.torvitor.zsyt

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.TestBackend.loginAs
import com.torvitor.zsyt.databinding.ActivitySplashBinding
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.server
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.account.splash.bean.BaseConfigBean
import com.torvitor.zsyt.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start path: launcher, baseConfig, login and the licence gate. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    init {
        server
    }

    @Test
    fun launcherLoadsConfigThenOpensLogin() {
        // The package manager's launch intent is used, so the test also checks which activity the
        // launcher names.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val root = splash.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(root) is ActivitySplashBinding)
        assertEquals(R.style.Theme_Zsyt, app.applicationInfo.theme)

        // By the time the splash has started login, its config must already be loaded into
        // BaseConfigBean.
        assertEquals(LoginActivity::class.java.name, nextStarted(splash).component!!.className)
        assertNotNull(BaseConfigBean.get())
    }

    @Test
    fun loginWithSeededAccountStopsAtLicenceDialog() {
        // A successful login starts the splash again rather than the main screen.
        val next = nextStarted(loginAs("fzqbuyer"))
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(TokenManager.isLogin() && TokenManager.token.isNotEmpty())

        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        var message = ""
        waitUntil("the pay dialog") {
            message = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() ?: ""
            message.isNotEmpty()
        }
        assertTrue(message, message.contains("许可使用费"))
        // The pay dialog acts as the gate: the splash starts nothing while it is shown.
        assertEquals(null, org.robolectric.Shadows.shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun paidAccountOpensMain() {
        try {
            assertTrue(TestBackend.enterMain("fzqseller") is MainActivity)
        } finally {
            // The paid flag is reset even when the check fails, so later tests see the account
            // unpaid again.
            server.setPaid("fzqseller", false)
        }
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val activity = loginAs("fzqbuyer", "wrong")
        waitUntil("the login error") { ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().isNotEmpty() }
        assertFalse(TokenManager.isLogin())
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unknownTokenSignsOutAndRestartsLauncher() {
        // A token the server does not know, marked as logged in, must make the splash sign out and
        // start itself again.
        TokenManager.saveToken("stale")
        TokenManager.loginSuccess()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var restarted: android.content.Intent? = null
        // The restart is read through the application's shadow, since the splash instance is not
        // kept here.
        waitUntil("the launcher restart") {
            restarted = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
            restarted != null
        }
        assertEquals(SplashActivity::class.java.name, restarted!!.component!!.className)
        assertFalse(TokenManager.isLogin())
        assertEquals("", TokenManager.token)
    }
}
