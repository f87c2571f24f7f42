/*
 * Holds four counts read from the JSON keys qbsl, dshsl, yshsl and ythsl, and parcels them as four
 * ints in declaration order.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShenpiTabCountBean(
    @SerializedName("qbsl")
    val all: Int,//全部
    @SerializedName("dshsl")
    val daishenpi: Int,//待审批
    @SerializedName("yshsl")
    val yishenpi: Int,//已审批
    @SerializedName("ythsl")
    val yijujue: Int//已拒绝
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShenpiTabCountBean> {
        override fun createFromParcel(parcel: Parcel): ShenpiTabCountBean {
            // All four values are Int, so reading them in a different order from writeToParcel
            // would not fail but would put each count into the wrong field.
            val bean = ShenpiTabCountBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            return bean
        }

        override fun newArray(size: Int): Array<ShenpiTabCountBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, counts 10, 3, 5 and 2 are written as that sequence and restored as all=10,
        // daishenpi=3, yishenpi=5 and yijujue=2.
        parcel.writeInt(all)
        parcel.writeInt(daishenpi)
        parcel.writeInt(yishenpi)
        parcel.writeInt(yijujue)
    }
}
