/*
 * Holds three strings that Gson fills from the JSON keys wlgs, wlgswz and wldh. The bean can be
 * passed through a Parcel, which writes and reads the three strings in one fixed order.
 */
package com.torvitor.zsyt.common.kuaidi.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KuaidiBean(
    @SerializedName("wlgs")
    val wlgs: String,
    @SerializedName("wlgswz")
    val wlgswz: String,
    @SerializedName("wldh")
    val wldh: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KuaidiBean> = object : Parcelable.Creator<KuaidiBean> {
            // Reads back in the same order writeToParcel writes. A null string in the parcel fails
            // the !! assertion instead of building a bean.
            override fun createFromParcel(parcel: Parcel): KuaidiBean =
                KuaidiBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<KuaidiBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wlgs)
        parcel.writeString(wlgswz)
        parcel.writeString(wldh)
    }
}
