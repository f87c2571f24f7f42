/*
 * Holds the paging, sorting, keyword and search filter sent as a request body, with JSON names
 * fixed by the SerializedName annotations, and lets the same object pass through a Parcel. The
 * outer object writes its five plain fields and then has the nested Search append its three
 * strings to the same Parcel. Reading follows that exact order, so the write and read sides must
 * change together.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SelectCustomerParams(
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
    var search: Search
) : Parcelable {

    /**
     * Search is written inline with no type header, so createFromParcel reads it back through
     * Search.CREATOR rather than through a generic parcelable read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
        parcel.writeString(keyWord)
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectCustomerParams> {
        /**
         * The non-null assertions hold because every string field is a non-null Kotlin String, so
         * writeToParcel never writes a null.
         */
        override fun createFromParcel(parcel: Parcel): SelectCustomerParams {
            return SelectCustomerParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Search.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelectCustomerParams?> {
            return arrayOfNulls(size)
        }
    }

    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("isDJ")
        val isDJ: String,
        @SerializedName("mjid")
        val mjid: String
    ) : Parcelable {

        /**
         * The order of these three writes must match the three reads in createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gysid)
            parcel.writeString(isDJ)
            parcel.writeString(mjid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(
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
