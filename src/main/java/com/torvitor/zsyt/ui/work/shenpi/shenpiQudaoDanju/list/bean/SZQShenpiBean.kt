/*
 * Holds one channel document approval record read from JSON and makes it Parcelable. It is keyed
 * by order_id and carries the amount as a Double. Unlike FZQShenpiBean, it starts with name and
 * has no rows field.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 渠道单据审批列表bean
 */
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
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SZQShenpiBean> {
        override fun createFromParcel(parcel: Parcel): SZQShenpiBean {
            // Reads three strings, a Double, then two strings. This must stay in step with
            // writeToParcel, because a Parcel carries no field names and a shifted read would fill
            // the wrong properties.
            return SZQShenpiBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SZQShenpiBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Double is written fourth, between currentDate and orderId, to match where
     * createFromParcel calls readDouble.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(gys)
        parcel.writeString(currentDate)
        parcel.writeDouble(currentAmount)
        parcel.writeString(orderId)
        parcel.writeString(cgs)
    }
}
