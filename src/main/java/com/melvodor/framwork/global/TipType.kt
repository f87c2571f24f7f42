package com.melvodor.framwork.global

/**
 * 提示样式
 */
enum class TipType {
    // 成功
    SUCCESS,

    // 失败
    ERROR,

    // 警告
    WARNING,

    // 无类型
    WTF
}
