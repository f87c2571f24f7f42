/*
 * Holds the paging, sorting and nested search-filter values of a list request, with Gson keys set
 * by @SerializedName, and makes them Parcelable. writeToParcel writes keyWord, pageIndex and
 * pageRows, then the Search strings inline, then sortField and sortType. Creator reads that exact
 * sequence back, so adding or reordering a field means changing both sides together.
 */
package com.torvitor.zsyt.ui.work_chanye.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FahuoDuizhangParams(
    @SerializedName("keyWord")
    val keyWord: String,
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
    /**
     * Filter block serialized under the "search" key; its five strings go into the parcel with no
     * count or marker, so the reader must already know how many to read.
     */
    data class Search(
        @SerializedName("keyword")
        val keyword: String,
        @SerializedName("cqdwid")
        val cqdwid: String,
        @SerializedName("sybid")
        val sybid: String,
        @SerializedName("begin")
        val begin: String,
        @SerializedName("end")
        val end: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(keyword)
            dest.writeString(cqdwid)
            dest.writeString(sybid)
            dest.writeString(begin)
            dest.writeString(end)
        }

        class Creator : Parcelable.Creator<Search> {
            /**
             * Reads the five strings in the order writeToParcel wrote them; each !! throws
             * NullPointerException if that entry is null.
             */
            override fun createFromParcel(source: Parcel): Search = Search(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Search> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyWord)
        dest.writeInt(pageIndex)
        dest.writeInt(pageRows)
        // Search is written inline instead of through writeParcelable, so no class name is stored
        // and Creator must call Search.CREATOR directly at this point.
        search.writeToParcel(dest, flags)
        dest.writeString(sortField)
        dest.writeString(sortType)
    }

    class Creator : Parcelable.Creator<FahuoDuizhangParams> {
        override fun createFromParcel(source: Parcel): FahuoDuizhangParams {
            return FahuoDuizhangParams(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                Search.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FahuoDuizhangParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FahuoDuizhangParams> = Creator()
    }
}
