/*
 * Holds a page size, a canceled flag, a state and a last key. Gson serializes them under
 * snake_case names, so the property cancel appears as "canceled", and the object can be carried in
 * a Parcel.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SZQShenpiParams(
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("canceled")
    val cancel: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("last_key")
    val lastKey: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SZQShenpiParams> {
            // Reads two ints and then two strings, matching writeToParcel. Swapping pageSize and
            // cancel would go unnoticed, since both are ints.
            override fun createFromParcel(parcel: Parcel): SZQShenpiParams = SZQShenpiParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SZQShenpiParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageSize)
        parcel.writeInt(cancel)
        parcel.writeString(state)
        parcel.writeString(lastKey)
    }
}
