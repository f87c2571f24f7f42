/*
 * Holds one product line of a goods request, filled from JSON through the SerializedName keys and
 * passed between Android components as a Parcelable. The Parcel constructor rebuilds an instance
 * by reading the fields in the same order writeToParcel writes them, and CREATOR is the hook
 * Android uses to call it.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class SZQProductBean(
    // 要货类型
    @SerializedName("yhlx")
    val yhlx: String,
    // 产品名称
    @SerializedName("productName")
    val productName: String,
    // 生产企业
    @SerializedName("production")
    val production: String,
    // 规格
    @SerializedName("spec")
    val spec: String,
    // 有效期至
    @SerializedName("validUntilText")
    val validUntilText: String,
    @SerializedName("fCl")
    val fCl: Int,
    // 批次号
    @SerializedName("batch")
    val batch: String,
    @SerializedName("orderAmount")
    val orderAmount: Int,
    // 订货数量
    @SerializedName("orderCount")
    val orderCount: Int,
    // 当前价格
    @SerializedName("currentPrice")
    val currentPrice: Double,
    // 当前数量
    @SerializedName("currentCount")
    val currentCount: Int,
    // 审核数量
    @SerializedName("auditCount")
    val auditCount: Int,
    // 发货数量
    @SerializedName("sendOutCount")
    val sendOutCount: Int,
    ): Parcelable,
    BaseBean() {
    /**
     * Each read must match the write at the same position and type in writeToParcel; adding,
     * removing or reordering a field on one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * This write order defines the parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yhlx)
        parcel.writeString(productName)
        parcel.writeString(production)
        parcel.writeString(spec)
        parcel.writeString(validUntilText)
        parcel.writeInt(fCl)
        parcel.writeString(batch)
        parcel.writeInt(orderAmount)
        parcel.writeInt(orderCount)
        parcel.writeDouble(currentPrice)
        parcel.writeInt(currentCount)
        parcel.writeInt(auditCount)
        parcel.writeInt(sendOutCount)
    }

    /**
     * Returns 0 because no field is a file descriptor; every field is a String, Int or Double.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<SZQProductBean> {
        override fun createFromParcel(parcel: Parcel): SZQProductBean {
            return SZQProductBean(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SZQProductBean?> {
            return arrayOfNulls(size)
        }
    }
}
