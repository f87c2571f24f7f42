/*
 * Wraps a coded server response in which code 0 means success. Each helper first toasts the
 * message when the code is anything else, then runs the caller's block.
 */
package com.melvodor.framwork.http

import com.google.gson.annotations.SerializedName
import com.melvodor.framwork.ext.toast

/**
 *@desc json返回数据解析 这里的实体数据需要自行配置
 */
data class BenyuanResult<T>(
    @SerializedName("code") var code: Int = 1,
    @SerializedName("message") var message: String?,
    @SerializedName("data") var data: T?
) {
    /**
     * 是否成功
     */
    fun isSuccess(result: Int = 0): Boolean {
        // With the default argument 0, a response that keeps the field default of 1 counts as
        // failed.
        return code == result
    }

    /**
     * 是否错误
     */
    private fun isError(): Boolean {
        return code != 0
    }

    /**
     * 出错时提示信息
     */
    fun error(): BenyuanResult<T> {
        if (isError()) {
            message.toast()
        }
        return this
    }

    /**
     * 解析对象
     */
    fun success(block: T.() -> Unit): BenyuanResult<T> {
        // For example, code 2 toasts the message and skips the block. Code 0 runs the block with
        // data as receiver, so data must be non-null then.
        this.error()
        if (isSuccess()) {
            data!!.run { block() }
        }
        return this
    }

    /**
     * 解析对象
     */
    fun successNull(block: () -> Unit): BenyuanResult<T> {
        this.error()
        if (isSuccess()) {
            block()
        }
        return this
    }

    /**
     * 解析对象
     */
    fun result(block: BenyuanResult<T>.() -> Unit): BenyuanResult<T> {
        this.error()
        // The block runs even after an error toast, so it sees every response.
        this.run(block)
        return this
    }
}
