/*
 * Holds the paging, sorting, keyword and search values for a list request. Gson writes each field
 * under its @SerializedName key, and Parcelize lets the object be passed in a Bundle.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YaohuoSelectGysParams(
    @SerializedName("pageIndex") var pageIndex: Int,
    @SerializedName("pageRows") val pageRows: Int,
    @SerializedName("sortField") val sortField: String,
    @SerializedName("sortType") val sortType: String,
    @SerializedName("keyWord") val keyWord: String,
    @SerializedName("search") var search: Search,
    ): Parcelable {

    /**
     * Search must itself be Parcelable so that the outer class can be parcelized.
     */
    @Parcelize
    data class Search(
        @SerializedName("data1")
        val data1: String
    ) : Parcelable
}
