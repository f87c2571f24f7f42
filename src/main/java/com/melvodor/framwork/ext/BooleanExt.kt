package com.melvodor.framwork.ext

/**
 * 为 true 时执行 block
 */
inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}

/**
 * 为 false 时执行 block
 */
inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) block()
}
