package com.torvitor.zsyt.ui.work_chanye.param

import com.google.gson.annotations.SerializedName

/**
 * Same JSON layout as KucunHuizongParams; the caller names the properties differently, so the
 * keys come from SerializedName only.
 */
data class KucunMingxiParams(
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("pageIndex") var page: Int,
    @SerializedName("pageRows") val limit: Int,
    @SerializedName("search") var query: Search,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String
) {
    data class Search(
        @SerializedName("org") val Org: String,
        @SerializedName("warehouse") val WarehouseName: String,
        @SerializedName("keyword") val SearchText: String,
        @SerializedName("storageType") val storageType: String
    )
}
