/*
 * Application that sets up process-wide state in onCreate and keeps it in the companion with
 * private setters. It initializes MMKV, which TokenManager needs before its first read. It reads
 * the status and navigation bar heights, which BaseActivity and TitleView use as padding. It
 * registers LoadLifecycleCallbacks, which follows the current AppCompat page so a load dialog can
 * be shown on it from anywhere.
 */
package com.melvodor.framwork

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvodor.framwork.ext.ui
import com.melvodor.framwork.tools.dialog.LoadDialog
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference

/**
 * 框架 Application：初始化 MMKV，记录状态栏和导航栏高度，并跟踪当前页面以显示全局加载框
 */
open class FrameWorkApp : Application() {

    /**
     * These values are global for the process. frameWorkApp is lateinit, so reading it before
     * onCreate throws.
     */
    companion object {
        /**
         * 应用实例，onCreate 之后可用
         */
        lateinit var frameWorkApp: FrameWorkApp
            private set

        /**
         * 在当前页面上显示/隐藏加载框
         */
        var lifecycleCallbacks = LoadLifecycleCallbacks()
            private set

        /**
         * 状态栏高度(px)
         */
        var statusHeight = 0
            private set

        /**
         * 导航栏高度(px)
         */
        var navigationBarHeight = 0
            private set
    }

    override fun onCreate() {
        super.onCreate()
        frameWorkApp = this
        // MMKV must be initialized before TokenManager calls MMKV.defaultMMKV().
        MMKV.initialize(this)
        // Both heights stay 0 when the system resource is missing, and dependent paddings then add
        // nothing.
        statusHeight = systemDimen("status_bar_height")
        navigationBarHeight = systemDimen("navigation_bar_height")
        // This replaces the field's first instance, and only this registered one gets lifecycle
        // events; callers should read lifecycleCallbacks each time rather than keep an earlier
        // reference.
        lifecycleCallbacks = LoadLifecycleCallbacks()
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 系统 dimen 资源的像素值，不存在时为 0
     */
    private fun systemDimen(name: String): Int {
        // getIdentifier returns 0 for an unknown name, hence the id > 0 check.
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * 记录最近创建或回到前台的页面，加载框总是显示在这个页面上；页面销毁时一并关闭它的加载框
     */
    class LoadLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Weak references, so this object, which lives as long as the app, does not keep finished
         * pages alive.
         */
        private var current: WeakReference<Activity>? = null
        private var dialog: LoadDialog? = null
        private var dialogOwner: WeakReference<Activity>? = null

        /**
         * 显示加载框，已显示时只更新文字
         */
        fun showLoadDialog(msg: String = "加载中") {
            // Through ui, so the dialog can be requested from a background thread.
            ui {
                val activity = current?.get()
                if (activity == null || activity.isFinishing) return@ui
                // A dialog bound to another page is dropped and rebuilt here. For example, page A
                // shows the dialog and B opens; when B calls this, A's dialog is dismissed and a
                // new one is made on B.
                if (dialogOwner?.get() !== activity) {
                    dialog?.dismiss()
                    dialog = LoadDialog(activity)
                    dialogOwner = WeakReference(activity)
                }
                dialog?.setMessage(msg)
                if (dialog?.isShowing == false) dialog?.show()
            }
        }

        fun hideLoadDialog() {
            ui {
                // Only dismisses; the dialog is kept so the next show on the same page reuses it.
                if (dialog?.isShowing == true) dialog?.dismiss()
            }
        }

        private fun track(activity: Activity) {
            // The dialog is AppCompat, so only AppCompat pages can host it.
            if (activity is AppCompatActivity) current = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)

        /**
         * Tracking again on resume makes a page current again when the user comes back to it.
         */
        override fun onActivityResumed(activity: Activity) = track(activity)

        override fun onActivityDestroyed(activity: Activity) {
            // The owner's dialog is dropped so it is never shown again on a destroyed window.
            if (dialogOwner?.get() === activity) {
                dialog?.dismiss()
                dialog = null
                dialogOwner = null
            }
            // Cleared only when it matches, because the next page is usually created or resumed
            // before the old one is destroyed.
            if (current?.get() === activity) current = null
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
