/*
 * Models one selectable month option: a label, a value, and two drawable resource ids for its
 * normal and selected backgrounds. Selected is its only mutable property. It is Parcelable, and
 * its Parcel constructor mirrors the field order of writeToParcel.
 */
package com.torvitor.zsyt.ui.main.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class SelectMonthBean(
    var selected: Boolean,
    val itemName: String,
    val itemValue: String,
    @DrawableRes val normalBackground:Int,
    @DrawableRes val selectBackground:Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0. The constructor reads any non-zero int back as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(itemName)
        parcel.writeString(itemValue)
        parcel.writeInt(normalBackground)
        parcel.writeInt(selectBackground)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectMonthBean> {
        override fun createFromParcel(parcel: Parcel): SelectMonthBean {
            return SelectMonthBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectMonthBean?> {
            return arrayOfNulls(size)
        }
    }
}
