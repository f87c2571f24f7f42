/*
 * Holds an order string and custom_no, sent as JSON under those names and carried in a Parcel.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SZQShenpiStateParams(
    @SerializedName("order")
    val order: String,
    @SerializedName("custom_no")
    val custom_no: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SZQShenpiStateParams> {
            // Both fields are strings, so the read order must match writeToParcel exactly, or the
            // two values silently swap.
            override fun createFromParcel(parcel: Parcel): SZQShenpiStateParams = SZQShenpiStateParams(
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<SZQShenpiStateParams?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(custom_no)
    }
}
