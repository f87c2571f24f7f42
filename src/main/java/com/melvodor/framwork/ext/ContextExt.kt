/*
 * Page-starting helpers. The Fragment forms go through requireContext, which throws when the
 * fragment is detached. The JvmName top-level forms let Java call the helpers with the context or
 * fragment as an argument.
 */
package com.melvodor.framwork.ext

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * 打开页面
 */
fun Context.start(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

fun Fragment.start(cls: Class<*>) = requireContext().start(cls)

/**
 * Both overloads share one JVM name, which is allowed because their parameter types differ.
 */
@JvmName("startFrom")
fun start(context: Context, cls: Class<*>) = context.start(cls)

@JvmName("startFrom")
fun start(fragment: Fragment, cls: Class<*>) = fragment.start(cls)

/**
 * 以新任务栈打开页面，清空原来的页面
 */
fun Context.startNewTask(cls: Class<*>) {
    // CLEAR_TASK takes effect only together with NEW_TASK.
    startActivity(
        Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

fun Fragment.startNewTask(cls: Class<*>) = requireContext().startNewTask(cls)

@JvmName("startNewTaskFrom")
fun startNewTask(context: Context, cls: Class<*>) = context.startNewTask(cls)

/**
 * 读取字符串参数，没有时返回 default
 */
fun Intent.getString(key: String, default: String = ""): String = getStringExtra(key) ?: default
