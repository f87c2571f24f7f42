/*
 * Holds one entry that Gson fills from the JSON keys url, state, state_name and menu_name, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel and
 * createFromParcel must use the same field order: string, int, string, string.
 */
package com.torvitor.zsyt.ui.me.benyuan.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenyuanBean(
    @SerializedName("url")
    val url: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("state_name")
    val stateName: String,
    @SerializedName("menu_name")
    val menuName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenyuanBean> = object : Parcelable.Creator<BenyuanBean> {
            override fun createFromParcel(parcel: Parcel): BenyuanBean {
                // Reads the fields back in the order writeToParcel wrote them; each !! makes a
                // null string in the parcel throw instead of building a bean.
                return BenyuanBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<BenyuanBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(state)
        parcel.writeString(stateName)
        parcel.writeString(menuName)
    }
}
