/*
 * Wraps a single qrCodeUrl string that Gson reads from the JSON key of the same name. It crosses a
 * Parcel as that one string.
 */
package com.torvitor.zsyt.common.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QrCodeBean(
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeBean> = object : Parcelable.Creator<QrCodeBean> {
            // A null string in the parcel fails the !! assertion instead of building a bean.
            override fun createFromParcel(parcel: Parcel): QrCodeBean = QrCodeBean(parcel.readString()!!)
            override fun newArray(size: Int): Array<QrCodeBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCodeUrl)
    }
}
