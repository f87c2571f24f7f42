/*
 * Holds a state, a reason and a list of order IDs, sent to JSON under those names and passed
 * between Android components as a Parcel.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FZQShenpiStateParams(
    @SerializedName("state")
    val state: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("orderID")
    val orderID: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FZQShenpiStateParams> {
            // The two strings are read first, then createStringArrayList reads the list written by
            // writeStringList, following the write order. The !! throws on null.
            override fun createFromParcel(parcel: Parcel): FZQShenpiStateParams = FZQShenpiStateParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
            override fun newArray(size: Int): Array<FZQShenpiStateParams?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(reason)
        parcel.writeStringList(orderID)
    }
}
