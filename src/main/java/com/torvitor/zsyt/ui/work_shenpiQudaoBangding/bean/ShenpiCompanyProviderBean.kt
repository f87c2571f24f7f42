/*
 * Carries a gysid and gysmc pair that Gson parses and that is made Parcelable by hand.
 * writeToParcel writes the two strings in order, and createFromParcel reads them back in the same
 * order.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShenpiCompanyProviderBean(
    @SerializedName("gysid")
    val gysid: String,
    @SerializedName("gysmc")
    val gysmc: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShenpiCompanyProviderBean> {
        override fun createFromParcel(parcel: Parcel): ShenpiCompanyProviderBean {
            // The reads must follow writeToParcel's order. Both fields are strings, so swapping
            // the two reads would not fail but would quietly exchange gysid and gysmc.
            val bean = ShenpiCompanyProviderBean(
                parcel.readString()!!,
                parcel.readString()!!
            )

            return bean
        }

        override fun newArray(size: Int): Array<ShenpiCompanyProviderBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gysid)
        parcel.writeString(gysmc)
    }
}
