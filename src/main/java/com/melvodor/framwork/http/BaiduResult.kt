/*
 * Holds a token response with its error fields and lets callers read it inside a receiver block.
 */
package com.melvodor.framwork.http

import com.google.gson.annotations.SerializedName

/**
 *@desc json返回数据解析 这里的实体数据需要自行配置
 */
data class BaiduResult<T>(
    @SerializedName("error") var error: String = "",
    @SerializedName("error_description") var errorDescription: String = "",
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("expires_in") var expiresIn: Int
) {
    /**
     * 解析对象
     */
    fun result(block: BaiduResult<T>.() -> Unit): BaiduResult<T> {
        this.run(block)
        // Returns itself so the call can be chained or assigned.
        return this
    }
}
