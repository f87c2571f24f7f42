/*
 * Wraps the single isConfirm string from a JSON response and makes it Parcelable by writing and
 * reading that one string.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShenpiResultBean(

    @SerializedName("isConfirm")
    val isConfirm: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShenpiResultBean> {
        override fun createFromParcel(parcel: Parcel): ShenpiResultBean {
            // The !! throws NullPointerException if the parcel held a null for isConfirm.
            val bean = ShenpiResultBean(
                parcel.readString()!!
            )

            return bean
        }

        override fun newArray(size: Int): Array<ShenpiResultBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isConfirm)
    }
}
