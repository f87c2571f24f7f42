/*
 * Holds a paged, sorted keyword search request that Gson serializes under the SerializedName keys
 * and that can be passed between Android components as a Parcelable. The secondary constructor
 * reads values in exactly the order writeToParcel writes them, with the nested Search last, so the
 * two must change together.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YaohuoSelectProviderParams(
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
     * Each readString is asserted non-null, so a parcel carrying a null string throws here.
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
        // Search is written inline with no class name, which is why the reader calls
        // Search.CREATOR directly rather than a generic parcelable read.
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YaohuoSelectProviderParams> {
        override fun createFromParcel(parcel: Parcel): YaohuoSelectProviderParams {
            return YaohuoSelectProviderParams(parcel)
        }

        override fun newArray(size: Int): Array<YaohuoSelectProviderParams?> {
            return arrayOfNulls(size)
        }
    }

    data class Search(
        @SerializedName("data1")
        val data1: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search = Search(parcel.readString()!!)

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(data1)
        }

        override fun describeContents(): Int {
            return 0
        }


    }
}
