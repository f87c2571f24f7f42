package com.torvitor.zsyt.ui.work_chanye.param

import com.google.gson.annotations.SerializedName

/**
 * Request of the property company list; the whole list comes back for the keyword.
 */
data class ChanquanDanweiParams(
    @SerializedName("keyWord") val keyWord: String
)
