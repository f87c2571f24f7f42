/*
 * Gson request body for a paged, sorted query. The top-level keyWord and the nested search.keyword
 * are separate keys.
 */
package com.torvitor.zsyt.ui.work_chanye.param

import com.google.gson.annotations.SerializedName

/**
 * Same layout as KucunHuizongParams. Search.id is the business unit value.
 */
data class BumenShangpinParams(
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("search") var search: Search,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String
) {
    /**
     * Serialized as the nested search object, with id sent under the key id.
     */
    data class Search(
        @SerializedName("keyword") val keyword: String,
        @SerializedName("id") val id: String
    )
}
