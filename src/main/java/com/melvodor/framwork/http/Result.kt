/*
 * Response wrapper that Gson fills through the SerializedName keys. error, success, successNull
 * and result all run error handling first, so a 401 always goes to TokenInvalidHandler and other
 * failures are toasted before any callback. They return this for chaining.
 */
package com.melvodor.framwork.http

import com.google.gson.annotations.SerializedName
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenInvalidHandler

/**
 * 接口返回的通用结构，与 [ResultList] 相同但没有分页
 * @property success Boolean?
 * @property code Int?
 * @property message String?
 * @property data T?
 */
data class Result<T>(
    @SerializedName("success")
    var success: Boolean? = false,
    @SerializedName("errorCode")
    var code: Int? = 1,
    @SerializedName("msg")
    var message: String?,
    @SerializedName("data")
    var data: T?
) {
    /**
     *  用来判断是否超时
     */
    fun isLogOut() = code == 401

    /**
     * 用来判断接口是否成功
     */
    fun isSuccess(success: Boolean = true): Boolean = this.success == success

    /**
     * 用来判断失败
     */
    fun isError() = this.success == false

    /**
     *  处理异常：401 交给 TokenInvalidHandler；其他失败提示 msg 并回调
     */
    fun error(block: (String) -> Unit): Result<T> {
        // 401 is checked first, so a 401 with success false gets neither a toast nor a block call.
        if (isLogOut()) {
            TokenInvalidHandler.error()
        } else if (isError()) {
            toast(message)
            // The fallback text goes only to the block; toast skips a null message.
            block(message ?: "服务器异常")
        }
        return this
    }

    /**
     * 成功时回调 data，data 为 null 会抛出异常
     */
    infix fun success(block: (T) -> Unit): Result<T> {
        error {}
        // When success is null, neither this branch nor isError matches, so no callback runs.
        if (isSuccess()) {
            block(data!!)
        }
        return this
    }

    /**
     * 成功时回调，不读取 data
     */
    infix fun successNull(block: () -> Unit): Result<T> {
        error {}
        if (isSuccess()) {
            block()
        }
        return this
    }

    /**
     * 处理异常后，无论成功与否都回调
     */
    fun result(block: (Result<T>) -> Unit): Result<T> {
        error {}
        block(this)
        return this
    }
}
