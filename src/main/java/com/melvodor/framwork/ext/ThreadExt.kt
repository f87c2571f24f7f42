/*
 * Thread helpers on a lazy main-thread Handler and a lazy cached pool. ui and task check an
 * optional LifecycleOwner when the work actually runs, not when it is queued, and skip it if the
 * owner is destroyed.
 */
package com.melvodor.framwork.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val taskExecutor by lazy {
    // Daemon threads, so pending tasks never keep the process from exiting. The cached pool adds
    // threads as needed.
    Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
}

/**
 * owner 是已销毁的页面（LifecycleOwner）时返回 true
 */
private fun isDestroyed(owner: Any?) =
    (owner as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.DESTROYED

/**
 * 在主线程执行，已在主线程时立即执行；owner 页面已销毁时不执行
 */
fun ui(owner: Any? = null, block: () -> Unit) {
    val run = Runnable { if (!isDestroyed(owner)) block() }
    // On the main thread it runs inline, so ordering is synchronous there and posted elsewhere.
    if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
}

/**
 * 在后台线程执行耗时任务，结果用 [ui] 切回主线程；owner 页面已销毁时不执行
 */
fun task(owner: Any? = null, block: () -> Unit) {
    // The owner is checked only at the start. A later ui call inside block needs its own owner.
    taskExecutor.execute { if (!isDestroyed(owner)) block() }
}

/**
 * seconds 秒后在主线程执行 block，参数为自身
 */
fun <T> T.delay(seconds: Int, block: (T) -> Unit) {
    // No lifecycle check. The 1000L makes the product a Long, so large seconds values do not
    // overflow Int.
    mainHandler.postDelayed({ block(this) }, seconds * 1000L)
}
