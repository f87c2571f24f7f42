/*
 * Carries the paging, sorting, keyword and filter values for a goods list query, with Gson names
 * for JSON and Parcelable support for passing between Android components. The outer object writes
 * two ints and three strings, then lets the nested Search append its five strings to the same
 * parcel. Each Parcel constructor reads values back in exactly the order they were written, so the
 * write and read sequences must change together.
 */
package com.torvitor.zsyt.ui.work.jichu.goods.list.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetGoodParams(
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
    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("spzt")
        val spzt: String,
        @SerializedName("flag")
        val flag: String,
        @SerializedName("pzwhyxq")
        val pzwhyxq: String
    ) : Parcelable {
        /**
         * Reads the five strings in writeToParcel order; the !! throws if a null string was read,
         * which the non-null fields normally prevent.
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
            parcel.writeString(gysid)
            parcel.writeString(mjid)
            parcel.writeString(spzt)
            parcel.writeString(flag)
            parcel.writeString(pzwhyxq)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Search> {
                override fun createFromParcel(parcel: Parcel): Search {
                    return Search(parcel)
                }

                override fun newArray(size: Int): Array<Search?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Reads the fields in write order, then has Search.CREATOR read the remaining strings from the
     * same parcel position.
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
        // Search is written inline rather than through writeParcelable, so no class name precedes
        // it and the constructor must read it directly.
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetGoodParams> {
            override fun createFromParcel(parcel: Parcel): GetGoodParams {
                return GetGoodParams(parcel)
            }

            override fun newArray(size: Int): Array<GetGoodParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
