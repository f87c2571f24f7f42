/*
 * Holds the request body for the approval list: paging and sort fields plus a nested filter. Gson
 * writes each field under its @SerializedName key, and Parcelize makes both classes Parcelable.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YaohuoShenpiParams(
    @SerializedName(value = "pageIndex")
    var pageIndex: Int,
    @SerializedName(value = "pageRows")
    val pageRows: Int,
    @SerializedName(value = "sortField")
    val sortField: String,
    @SerializedName(value = "sortType")
    val sortType: String,
    @SerializedName(value = "keyWord")
    val keyWord: String,
    @SerializedName(value = "search")
    val search: Search
) : Parcelable {

    @Parcelize
    data class Search(
        @SerializedName(value = "state")
        val state: String,
        @SerializedName(value = "canceled")
        val canceled: Int,
        @SerializedName(value = "start")
        val start: String,
        @SerializedName(value = "end")
        val end: String,
        @SerializedName(value = "searchKeyword")
        val searchKeyword: String
    ) : Parcelable
}
