/*
 * Carries an id, title and bmid that Gson reads from JSON, and makes them Parcelable so they can
 * go into an Intent or Bundle; the write and read methods must keep the same order of the three
 * strings.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SZQFastSellTypeBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("bmid")
    val bmid: String
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(bmid)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SZQFastSellTypeBean> {

        /**
         * The strings are read in the order writeToParcel wrote them, and a null one makes the !!
         * throw, so all three must be non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): SZQFastSellTypeBean {
            return SZQFastSellTypeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SZQFastSellTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
