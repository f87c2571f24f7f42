/*
 * Carries three strings that Gson maps from JSON and that pass between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor both use the order wlgs, wlgswz,
 * wldh.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KuaidiBean(
    @SerializedName("wlgs")
    val wlgs: String,
    @SerializedName("wlgswz")
    val wlgswz: String,
    @SerializedName("wldh") // 物流单号
    val wldh: String

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KuaidiBean> = object : Parcelable.Creator<KuaidiBean> {
            override fun newArray(size: Int): Array<KuaidiBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): KuaidiBean {
                return KuaidiBean(parcel)
            }
        }
    }

    /**
     * To add a field, put one read here at the same position as its write below; otherwise every
     * later field shifts into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        wlgs = parcel.readString()!!,
        wlgswz = parcel.readString()!!,
        wldh = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(wlgs)
        dest!!.writeString(wlgswz)
        dest!!.writeString(wldh)
    }
}
