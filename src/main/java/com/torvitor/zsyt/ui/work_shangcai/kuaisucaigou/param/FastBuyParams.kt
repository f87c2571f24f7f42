/*
 * Request body for the fast-buy list query, with each SerializedName fixing the JSON key Gson
 * writes and reads. Parcelize lets the object travel in a Bundle or Intent. Search nests the
 * filter ids that the list fragment fills in from the activity's current selection.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastBuyParams(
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
    val search: Search
):Parcelable{
    @Parcelize
    data class Search(
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("ckid")
        val ckid: String,
        @SerializedName("ghdwid")
        val ghdwid: String,
        @SerializedName("isKC")
        val isKC: String,
        @SerializedName("xslbid")
        val xslbid: String
    ):Parcelable
}
