/*
 * Runs the app's launcher activity outside a test suite by handing LauncherRun to JUnitCore,
 * because Robolectric only builds its sandbox under a JUnit runner. Its main output is the printed
 * text of each screen. LauncherRun builds each activity from the intent the previous one started,
 * taps the agreement dialog if it is showing, and signs in as fzqbuyer through TestBackend.login.
 * It then waits for a GotoPayDialog. start, show and texts share no state: each one prints the
 * view tree it is given, and only visible texts are printed.
 */
package com.torvitor.zsyt

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torvitor.zsyt.TestBackend.login
import com.torvitor.zsyt.TestBackend.nextStarted
import com.torvitor.zsyt.TestBackend.views
import com.torvitor.zsyt.TestBackend.waitUntil
import com.torvitor.zsyt.dialog.GotoPayDialog
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlin.system.exitProcess

/**
 * The README's start command: runs the launcher activity under Robolectric against the stand-in backend and prints
 * what each screen shows. Robolectric needs a JUnit runner for its sandbox, so main() runs [LauncherRun].
 */
fun main() {
    // The property has to be set before JUnitCore starts the Robolectric runner, which reads it
    // when it builds the sandbox.
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(LauncherRun::class.java)
    result.failures.forEach { println(it.trace) }
    // The process exits with 0 only when the run passed; every failure's stack trace is printed
    // before exiting.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** Plays the host: starts the launcher, follows each started activity, and signs in with a seeded account. */
@RunWith(RobolectricTestRunner::class)
class LauncherRun {
    @Test
    fun run() {
        println("stand-in backend: ${TestBackend.server.baseUrl()}")
        val app = ApplicationProvider.getApplicationContext<App>()
        // The launch intent is the one the package manager reports for the app, and !! fails at
        // once if there is none.
        var activity: Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // nextStarted returns the intent that the launcher activity started, and that intent is
        // built by hand here instead of being run by Robolectric.
        activity = start(nextStarted(activity))
        val agree = ShadowDialog.getLatestDialog()
        // The agreement dialog is only printed and tapped when the latest dialog exists and is
        // still showing.
        if (agree != null && agree.isShowing) {
            show(agree)
            println("-- taps agree")
            agree.findViewById<View>(R.id.tv_protocol).performClick()
        }
        println("-- signs in as fzqbuyer")
        login(activity, "fzqbuyer")
        activity = start(nextStarted(activity))
        waitUntil("the licence dialog") { ShadowDialog.getLatestDialog().let { it is GotoPayDialog && it.isShowing } }
        show(ShadowDialog.getLatestDialog())
    }

    private fun start(intent: Intent): Activity {
        // The activity class is loaded by the name in the intent's component, so the intent must
        // name an explicit component.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        waitUntil("the screen", 2000) { true }
        println("== ${activity.javaClass.name}")
        texts(activity.window.decorView)
        return activity
    }

    private fun show(dialog: Dialog) {
        println("== dialog ${dialog.javaClass.name}")
        texts(dialog.window!!.decorView)
    }

    /**
     * Prints each shown TextView's text. An empty EditText prints its hint in square brackets, and
     * any other empty view is skipped.
     */
    private fun texts(root: View) = views(root, TextView::class.java)
        .filter { it.isShown && (it.text.isNotEmpty() || (it is EditText && !it.hint.isNullOrEmpty())) }
        .forEach { println("   ${it.text.ifEmpty { "[${it.hint}]" }}") }
}
