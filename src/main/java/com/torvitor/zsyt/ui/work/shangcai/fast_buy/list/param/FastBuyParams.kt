/*
 * Request body for the fast-buy list query: paging, sort, keyword and a nested Search filter. The
 * @SerializedName annotations fix the JSON keys for Gson. @Parcelize lets both classes be passed
 * in a Bundle.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastBuyParams(
    @SerializedName("pageIndex")
    val pageIndex: Int,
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
) : Parcelable {
    /**
     * Holds the filter ids as strings; the list fragment fills isKC with "1".
     */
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
        val xslbid: String,
    ) : Parcelable
}
