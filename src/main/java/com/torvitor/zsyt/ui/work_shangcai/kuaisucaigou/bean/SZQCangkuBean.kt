/*
 * Holds one warehouse record that Gson fills from JSON and that can be passed in an Android
 * Parcel. It writes three strings, then one int, and CREATOR reads them back in that same order.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQCangkuBean(
    @SerializedName("ckid") val ckid: String,
    @SerializedName("ckName") val ckName: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("isZJCL") val isZJCL: Int
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<SZQCangkuBean> {
        /**
         * Reads in writeToParcel order. Any null string slot makes !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SZQCangkuBean {
            return SZQCangkuBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SZQCangkuBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, or the fields shift when the record is
     * rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ckid)
        parcel.writeString(ckName)
        parcel.writeString(remark)
        parcel.writeInt(isZJCL)
    }
}
