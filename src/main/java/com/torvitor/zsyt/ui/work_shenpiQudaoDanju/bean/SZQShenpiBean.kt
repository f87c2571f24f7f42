/*
 * Holds one approval record that Gson fills from JSON through the SerializedName keys, plus an
 * isSelected flag, which has no SerializedName key. It is also Parcelable, so Android can pass it
 * between components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: isSelected, name, gys, currentDate, currentAmount, orderId, cgs.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isSelected 该条记录是否被选中
 */
data class SZQShenpiBean(
    var isSelected: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("gys")
    val gys: String,//供应商
    @SerializedName("current_date")
    val currentDate: String,//日期
    @SerializedName("current_amount")
    val currentAmount: Double,//金额
    @SerializedName("order_id")
    val orderId: String,//单号
    @SerializedName("cgs")
    val cgs: String,//采购商
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0 and read back as true for any non-zero value, so
        // writing 1 returns true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(gys)
        parcel.writeString(currentDate)
        parcel.writeDouble(currentAmount)
        parcel.writeString(orderId)
        parcel.writeString(cgs)
    }

    companion object CREATOR : Parcelable.Creator<SZQShenpiBean> {
        /**
         * Each !! throws a NullPointerException if the parcel gives back a null string where a
         * field is expected.
         */
        override fun createFromParcel(parcel: Parcel): SZQShenpiBean = SZQShenpiBean(
            isSelected = parcel.readInt() != 0,
            name = parcel.readString()!!,
            gys = parcel.readString()!!,
            currentDate = parcel.readString()!!,
            currentAmount = parcel.readDouble(),
            orderId = parcel.readString()!!,
            cgs = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SZQShenpiBean?> = arrayOfNulls(size)
    }
}
