/*
 * Represents one order in a list, mapped from JSON keys such as order_id and current_date through
 * SerializedName, and passed between screens as a Parcel by writing the eight properties in
 * declaration order and reading them back in the same order.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 订单列表
 * */
data class NeedBuyBeen(
    @SerializedName("order_id")
    val orderId :String,
    @SerializedName("order_no")
    val orderNo :String,
    @SerializedName("cgs")
    val cgs :String,
    @SerializedName("gys")
    val gys :String,
    @SerializedName("current_date")
    val currentDate :String,
    @SerializedName("current_amount")
    val currentAmount :String,
    @SerializedName("audit_state")
    val auditState :String?,
    @SerializedName("state")
    var state :Int,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NeedBuyBeen> {
        /**
         * Six required strings use !! and throw on a null; auditState is read without it because
         * it is nullable, so a null written there survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): NeedBuyBeen {
            return NeedBuyBeen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NeedBuyBeen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(cgs)
        parcel.writeString(gys)
        parcel.writeString(currentDate)
        parcel.writeString(currentAmount)
        parcel.writeString(auditState)
        // state is a var, so the value written is whatever it holds at parcel time, including any
        // change made after parsing.
        parcel.writeInt(state)
    }
}
