/*
 * Gson request body for the paged buyer goods statistics list, with paging and sort at the top
 * level and all filters nested under search.
 */
package com.torvitor.zsyt.ui.work_data.param

import com.google.gson.annotations.SerializedName

/**
 * Channel buyer goods statistics query. startDate and endDate are months ("yyyy-MM").
 */
data class MaijiaGoodsParams(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String,
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("search") var search: Search
) {
    /**
     * isGuazi is the only Int filter. Every other filter is a String, sent under a key equal to
     * its property name.
     */
    data class Search(
        @SerializedName("shiyebu") val shiyebu: String,
        @SerializedName("fenbu") val fenbu: String,
        @SerializedName("startDate") val startDate: String,
        @SerializedName("endDate") val endDate: String,
        @SerializedName("buyerType") val buyerType: String,
        @SerializedName("buyerCode") val buyerCode: String,
        @SerializedName("goodsName") val goodsName: String,
        @SerializedName("relationName") val relationName: String,
        @SerializedName("isGuazi") val isGuazi: Int
    )
}
