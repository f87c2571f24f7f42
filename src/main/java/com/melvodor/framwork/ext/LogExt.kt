/*
 * Sends non-null receivers to LogUtils at each level; a null receiver logs nothing.
 */
package com.melvodor.framwork.ext

import com.blankj.utilcode.util.LogUtils

fun Any?.logI() {
    this?.let { LogUtils.i(it) }
}

fun Any?.logD() {
    this?.let { LogUtils.d(it) }
}

fun Any?.logW() {
    this?.let { LogUtils.w(it) }
}

fun Any?.logE() {
    this?.let { LogUtils.e(it) }
}

fun String?.logJson() {
    // toJson turns the string into a quoted, escaped JSON string literal.
    this?.let { LogUtils.i(it.toJson()) }
}
