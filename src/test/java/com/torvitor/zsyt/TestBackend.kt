package com.torvitor.zsyt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.main.MainActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Shared by the tests and the launcher runner: the stand-in backend, one per class loader, with the app's backend
 * settings pointed at it, and waiting for the app's network calls (they resume on the main looper).
 */
object TestBackend {
    const val PASSWORD = "Zsyt@2468"

    val server: StandInServer by lazy {
        StandInServer().also {
            it.start(0)
            System.setProperty("zsyt.base.url", it.baseUrl())
            System.setProperty("zsyt.oa.url", it.baseUrl())
        }
    }

    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The next activity [from] starts, waiting for it. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity started by ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    fun <T : View> views(root: View, type: Class<T>): List<T> =
        if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else listOfNotNull(root.takeIf { type.isInstance(it) }?.let { type.cast(it) })

    /** Types the account and password on the login screen, ticks the agreement and taps login. */
    fun login(activity: Activity, account: String, password: String = PASSWORD) {
        val content = activity.findViewById<View>(android.R.id.content)
        val fields = views(content, EditText::class.java)
        fields[0].setText(account)
        fields[1].setText(password)
        views(content, android.widget.CheckBox::class.java).first().isChecked = true
        activity.findViewById<View>(R.id.btn_login).performClick()
    }

    /** Opens the login screen, agrees to the privacy dialog it shows on the first run, then logs in. */
    fun loginAs(account: String, password: String = PASSWORD): LoginActivity {
        val shown = ShadowDialog.getShownDialogs().size
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        if (ShadowDialog.getShownDialogs().size > shown) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_protocol).performClick()
        }
        login(activity, account, password)
        return activity
    }

    /**
     * Enters the app behind the licence gate as the app does: marks the seeded account paid (the test's own call),
     * logs in, runs the launcher's gates and opens the MainActivity it starts.
     */
    fun enterMain(account: String): MainActivity {
        server.setPaid(account, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(loginAs(account))).setup().get()
        val next = nextStarted(splash)
        check(next.component!!.className == MainActivity::class.java.name) { "the launcher opened ${next.component}" }
        val shown = ShadowDialog.getShownDialogs().size
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // it loads base info, then the menus, or first asks a both-role account for its version
        waitUntil("the main screen's menus") {
            main.menuBean != null || ShadowDialog.getShownDialogs().drop(shown).any { it is QMUIDialog && it.isShowing }
        }
        return main
    }
}
