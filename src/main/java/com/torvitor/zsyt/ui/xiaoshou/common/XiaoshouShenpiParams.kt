/*
 * Describes one page request for a list: page number and size, sort settings, a keyword and a
 * nested filter. Gson turns it into JSON using the @SerializedName keys. It is also Parcelable, so
 * it can be put in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The nested Search is written inline and read back through
 * Search.CREATOR.
 */
package com.torvitor.zsyt.ui.xiaoshou.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class XiaoshouShenpiParams(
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
     * Reads in the same order writeToParcel writes: two ints, three strings, then Search's fields.
     * Swapping any pair breaks every field read after it. The !! calls throw NullPointerException
     * if a string comes back null.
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

    /**
     * The filter part of the request, sent as the nested "search" JSON object.
     */
    data class Search(
        @SerializedName("state")
        val state: String,
        @SerializedName("canceled")
        val canceled: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(state)
            parcel.writeInt(canceled)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, Kotlin emits a static CREATOR field on Search,
         * which is the field Android's Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(parcel)
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
        parcel.writeString(keyWord)
        // Writes Search's fields straight into this parcel with no class name or marker ahead of
        // them. The constructor therefore reads them by calling Search.CREATOR directly, not
        // through readParcelable.
        search.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XiaoshouShenpiParams> {
        override fun createFromParcel(parcel: Parcel): XiaoshouShenpiParams {
            return XiaoshouShenpiParams(parcel)
        }

        override fun newArray(size: Int): Array<XiaoshouShenpiParams?> {
            return arrayOfNulls(size)
        }
    }
}
