/*
 * One lazily made Sync instance that every caller of default() shares.
 */
package com.melvodor.framwork.tools

/**
 * 全局共用的 [Sync]，用于跨页面的回调（例如关闭一组选择页面）
 */
object FreeSync {
    private val sync = Sync()

    fun default(): Sync = sync
}
