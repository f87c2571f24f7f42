package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param

import com.google.gson.annotations.SerializedName

/**
 * Paged list of channel bindings to approve. Search.type filters by binding flag ("" all, "10",
 * "20", "30"); isBinded is "0" on the company tab and "1" on the client tab.
 */
data class ShenpiCompanyParams(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String,
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("search") var search: Search
) {
    data class Search(
        @SerializedName("gysid") val gysid: String,
        @SerializedName("type") val type: String,
        @SerializedName("isBinded") val isBinded: String
    )
}
