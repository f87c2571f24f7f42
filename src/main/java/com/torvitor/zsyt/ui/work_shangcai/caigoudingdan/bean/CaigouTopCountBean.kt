/*
 * Holds six integer counters that Gson fills from the JSON keys named in each SerializedName, and
 * moves them through an Android Parcel. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order, so each readInt lands in the constructor slot of the value written at the same
 * position.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CaigouTopCountBean(

    @SerializedName("commited")         val commited: Int,
    @SerializedName("audited")          val audited: Int,
    @SerializedName("certificate_uploaded") val certificateUploaded: Int,
    @SerializedName("paymented")        val paymented: Int,
    @SerializedName("sent_out")         val sentOut: Int,
    @SerializedName("received")         val received: Int

) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order is the parcel format, and reordering only this side would swap values between
     * counters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commited)
        parcel.writeInt(audited)
        parcel.writeInt(certificateUploaded)
        parcel.writeInt(paymented)
        parcel.writeInt(sentOut)
        parcel.writeInt(received)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaigouTopCountBean> = object : Parcelable.Creator<CaigouTopCountBean> {
            override fun createFromParcel(parcel: Parcel) = CaigouTopCountBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<CaigouTopCountBean?> = arrayOfNulls(size)
        }
    }
}
