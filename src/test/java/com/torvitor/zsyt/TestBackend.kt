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
            // stands in for BASE_OA_URL, which has no trailing slash (the app appends "/admin/...")
            System.setProperty("zsyt.oa.url", it.baseUrl().removeSuffix("/"))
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

    /** Opens the login screen, agrees to the privacy dialog it shows first, then logs in. */
    fun loginAs(account: String, password: String = PASSWORD): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The privacy dialog shows until agreed once; a later login of the same test may find another dialog latest.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_protocol)?.performClick()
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
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Taps the view [id] of [from] once it shows (a work item, a row, a button) and opens the activity it starts,
     * checking it is a [type].
     */
    fun <T : Activity> open(from: Activity, id: Int, type: Class<T>): T {
        waitUntil("view ${from.resources.getResourceEntryName(id)} of ${from.javaClass.simpleName}") {
            from.findViewById<View>(id)?.isShown == true
        }
        from.findViewById<View>(id).performClick()
        val next = nextStarted(from)
        check(next.component?.className == type.name) { "${from.javaClass.simpleName} opened ${next.component}" }
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The rows a RecyclerView shows after a layout pass (its empty and load-more views left out). */
    fun rows(rv: androidx.recyclerview.widget.RecyclerView, rowId: Int): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(rowId) != null }
    }

    /** The texts of the TextViews under [root], in layout order. */
    fun texts(root: View): List<String> = views(root, android.widget.TextView::class.java).map { it.text.toString() }

    /** Taps the entry [text] of the latest dialog (a list or bottom sheet item: the nearest view that takes clicks). */
    fun pick(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        var v: View = views(root, android.widget.TextView::class.java).first { it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Enters the app with an account of both roles (isSwitchBuySell 1, buySellerType 2): MainActivity first asks
     * which version to enter; picks [version] ("进入买家版" or "进入卖家版") and opens the MainActivity it restarts.
     */
    fun enterMain(account: String, version: String): MainActivity {
        val first = enterMain(account)
        waitUntil("the version dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick(version)
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(first)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
