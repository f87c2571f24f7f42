/*
 * Holds the parameters of a paged, sorted and filtered list request, with JSON keys set by Gson's
 * SerializedName, and lets them travel between Android components as a Parcelable. Each class
 * writes its fields to a Parcel in a fixed order, and a secondary constructor reads them back in
 * that same order. The outer class embeds the nested Search's fields inline, between pageRows and
 * sortField.
 */
package com.torvitor.zsyt.ui.work_more.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * keyWord, pageIndex and search are var, so a caller can change the query or move to another page
 * on the same object; pageRows and the sort settings stay fixed.
 */
data class XiajiDanjuListParams(
    @SerializedName("keyWord")
    var keyWord: String,
    @SerializedName("pageIndex")
    var pageIndex: Int,
    @SerializedName("pageRows")
    val pageRows: Int,
    @SerializedName("search")
    var search: Search,
    @SerializedName("sortField")
    val sortField: String,
    @SerializedName("sortType")
    val sortType: String
) : Parcelable {
    data class Search(
        @SerializedName("endTime")
        val endTime: String,
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("orderState")
        val orderState: String,
        @SerializedName("startTime")
        val startTime: String
    ) : Parcelable {
        /**
         * Named CREATOR so Android finds it as the static creator field a Parcelable must have.
         */
        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(parcel)
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads in writeToParcel's order; each !! turns a null string into a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(endTime)
            parcel.writeString(gysid)
            parcel.writeString(mjid)
            parcel.writeString(orderState)
            parcel.writeString(startTime)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    companion object CREATOR : Parcelable.Creator<XiajiDanjuListParams> {
        override fun createFromParcel(parcel: Parcel): XiajiDanjuListParams {
            return XiajiDanjuListParams(parcel)
        }

        override fun newArray(size: Int): Array<XiajiDanjuListParams?> {
            return arrayOfNulls(size)
        }
    }

    // The nested search is stored inline, without a class name in the parcel.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        Search.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The order must mirror the Parcel constructor exactly: keyWord, pageIndex, pageRows, Search's
     * five strings, sortField, sortType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyWord)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        search.writeToParcel(parcel, flags)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
