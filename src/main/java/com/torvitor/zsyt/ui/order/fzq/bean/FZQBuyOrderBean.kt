/*
 * Holds one buy-order record that Gson fills from snake_case JSON keys, and makes it Parcelable so
 * it can be passed between Android components. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: four strings, then one double.
 */
package com.torvitor.zsyt.ui.order.fzq.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FZQBuyOrderBean(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("gys")
    val gys: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("current_amount")
    val currentAmount: Double
) : Parcelable {
    /**
     * Each readString result is asserted non-null with !!, so a null string in the parcel makes
     * this constructor throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(gys)
        parcel.writeString(date)
        parcel.writeDouble(currentAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Parcelable readers can find it as the static creator field.
     * newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FZQBuyOrderBean> {
        override fun createFromParcel(parcel: Parcel): FZQBuyOrderBean {
            return FZQBuyOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<FZQBuyOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
