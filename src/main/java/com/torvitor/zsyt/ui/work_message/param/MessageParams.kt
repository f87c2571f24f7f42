/*
 * Bundles paging, sorting, a keyword and a nested Search filter into one object. Gson reads and
 * writes it under the SerializedName keys, and Parcelize lets it be passed through a Bundle or
 * Intent.
 */
package com.torvitor.zsyt.ui.work_message.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only pageIndex, keyWord and search are var, so they can be changed on an existing instance;
 * pageRows and the sort fields are fixed once it is built.
 */
@Parcelize
data class MessageParams(
    @SerializedName("pageIndex")
    var pageIndex: Int,
    @SerializedName("pageRows")
    val pageRows: Int,
    @SerializedName("sortField")
    val sortField: String,
    @SerializedName("sortType")
    val sortType: String,
    @SerializedName("keyWord")
    var keyWord: String,
    @SerializedName("search")
    var search: Search
):Parcelable {
    @Parcelize
    data class Search(
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("gysid")
        val gysid:String
    ):Parcelable
}
