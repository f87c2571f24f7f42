/*
 * Carries one order row parsed by Gson, with four String fields and a Double amount, and is both a
 * BaseBean and Parcelable. writeToParcel writes the fields in constructor order and CREATOR reads
 * them back in that same order, so the two lists must change together.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class FZQBuyOrderBean(

    @SerializedName("order_id")         val orderId: String,
    @SerializedName("order_no")         val orderNo: String,
    @SerializedName("gys")              val gys: String,
    @SerializedName("date")             val date: String,
    @SerializedName("current_amount")   val currentAmount: Double

) : BaseBean(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(gys)
        parcel.writeString(date)
        parcel.writeDouble(currentAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FZQBuyOrderBean> = object : Parcelable.Creator<FZQBuyOrderBean> {
            // Each readString()!! throws NullPointerException if the slot held null; writeToParcel
            // never writes one, since every property is a non-null String.
            override fun createFromParcel(parcel: Parcel) = FZQBuyOrderBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
            override fun newArray(size: Int): Array<FZQBuyOrderBean?> = arrayOfNulls(size)
        }
    }
}
