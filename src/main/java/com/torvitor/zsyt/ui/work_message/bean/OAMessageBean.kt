/*
 * Carries one OA message entry parsed by Gson (a count, title, subtitle and url) and makes it
 * Parcelable. Writing and reading share one fixed layout: an Int followed by three Strings.
 */
package com.torvitor.zsyt.ui.work_message.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OAMessageBean(
    @SerializedName("total")
    val total: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("url")
    val url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OAMessageBean> {
            override fun createFromParcel(parcel: Parcel): OAMessageBean {
                // Reads total, then title, subtitle and url, mirroring writeToParcel. A null
                // string written for any of them makes the matching !! throw.
                return OAMessageBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OAMessageBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order defines the layout that createFromParcel expects. flags is ignored because
     * nothing nested is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(url)
    }
}
