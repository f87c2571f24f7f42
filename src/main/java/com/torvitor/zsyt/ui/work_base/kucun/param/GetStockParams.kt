/*
 * Holds the request parameters for a paged stock query, serialized by Gson and made Parcelable.
 * Every property is a var, so one instance can be changed in place between requests.
 */
package com.torvitor.zsyt.ui.work_base.kucun.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 查看库存
 */
@Parcelize
data class GetStockParams(
    @SerializedName("pageIndex")
    var pageIndex: Int,
    @SerializedName("pageRows")
    var pageRows: Int,
    @SerializedName("sortField")
    var sortField: String,
    @SerializedName("sortType")
    var sortType: String,
    @SerializedName("keyWord")
    var keyWord: String,
    @SerializedName("search")
    var search: Search
) : Parcelable {

    /**
     * Filter block under "search"; unlike the stock-detail filter it carries isKC in place of
     * spid.
     */
    @Parcelize
    data class Search(
        @SerializedName("gysid")
        var gysid: String,
        @SerializedName("mjid")
        var mjid: String,
        @SerializedName("ckid")
        var ckid: String,
        @SerializedName("isKC")
        var isKC: String
    ) : Parcelable
}
