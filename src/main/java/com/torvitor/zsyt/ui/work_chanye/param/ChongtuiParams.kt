package com.torvitor.zsyt.ui.work_chanye.param

import com.google.gson.annotations.SerializedName

/**
 * Same layout as FahuoDuizhangParams. sel1 and sel2 are the picked selector values, begin and end
 * the dates ("" when cleared).
 */
data class ChongtuiParams(
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("search") var search: Search,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String
) {
    data class Search(
        @SerializedName("keyword") val keyword: String,
        @SerializedName("sel1") val sel1: String,
        @SerializedName("sel2") val sel2: String,
        @SerializedName("begin") val begin: String,
        @SerializedName("end") val end: String
    )
}
