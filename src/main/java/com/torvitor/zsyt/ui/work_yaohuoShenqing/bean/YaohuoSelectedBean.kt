/*
 * Holds six integer fields, each read by Gson from the JSON key of the same name, and lets the
 * object travel in an Android Parcel. The CREATOR reads the six ints in constructor order, and
 * writeToParcel writes them in the same order.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YaohuoSelectedBean(
    @SerializedName("save")
    val save: Int,
    @SerializedName("commit")
    val commit: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("cancel")
    val cancel: Int,
    @SerializedName("received")
    val received: Int,
    @SerializedName("sendOut")
    val sendOut: Int
):Parcelable{
    companion object CREATOR : Parcelable.Creator<YaohuoSelectedBean> {
        override fun createFromParcel(parcel: Parcel): YaohuoSelectedBean {
            // The read order must match the write order in writeToParcel (save, commit, order,
            // cancel, received, sendOut). If the two orders differ, values land in the wrong
            // fields without any error.
            return YaohuoSelectedBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<YaohuoSelectedBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(save)
        parcel.writeInt(commit)
        parcel.writeInt(order)
        parcel.writeInt(cancel)
        parcel.writeInt(received)
        parcel.writeInt(sendOut)
    }
}
