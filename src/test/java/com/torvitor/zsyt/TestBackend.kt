package com.torvitor.zsyt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.main.MainActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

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

    fun waitUntil(what: String, timeoutMs: Long = 30000, done: () -> Boolean) {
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

    /** Runs the main looper's due tasks and 50 ms of frames (layout passes of pagers and lists). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Like [waitUntil], with layout passes between the checks. */
    fun waitShown(what: String, done: () -> Boolean) = waitUntil(what) {
        settle()
        done()
    }

    /** Taps a work-tab item of the MainActivity (when the menus have shown it) and returns the intent it starts. */
    fun openWorkItem(main: Activity, itemId: Int): Intent {
        waitShown("the work item") { main.findViewById<View>(itemId)?.isShown == true }
        main.findViewById<View>(itemId).performClick()
        return nextStarted(main)
    }

    private val launched = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** Starts (creates, resumes, shows) the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        launched[c.get()] = c
        return c.get()
    }

    /** The user comes back to a [launch]ed activity from a screen it opened: it pauses and resumes. */
    fun comeBack(activity: Activity) {
        launched.getValue(activity).pause().resume()
        settle()
    }

    /** The item views of a list, after a layout pass. */
    fun rowsOf(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The texts of the shown TextViews under a view, joined by "|". */
    fun textOf(root: View): String =
        views(root, TextView::class.java).filter { it.visibility == View.VISIBLE && it.text.isNotEmpty() }.joinToString("|") { it.text }

    /** The fragment of type [T] a pager screen holds (once it is attached). */
    inline fun <reified T : androidx.fragment.app.Fragment> page(activity: androidx.fragment.app.FragmentActivity): T {
        var f: T? = null
        waitShown("a ${T::class.java.simpleName}") {
            f = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
            f != null
        }
        return f!!
    }

    /** The rows of the list (rv_list) of a page fragment or screen. */
    fun rows(root: View): List<View> = rowsOf(root.findViewById(R.id.rv_list) ?: root as RecyclerView)

    fun rows(page: androidx.fragment.app.Fragment): List<View> = rows(page.requireView())

    /** Waits until a page's list shows [n] rows. */
    fun waitRows(page: androidx.fragment.app.Fragment, n: Int) =
        waitShown("$n rows in ${page.javaClass.simpleName}") { rows(page).size == n }

    /** The counts a TopTabView (tab_view) shows, tab by tab. */
    fun counts(activity: Activity): List<String> {
        val tabs = activity.findViewById<View>(R.id.tab_view)
        return listOf(R.id.tv_count_1, R.id.tv_count_2, R.id.tv_count_3, R.id.tv_count_4, R.id.tv_count_5, R.id.tv_count_6)
            .map { tabs.findViewById<TextView>(it).text.toString() }
    }

    fun waitCounts(activity: Activity, vararg expected: String) =
        waitShown("tab counts ${expected.toList()}") { counts(activity).take(expected.size) == expected.toList() }

    /** Taps tab [index] (from 0) of a TopTabView. */
    fun tab(activity: Activity, index: Int) {
        activity.findViewById<View>(R.id.tab_view)
            .findViewById<View>(listOf(R.id.ll_item_1, R.id.ll_item_2, R.id.ll_item_3, R.id.ll_item_4, R.id.ll_item_5, R.id.ll_item_6)[index])
            .performClick()
        settle()
    }

    /** The content of a MenuItemView. */
    fun content(root: Activity, id: Int): String = content(root.findViewById<View>(id))

    fun content(item: View): String = item.findViewById<TextView>(R.id.tv_content).text.toString()

    /** Taps the right-hand action of a TitleView (title). */
    fun clickTitleRight(activity: Activity) {
        val title = activity.findViewById<View>(R.id.title)
        title.findViewById<View>(com.melvodor.framework.R.id.tv_right).performClick()
    }

    /** The latest showing dialog that holds [text]: a loading dialog may have opened, and closed, over it since. */
    fun dialogWith(text: String): android.app.Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { d -> d.isShowing && views(d.window!!.decorView, TextView::class.java).any { it.text.toString() == text } }

    /** Taps the view showing [text] in the latest showing dialog that holds it (a QMUI action, a sheet item). */
    fun clickInDialog(text: String) {
        val root = dialogWith(text)!!.window!!.decorView
        var v: View? = views(root, TextView::class.java).first { it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    /** Taps the positive button (btn_positive) of the latest dialog. */
    fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()

    /** Types into the latest dialog's input and taps its "确定". */
    fun typeAndConfirm(text: String) {
        views(ShadowDialog.getLatestDialog().window!!.decorView, EditText::class.java).first().setText(text)
        clickInDialog("确定")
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
