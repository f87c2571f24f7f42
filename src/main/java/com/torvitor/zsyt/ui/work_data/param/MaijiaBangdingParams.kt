/*
 * Same paged and sorted request shape as HuizongParams, but with a larger filter set that includes
 * begin and end fields. Gson maps each property to its annotated key, and Parcelize makes the
 * object Parcelable.
 */
package com.torvitor.zsyt.ui.work_data.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * pageIndex is a var, so callers can move to another page on the same object. pageRows, sortField,
 * sortType and keyWord stay fixed once the object is built, and a new filter set is swapped in by
 * replacing search.
 */
@Parcelize
data class MaijiaBangdingParams(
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
     * Search is Parcelable, so the outer class's generated Parcelable code can write the search
     * property. All ten fields are required non-null strings, so every filter must be given a
     * value when the object is built.
     */
    @Parcelize
    data class Search(
        @SerializedName("bmid")
        val bmid: String,
        @SerializedName("fbid")
        val fbid: String,
        @SerializedName("mjlx")
        val mjlx: String,
        @SerializedName("mjmc")
        val mjmc: String,
        @SerializedName("mjsf")
        val mjsf: String,
        @SerializedName("mjcs")
        val mjcs: String,
        @SerializedName("mjqx")
        val mjqx: String,
        @SerializedName("begin")
        val begin: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("khmc")
        val khmc: String
    ) : Parcelable
}
