/*
 * Window helpers, each applied to the given activity's window.
 */
package com.melvodor.framwork.tools

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 状态栏工具
 */
object StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下面（导航栏不受影响）
     */
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // The flags are ORed in, so existing ones are kept. LAYOUT_FULLSCREEN lets content draw
        // under the status bar, and LAYOUT_STABLE keeps the insets steady.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * 状态栏使用深色图标和文字，用于浅色背景
     */
    fun setLightMode(activity: Activity) {
        val window = activity.window
        // Setting this to true asks for dark status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
