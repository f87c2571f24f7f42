/*
 * Starts coroutines in GlobalScope with one shared handler that logs uncaught failures at info
 * level. The jobs are not tied to any lifecycle, so callers cancel the returned Job themselves.
 */
package com.melvodor.framwork.ext

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

//自定义协程异常管理
private val coroutineExceptionHandler = object :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {//这里是必须构造函数参数为伴生类，当然我们可以实现自定义
    // Only the exception's text is logged; the stack trace is dropped.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.i("CoroutineExceptionHandler", exception.toString())
    }
}


fun globalLaunch(block: suspend CoroutineScope.() -> Unit): Job {
    return GlobalScope.launch(coroutineExceptionHandler, block = block)
}
