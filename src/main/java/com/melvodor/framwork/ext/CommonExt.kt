package com.melvodor.framwork.ext

/**
 * condition 为 false 时执行 block
 */
inline fun ifFalse(condition: Boolean, block: () -> Unit) {
    if (!condition) block()
}

/**
 * 打印 info 日志，null 不打印
 */
fun logI(message: Any?) = message.logI()
