package com.torvitor.zsyt.common.account.bean

import com.google.gson.annotations.SerializedName

/**
 * Wraps the update URL from JSON. result runs a block on this instance and returns it for
 * chaining.
 */
data class DownloadResult(
    @SerializedName("update_url")
    val updateUrl: String
) {

    inline fun result( block: (DownloadResult) -> Unit): DownloadResult {
        block.invoke(this)
        return this
    }
}
