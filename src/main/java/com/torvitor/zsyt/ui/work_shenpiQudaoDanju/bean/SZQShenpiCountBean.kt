/*
 * Carries three approval counts that Gson reads from JSON and makes them Parcelable for passing
 * between Android components.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 审批统计数据
 */
data class SZQShenpiCountBean(
    @SerializedName("count0")
    val count0: Int,
    @SerializedName("count1")
    val count1: Int,
    @SerializedName("count2")
    val count2: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ints are written in the order count0, count1, count2. createFromParcel reads them
        // back by position, so reordering either side swaps the values.
        parcel.writeInt(count0)
        parcel.writeInt(count1)
        parcel.writeInt(count2)
    }

    companion object CREATOR : Parcelable.Creator<SZQShenpiCountBean> {
        override fun createFromParcel(parcel: Parcel): SZQShenpiCountBean = SZQShenpiCountBean(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SZQShenpiCountBean?> = arrayOfNulls(size)
    }
}
