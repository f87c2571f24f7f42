/*
 * Carries paging, sorting, a keyword and nested search filters as one object. Gson maps it to the
 * JSON names in the annotations, and it can be passed through an Android Parcel. pageIndex is the
 * only var, so a caller can move to another page on the same instance.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FZQShenpiParams(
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
     * Filter fields nested under "search" in the JSON; they are written into and read from the
     * same parcel stream as the outer object.
     */
    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("state")
        val state: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Search> {
                // Reads the three strings in the order writeToParcel writes them. The !! throws if
                // the parcel holds a null string.
                override fun createFromParcel(parcel: Parcel): Search = Search(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gysid)
            parcel.writeString(mjid)
            parcel.writeString(state)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FZQShenpiParams> {
            // Field order must match writeToParcel: two ints, then three strings, then the Search
            // strings read from the current parcel position.
            override fun createFromParcel(parcel: Parcel): FZQShenpiParams = FZQShenpiParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Search.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FZQShenpiParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageRows)
        parcel.writeString(sortField)
        parcel.writeString(sortType)
        parcel.writeString(keyWord)
        // Search is written inline rather than as a nested Parcelable, so no class name goes into
        // the parcel and Search.CREATOR is called directly when reading.
        search.writeToParcel(parcel, flags)
    }
}
