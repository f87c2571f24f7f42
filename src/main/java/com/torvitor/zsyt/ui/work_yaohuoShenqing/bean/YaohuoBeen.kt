/*
 * Holds one order row that Gson fills from the JSON keys named in the SerializedName annotations,
 * and writes itself to and rebuilds itself from an Android Parcel.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YaohuoBeen(
    // 订单ID
    @SerializedName("order_id") val orderId: String,
    // 订单编号
    @SerializedName("order_no") val orderNo: String,
    // 采购商
    @SerializedName("cgs") val cgs: String,
    // 供应商
    @SerializedName("gys") val gys: String,
    // 开单时间
    @SerializedName("current_date") val currentDate: String,
    // 批准金额
    @SerializedName("current_amount") val currentAmount: String,
    // 状态
    @SerializedName("audit_state") val auditState: String
) :Parcelable{
    /**
     * Reads the seven strings in the exact order writeToParcel writes them, and !! throws if any
     * of them was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The field order here must match the Parcel constructor, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(cgs)
        parcel.writeString(gys)
        parcel.writeString(currentDate)
        parcel.writeString(currentAmount)
        parcel.writeString(auditState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<YaohuoBeen> {
        override fun createFromParcel(parcel: Parcel): YaohuoBeen {
            return YaohuoBeen(parcel)
        }

        override fun newArray(size: Int): Array<YaohuoBeen?> {
            return arrayOfNulls(size)
        }
    }

}
