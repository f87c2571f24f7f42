package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import com.google.gson.annotations.SerializedName

/**
 * Paged buyer unit list of the goods request, for one supplier; used by FZQ and SZQ.
 */
data class YaohuoDanweiParams(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String,
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("search") var search: Search
) {
    data class Search(
        @SerializedName("gysid") val gysid: String,
        @SerializedName("isDJ") val isDJ: String,
        @SerializedName("mjid") val mjid: String
    )
}
