/*
 * Holds one menu entry that Gson fills from JSON, mapping server keys such as "IsView" and
 * "msg_count" onto the Kotlin properties, and can be passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the eight fields in the same
 * order. CREATOR uses that constructor when the system rebuilds the object.
 */
package com.torvitor.zsyt.ui.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenuItemBean(
    @SerializedName("IsView")
    val isView: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("no_select_icon")
    val noSelectIcon: String,
    @SerializedName("select_icon")
    val selectIcon: String,
    @SerializedName("is_view_msg")
    val isViewMsg: Int,
    @SerializedName("msg_count")
    val messageCount: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("url")
    val url: String,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so two ints, then strings,
     * then ints, then strings. Each !! throws NullPointerException if a string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isView)
        parcel.writeString(name)
        parcel.writeString(noSelectIcon)
        parcel.writeString(selectIcon)
        parcel.writeInt(isViewMsg)
        parcel.writeInt(messageCount)
        parcel.writeString(code)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItemBean> {
        override fun createFromParcel(parcel: Parcel): MenuItemBean {
            return MenuItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MenuItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
