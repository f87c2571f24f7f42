/*
 * Carries one supplier's ID and name, which Gson fills from the supplierID and supplierName keys
 * and which a Parcel carries as two strings.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZhijiandanSelectProviderBean(
    @SerializedName("supplierID") val supplierID: String,
    @SerializedName("supplierName") val supplierName: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, ID then name; !! throws on a null
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping these two writes would make the reader return the ID and name in each other's
     * places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supplierID)
        parcel.writeString(supplierName)
    }

    companion object CREATOR : Parcelable.Creator<ZhijiandanSelectProviderBean> {
        override fun createFromParcel(parcel: Parcel): ZhijiandanSelectProviderBean {
            return ZhijiandanSelectProviderBean(parcel)
        }

        override fun newArray(size: Int): Array<ZhijiandanSelectProviderBean?> {
            return arrayOfNulls(size)
        }
    }
}
