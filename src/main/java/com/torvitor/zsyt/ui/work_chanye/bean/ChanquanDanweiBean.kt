package com.torvitor.zsyt.ui.work_chanye.bean

import com.google.gson.annotations.SerializedName

/**
 * One property company (/cy/cydw). state 1 means enabled, any other value stopped.
 */
data class ChanquanDanweiBean(
    @SerializedName("cygs") val cygs: String,
    @SerializedName("jc") val jc: String,
    @SerializedName("thdd") val thdd: String,
    @SerializedName("state") val state: Int
)
