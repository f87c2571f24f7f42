package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import com.google.gson.annotations.SerializedName

/**
 * FZQ goods list of the goods request. keyWord is the search text; Search.ghdwid is the buyer unit and
 * isKC "1" asks for goods in stock, "0" for those out of stock.
 */
data class YaohuoMingxiParamsFZQ(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String = "",
    @SerializedName("sortType") val sortType: String = "",
    @SerializedName("keyWord") val keyWord: String = "",
    @SerializedName("search") val search: Search
) {
    data class Search(
        @SerializedName("mjid") val mjid: String,
        @SerializedName("gysid") val gysid: String,
        @SerializedName("ckid") val ckid: String,
        @SerializedName("ghdwid") val ghdwid: String,
        @SerializedName("isKC") val isKC: String
    )
}
