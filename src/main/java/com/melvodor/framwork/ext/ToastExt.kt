/*
 * Toast helpers that post to the main thread and use the application context, so they work from
 * any thread after onCreate.
 */
package com.melvodor.framwork.ext

import android.widget.Toast
import com.melvodor.framwork.FrameWorkApp

/**
 * 在主线程弹出短提示，空内容不提示
 */
fun toast(message: String?) {
    if (message.isNullOrEmpty()) return
    ui {
        Toast.makeText(FrameWorkApp.frameWorkApp, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Renamed because both functions would compile to a static toast(String).
 */
@JvmName("toastText")
fun String?.toast() = toast(this)
