/*
 * Gson request body for the paged sales order statistics list: paging, sort and keyword at the top
 * level, then eleven String filters and one Int flag under search.
 */
package com.torvitor.zsyt.ui.work_data.param

import com.google.gson.annotations.SerializedName

/**
 * Channel sales order statistics query. Empty strings mean "no filter"; iszq is the business
 * unit's flag, sent as isGuazi.
 */
data class XiaoshouOrderParams(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String,
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("search") var search: Search
) {
    /**
     * The JSON keys come only from SerializedName, so the property iszq can be renamed freely, but
     * changing its annotation changes the key the server sees.
     */
    data class Search(
        @SerializedName("botuId") val botuId: String,
        @SerializedName("orgId") val orgId: String,
        @SerializedName("orderStartDate") val orderStartDate: String,
        @SerializedName("orderEndDate") val orderEndDate: String,
        @SerializedName("sellerTypeName") val sellerTypeName: String,
        @SerializedName("buyerTypeName") val buyerTypeName: String,
        @SerializedName("sellerName") val sellerName: String,
        @SerializedName("buyerName") val buyerName: String,
        @SerializedName("provinceName") val provinceName: String,
        @SerializedName("cityName") val cityName: String,
        @SerializedName("areaName") val areaName: String,
        @SerializedName("isGuazi") val iszq: Int
    )
}
