/*
 * Wraps a QR code URL as a Parcelable so it can pass between Android components, writing and
 * reading its one string field.
 */
package com.torvitor.zsyt.ui.account.splash.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QrCodeBean(
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCodeUrl)
    }

    class Creator : Parcelable.Creator<QrCodeBean> {
        override fun createFromParcel(parcel: Parcel): QrCodeBean {
            // Reads the string written by writeToParcel; a null string makes the non-null
            // assertion throw.
            return QrCodeBean(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QrCodeBean?> {
            return arrayOfNulls(size)
        }

    }
    /**
     * Naming the companion CREATOR provides the static field Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeBean> by Creator()
}
