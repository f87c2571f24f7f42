/*
 * Holds the paging, sorting, keyword and nested search filter of a request, with JSON names set
 * through Gson's SerializedName, and passes it between Android components as a Parcelable.
 * writeToParcel writes the outer fields and then the nested Search into one parcel. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FZQShenpiParams(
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
     * Reads in exactly the order writeToParcel writes: two ints, three strings, then the Search
     * fields. Each !! turns a null string into a NullPointerException instead of a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Search.CREATOR.createFromParcel(parcel)

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
        parcel.writeString(keyWord)
        // Search is written inline with no length or null marker, so its three strings follow
        // keyWord directly and Search.CREATOR must read them next.
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("state")
        val state: String
    ) : Parcelable {
        /**
         * Mirrors writeToParcel below, reading gysid, mjid and then state.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gysid)
            parcel.writeString(mjid)
            parcel.writeString(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(parcel)
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FZQShenpiParams> {
        override fun createFromParcel(parcel: Parcel): FZQShenpiParams {
            return FZQShenpiParams(parcel)
        }

        override fun newArray(size: Int): Array<FZQShenpiParams?> {
            return arrayOfNulls(size)
        }
    }
}
