/*
 * Wraps a paged server response read by Gson and lets callers chain callbacks on it, since every
 * handler returns the same instance. Most handlers first run error with an empty block. That step
 * sends a 401 code to TokenInvalidHandler, or toasts the message when success is false, and only
 * then checks success. Because a success value of null is neither success nor error, no callback
 * that depends on the outcome fires for it.
 */
package com.melvodor.framwork.http

import com.google.gson.annotations.SerializedName
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenInvalidHandler

/**
 * 由于有分页所以单独写
 * @property success Boolean?
 * @property code Int?
 * @property message String?
 * @property data T?
 */
data class ResultList<T>(
    @SerializedName("success")
    var success: Boolean? = false,
    @SerializedName("errorCode")
    var code: Int? = 1,
    @SerializedName("msg")
    var message: String?,
    @SerializedName("total")
    var total: Int? = 1,
    @SerializedName("page")
    var page: Int? = 1,
    @SerializedName("data")
    var data: T?
) {
    /**
     *  用来判断是否超时
     */
    fun isLogOut() = code == 401

    /**
     * 用来判断接口是否成功
     * 请根据实际成功标识来
     * @return Boolean
     */
    fun isSuccess(success: Boolean = true): Boolean = this.success == success

    /**
     * 用来判断失败
     * @return Boolean
     */
    fun isError() = this.success == false

    /**
     *  处理异常
     */
    fun error(block: (String) -> Unit): ResultList<T> {
        // The 401 check comes first, so a logged-out response only reaches TokenInvalidHandler and
        // never toasts or calls block, even when success is false.
        if (isLogOut()) {
            TokenInvalidHandler.error()
        } else {
            if (isError()) {
                toast(message)
                // The toast gets the raw message, while block gets the fixed fallback text when
                // message is null.
                block(message ?: "服务器异常")
            }
        }
        return this
    }


    /**
     * Unlike error, this skips the 401 branch, so a 401 with success false still reaches block and
     * nothing is toasted.
     */
    fun errorNoToken(block: (String) -> Unit): ResultList<T> {
        if (isError()) {
            block(message ?: "服务器异常")
        }
        return this
    }


    fun success(block: (T) -> Unit): ResultList<T> {
        // Failures are still toasted or passed to token handling before the success check, because
        // error runs here with an empty block.
        error {}
        if (isSuccess()) {
            // data!! throws if the server reports success with null data.
            block(data!!)
        }
        return this
    }

    fun successWithCode(code: Int, block: (T) -> Unit): ResultList<T> {
        error {}
        // block runs only when success is exactly true; code is not read.
        if (isSuccess()) {
            block(data!!)
        }
        return this
    }


    /**
     * Suits responses whose data is unused, since block runs on success even when data is null.
     */
    fun successNull(block: () -> Unit): ResultList<T> {
        error {}
        if (isSuccess()) {
            block()
        }
        return this
    }

    fun result(block: (ResultList<T>) -> Unit): ResultList<T> {
        error {}
        // block runs whatever the outcome, after the error handling above.
        block(this)
        return this
    }

    fun successWithTotal(block: (T, Int) -> Unit): ResultList<T> {
        error {}
        if (isSuccess()) {
            // The second argument is page, or 0 when page is null.
            block(data!!, page ?: 0)
        }
        return this
    }

    fun resultNoToken(block: (ResultList<T>) -> Unit): ResultList<T> {
        // The NoToken pairing never triggers TokenInvalidHandler, and block always runs.
        errorNoToken {}
        block(this)
        return this
    }


}
