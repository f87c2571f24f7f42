/*
 * Paged goods query parameters, serialized by Gson under each field's @SerializedName key and made
 * Parcelable so the object can travel in a Bundle or Intent. pageIndex, keyWord and search are
 * var, so a caller can change the page or the filters on the same instance.
 */
package com.torvitor.zsyt.ui.work_base.shangpin.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetGoodParams(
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
    var search: Search,
) : Parcelable {

    @Parcelize
    data class Search(
        @SerializedName("gysid")
        val gysid: String, //供应商id
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("spzt")
        val spzt: String, //商品状态
        @SerializedName("flag")
        val flag: String,
        @SerializedName("pzwhyxq")
        val pzwhyxq: String
    ) : Parcelable
}
