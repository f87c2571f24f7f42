/*
 * Holds paging, sorting, keyword and nested Search filter values, with Gson field names for JSON
 * and Parcelable support for passing between Android components. writeToParcel writes the outer
 * fields and then the Search fields into one parcel, and each Creator reads them back in the same
 * sequence, so both sides must change together. pageIndex is the only mutable property, so a
 * caller can move to another page without building a new object.
 */
package com.torvitor.zsyt.ui.work_shenpi.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class XiaoshouShenpiParams(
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
) : Parcelable {

    /**
     * The write order here (two ints, three strings, then Search) is the exact order
     * Creator.createFromParcel reads, and any reordering would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
        parcel.writeString(keyWord)
        // Search is written inline with no class marker, so the reader must call Search.CREATOR at
        // this same position rather than readParcelable.
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoshouShenpiParams> = Creator()
    }

    class Creator : Parcelable.Creator<XiaoshouShenpiParams> {
        /**
         * Each readString()!! throws if the parcel holds null there, which cannot happen for
         * parcels written by writeToParcel because the strings are non-null vals.
         */
        override fun createFromParcel(parcel: Parcel): XiaoshouShenpiParams {
            return XiaoshouShenpiParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Search.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<XiaoshouShenpiParams?> {
            return arrayOfNulls(size)
        }
    }

    data class Search(
        @SerializedName("state")
        val state: String,
        @SerializedName("canceled")
        val canceled: Int,
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("searchKeyword")
        val searchKeyword: String
    ) : Parcelable {

        /**
         * Field order must match Search.Creator.createFromParcel: state, canceled, start, end,
         * searchKeyword.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(state)
            parcel.writeInt(canceled)
            parcel.writeString(start)
            parcel.writeString(end)
            parcel.writeString(searchKeyword)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Search> = Creator()
        }

        class Creator : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }
    }
}
