/*
 * Holds one row of the channel document approval list, filled by Gson from the JSON keys named in
 * @SerializedName, and lets the row pass between Android components as a Parcelable. writeToParcel
 * writes the Int rows field first and then the seven strings in declaration order. CREATOR reads
 * them back in exactly that sequence, so adding, removing or reordering a property means changing
 * both methods together.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 渠道单据审批列表bean
 */
data class FZQShenpiBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("gys")
    val gys: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("cgs")
    val cgs: String,
    @SerializedName("current_amount")
    val currentAmount: String,
    @SerializedName("shzt")
    val shzt: String,
    @SerializedName("current_date")
    val currentDate: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<FZQShenpiBean> {
        override fun createFromParcel(parcel: Parcel): FZQShenpiBean {
            // Arguments follow constructor order, which matches the write order below: one Int,
            // then seven strings.
            return FZQShenpiBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FZQShenpiBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(gys)
        parcel.writeString(name)
        parcel.writeString(cgs)
        parcel.writeString(currentAmount)
        parcel.writeString(shzt)
        parcel.writeString(currentDate)
    }
}
