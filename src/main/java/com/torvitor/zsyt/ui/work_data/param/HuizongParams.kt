/*
 * Request body for a paged, sorted, keyword-searched listing, with its filters grouped in a nested
 * Search object. Gson writes each property under its annotated key, and Parcelize makes the whole
 * object Parcelable.
 */
package com.torvitor.zsyt.ui.work_data.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only pageIndex and search are var, so one instance can be reused with a new page number or a new
 * filter set, while the sorting and keyword fields stay fixed.
 */
@Parcelize
data class HuizongParams(
    @SerializedName("pageIndex")
    var pageIndex: Int,
    @SerializedName("pageRows")
    val pageRows: Int,
    @SerializedName("sortField")
    val sortField: String,
    @SerializedName("sortType")
    val sortType: String,
    @SerializedName("keyWord")
    val keyWord: String,
    @SerializedName("search")
    var search: Search
) : Parcelable {
    /**
     * All filter fields are required non-null strings and are written as a nested JSON object
     * under the search key.
     */
    @Parcelize
    data class Search(
        @SerializedName("bmid")
        val bmid: String,
        @SerializedName("fbid")
        val fbid: String,
        @SerializedName("yygsid")
        val yygsid: String,
        @SerializedName("yxq")
        val yxq: String,
        @SerializedName("spmc")
        val spmc: String
    ) : Parcelable
}
