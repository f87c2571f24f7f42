/*
 * Holds one order row for a selectable list. Gson fills it from JSON through the annotated names,
 * and Android passes it between components as a Parcelable. A Parcel carries values by position
 * only, so writeToParcel and the secondary constructor must handle the fields in the same order.
 * CREATOR rebuilds each instance through that constructor.
 */
package com.torvitor.zsyt.ui.work_shenpi.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class XiaoshouOrderListBean(
    var isSelected: Boolean,
    // 供应商
    @SerializedName("gys")
    val gys: String,
    // 采购商
    @SerializedName("cgs")
    val cgs: String,
    // 当前创建日期
    @SerializedName("current_date")
    val currentDate: String,
    // 订单金额
    @SerializedName("current_amount")
    val currentAmount: Double,
    // 订单ID
    @SerializedName("order_id")
    val orderId: String,
    // 订单编号
    @SerializedName("order_no")
    val orderNo: String,
    // 创建人
    @SerializedName("create_by_name")
    val createByName: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The selection flag comes
     * back as an int, and any non-zero value means true. Each !! throws if a string slot reads as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the boolean as 1 or 0, so the constructor's != 0 test restores it.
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
