/*
 * Holds one purchase order row parsed by Gson from JSON keys such as order_id and audit_state. It
 * is Parcelable, so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must agree on field order: seven strings, then the state int. state is
 * the only mutable field.
 */
package com.torvitor.zsyt.ui.need_buy.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NeedBuyBeen(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("gys") val gys: String,
    @SerializedName("current_date") val currentDate: String,
    @SerializedName("current_amount") val currentAmount: String,
    @SerializedName("audit_state") val auditState: String,
    @SerializedName("state") var state: Int
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(orderNo)
        out.writeString(cgs)
        out.writeString(gys)
        out.writeString(currentDate)
        out.writeString(currentAmount)
        out.writeString(auditState)
        out.writeInt(state)
    }

    class Creator : Parcelable.Creator<NeedBuyBeen> {
        override fun createFromParcel(parcel: Parcel): NeedBuyBeen {
            // Reads back in the order written; every string field is non-null, so a null read from
            // the parcel throws at the !!.
            return NeedBuyBeen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NeedBuyBeen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeedBuyBeen> = Creator()
    }
}
