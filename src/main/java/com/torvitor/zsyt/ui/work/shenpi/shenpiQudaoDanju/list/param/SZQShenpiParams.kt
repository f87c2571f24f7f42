/*
 * Holds the page number, page size, cancel value and state of a paged request, with Gson names
 * such as page_size. It passes these between Android components as a Parcelable, read back through
 * CREATOR.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQShenpiParams(
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("cancel")
    val cancel: Int,
    @SerializedName("state")
    val state: String
) : Parcelable {
    /**
     * Reads three ints and then one string, matching the write order. A null state string fails at
     * the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeInt(cancel)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SZQShenpiParams> {
        override fun createFromParcel(parcel: Parcel): SZQShenpiParams {
            return SZQShenpiParams(parcel)
        }

        override fun newArray(size: Int): Array<SZQShenpiParams?> {
            return arrayOfNulls(size)
        }
    }
}
