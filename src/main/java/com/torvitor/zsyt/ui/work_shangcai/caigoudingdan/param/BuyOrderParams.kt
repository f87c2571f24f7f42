/*
 * Carries the state, page, page size, canceled flag, date range and keyword of a buy-order list
 * query, with Gson field names for JSON and Parcelable support for passing between Android
 * components. writeToParcel writes four ints and then three strings, and CREATOR reads them back
 * in that same order.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyOrderParams(
    @SerializedName("state")
    var state: Int,
    @SerializedName("page")
    var page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("canceled")
    val canceled: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("keyword")
    val keyword: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeInt(canceled)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(keyword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyOrderParams> {
        override fun createFromParcel(parcel: Parcel): BuyOrderParams {
            // The reads map by position to state, page, pageSize, canceled, start, end and
            // keyword, so reordering either side silently swaps values.
            return BuyOrderParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BuyOrderParams?> {
            return arrayOfNulls(size)
        }
    }
}
