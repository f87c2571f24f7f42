/*
 * Gson serializes this as the request body under each SerializedName key; pageIndex and search are
 * var, so one instance can move to another page or filter without being rebuilt.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param

import com.google.gson.annotations.SerializedName

/**
 * Paged supplier list of fast buy; same layout as YaohuoSelectGysParams.
 */
data class SelectCaigouProviderParams(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String,
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("search") var search: Search
) {
    /**
     * Sent as the nested JSON object under search, holding one data1 string.
     */
    data class Search(
        @SerializedName("data1") val data1: String
    )
}
