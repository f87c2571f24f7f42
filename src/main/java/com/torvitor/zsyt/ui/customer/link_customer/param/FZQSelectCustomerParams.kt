/*
 * Carries paging, sorting, a keyword and a nested Search filter that Gson maps to the JSON keys
 * named in @SerializedName, and implements Parcelable by hand for both classes. The outer writer
 * writes its five scalars and then hands the same parcel to Search.writeToParcel. The outer
 * creator reads those five and then calls Search.createFromParcel, so the nested fields sit inline
 * in one continuous parcel stream. pageIndex and search are var, so a caller can change the page
 * or the filter on the same instance.
 */
package com.torvitor.zsyt.ui.customer.link_customer.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FZQSelectCustomerParams(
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
     * Field order here must match createFromParcel exactly: two ints, three strings, then Search's
     * five strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
        parcel.writeString(keyWord)
        // Search is written inline with no class name or null marker, so it must be read back with
        // Search.createFromParcel rather than readParcelable.
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FZQSelectCustomerParams> {
        override fun createFromParcel(parcel: Parcel): FZQSelectCustomerParams {
            // Reads by position in the same order as writeToParcel. For example, pageIndex 1 and
            // pageRows 20 come back from the first two readInt calls, and the cursor then sits at
            // sortField.
            return FZQSelectCustomerParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Search.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FZQSelectCustomerParams?> {
            return arrayOfNulls(size)
        }
    }
    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("porvince")
        val porvince: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("area")
        val area: String
    ) : Parcelable {

        /**
         * Writes five strings in constructor order, and the nested creator reads them back in that
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gysid)
            parcel.writeString(mjid)
            parcel.writeString(porvince)
            parcel.writeString(city)
            parcel.writeString(area)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            /**
             * Each !! throws if that string slot holds null.
             */
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(
                    parcel.readString()!!,
                    parcel.readString()!!,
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
