/*
 * Holds the paging, sorting and three-string Search filter of a list request, with Gson keys set
 * by @SerializedName, and makes them Parcelable. writeToParcel writes keyWord, pageIndex and
 * pageRows, then the Search strings inline, then sortField and sortType. Creator reads that exact
 * sequence back, so adding or reordering a field means changing both sides together.
 */
package com.torvitor.zsyt.ui.work_chanye.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * pageIndex and search are the only var properties, so they can be reassigned on an existing
 * instance; equals and hashCode follow their current values.
 */
data class KucunHuizongParams(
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
    data class Search(
        @SerializedName("keyword")
        val keyword: String,
        @SerializedName("cqdwid")
        val cqdwid: String,
        @SerializedName("sybid")
        val sybid: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(keyword)
            dest.writeString(cqdwid)
            dest.writeString(sybid)
        }

        class Creator : Parcelable.Creator<Search> {
            override fun createFromParcel(source: Parcel): Search = Search(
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
        // Flattens Search with the same flags, adding exactly three strings between pageRows and
        // sortField.
        search.writeToParcel(dest, flags)
        dest.writeString(sortField)
        dest.writeString(sortType)
    }

    class Creator : Parcelable.Creator<KucunHuizongParams> {
        override fun createFromParcel(source: Parcel): KucunHuizongParams {
            // Each readString()!! throws NullPointerException on a null entry; the writer stores
            // only non-null Strings, so a parcel written by writeToParcel has none.
            return KucunHuizongParams(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                Search.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KucunHuizongParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KucunHuizongParams> = Creator()
    }
}
