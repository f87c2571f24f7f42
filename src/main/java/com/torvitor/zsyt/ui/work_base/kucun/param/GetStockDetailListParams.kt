/*
 * Holds the request parameters for a paged stock-detail query. Gson maps each property to the JSON
 * key in its annotation, and Parcelize lets the object be passed in a Bundle or Intent. Only
 * pageIndex is mutable, so one instance can be moved through pages while its filters stay fixed.
 */
package com.torvitor.zsyt.ui.work_base.kucun.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 库存明细查询参数
 */
@Parcelize
data class GetStockDetailListParams(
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
) :Parcelable {
    /**
     * Sent under the "search" key as four string filters; it must be Parcelable itself so the
     * outer class can write it into the same Parcel.
     */
    @Parcelize
    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("ckid")
        val ckid: String,
        @SerializedName("spid")
        val spid: String
    ) : Parcelable
}
