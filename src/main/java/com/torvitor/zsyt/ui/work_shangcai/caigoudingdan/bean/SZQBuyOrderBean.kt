/*
 * Carries one order row parsed by Gson and made Parcelable on top of BaseBean. Unlike
 * FZQBuyOrderBean, the Double amount sits mid-parcel, between gys and cgs, so both writeToParcel
 * and createFromParcel keep it at the fourth position.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class SZQBuyOrderBean(
    @SerializedName("order_id")         val orderId: String,
    @SerializedName("order_no")         val orderNo: String,
    @SerializedName("gys")              val gys: String,
    @SerializedName("current_amount")   val currentAmount: Double,
    @SerializedName("cgs")              val cgs: String,
    @SerializedName("current_date") val currentDate: String

) : BaseBean(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Written as three strings, one double, then two strings, and createFromParcel mirrors that
     * sequence; a mismatch shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(gys)
        parcel.writeDouble(currentAmount)
        parcel.writeString(cgs)
        parcel.writeString(currentDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SZQBuyOrderBean> = object : Parcelable.Creator<SZQBuyOrderBean> {
            override fun createFromParcel(parcel: Parcel) = SZQBuyOrderBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Returns an array of the requested size filled with null, for the Parcel code to
            // populate.
            override fun newArray(size: Int): Array<SZQBuyOrderBean?> = arrayOfNulls(size)
        }
    }
}
