/*
 * View helpers: the screen width from system resources in the current orientation, and visibility
 * switches.
 */
package com.melvodor.framwork.ext

import android.content.res.Resources
import android.view.View

/**
 * 屏幕宽度(px)
 */
val width: Int
    /**
     * The JvmName keeps the property getter from clashing with getWidth() below.
     */
    @JvmName("screenWidth") get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * 屏幕宽度(px)
 */
fun getWidth(): Int = width

fun View.GONE() {
    visibility = View.GONE
}

fun View.VISIBLE() {
    visibility = View.VISIBLE
}

/**
 * true 显示，false 隐藏（GONE）
 */
fun View.autoInvisible(show: Boolean) {
    if (show) VISIBLE() else GONE()
}
