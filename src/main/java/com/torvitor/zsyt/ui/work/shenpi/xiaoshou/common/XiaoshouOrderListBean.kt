/*
 * Holds one order row read from JSON by Gson, plus a mutable isSelected flag, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor use the
 * same field order, and CREATOR is the entry point for reading.
 */
package com.torvitor.zsyt.ui.work.shenpi.xiaoshou.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class XiaoshouOrderListBean(
       var isSelected : Boolean,
       @SerializedName("gys")
       val gys: String,
       @SerializedName("cgs")
       val cgs: String,
       @SerializedName("current_date")
       val currentDate: String,
       @SerializedName("current_amount")
       val currentAmount: Double,
       @SerializedName("order_id")
       val orderId: String,
       @SerializedName("order_no")
       val orderNo: String,
       @SerializedName("create_by_name")
       val createByName: String):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as an int, 1 for true and 0 for false. The constructor reads any nonzero value
        // back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(gys)
        parcel.writeString(cgs)
        parcel.writeString(currentDate)
        parcel.writeDouble(currentAmount)
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(createByName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XiaoshouOrderListBean> {
        override fun createFromParcel(parcel: Parcel): XiaoshouOrderListBean {
            return XiaoshouOrderListBean(parcel)
        }

        override fun newArray(size: Int): Array<XiaoshouOrderListBean?> {
            return arrayOfNulls(size)
        }
    }
}
