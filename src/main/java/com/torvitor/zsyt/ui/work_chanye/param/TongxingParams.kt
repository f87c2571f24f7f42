/*
 * Gson request body for a paged, sorted list query, with a keyword, three selector values and a
 * date range nested under search.
 */
package com.torvitor.zsyt.ui.work_chanye.param

import com.google.gson.annotations.SerializedName

/**
 * Like ChongtuiParams with a third selector value.
 */
data class TongxingParams(
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("search") var search: Search,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String
) {
    /**
     * The JSON keys are fixed by SerializedName, so renaming a property changes only Kotlin
     * callers and never the key the server receives.
     */
    data class Search(
        @SerializedName("keyword") val keyword: String,
        @SerializedName("sel1") val sel1: String,
        @SerializedName("sel2") val sel2: String,
        @SerializedName("sel3") val sel3: String,
        @SerializedName("begin") val begin: String,
        @SerializedName("end") val end: String
    )
}
