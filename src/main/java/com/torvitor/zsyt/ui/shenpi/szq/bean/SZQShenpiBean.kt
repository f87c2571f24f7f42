/*
 * Holds one approval list entry, which Gson parses from snake_case JSON keys. It is Parcelable so
 * it can be passed inside a Bundle or Intent.
 */
package com.torvitor.zsyt.ui.shenpi.szq.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQShenpiBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("gys")
    val gys: String,
    @SerializedName("current_date")
    val currentDate: String,
    @SerializedName("current_amount")
    val currentAmount: Double,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("cgs")
    val cgs: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SZQShenpiBean> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, and reordering either
         * side would shift the values. The !! throws if a string came back null.
         */
        override fun createFromParcel(p: Parcel) = SZQShenpiBean(
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readDouble(),
            p.readString()!!,
            p.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SZQShenpiBean>(size)
    }

    override fun describeContents() = 0

    /**
     * Inside with(dest), each write goes to dest, and the block returns Unit as the override
     * requires.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(gys)
        writeString(currentDate)
        writeDouble(currentAmount)
        writeString(orderId)
        writeString(cgs)
    }
}
