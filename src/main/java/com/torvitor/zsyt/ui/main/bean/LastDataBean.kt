/*
 * Carries a single date string, decoded from the JSON key date, and passes it between Android
 * components as a Parcelable by writing and reading that one string.
 */
package com.torvitor.zsyt.ui.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastDataBean(
    @SerializedName("date") val date: String

) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string in this slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastDataBean> {
        override fun createFromParcel(parcel: Parcel): LastDataBean {
            return LastDataBean(parcel)
        }

        override fun newArray(size: Int): Array<LastDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
