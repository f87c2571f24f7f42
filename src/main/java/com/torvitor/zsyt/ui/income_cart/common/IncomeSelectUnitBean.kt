/*
 * Holds one selectable unit as an id and a name, which Gson fills from the JSON keys id and name
 * and which can be passed between activities as a Parcelable.
 */
package com.torvitor.zsyt.ui.income_cart.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncomeSelectUnitBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, id then name; a null string in
     * the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeSelectUnitBean> {
        override fun createFromParcel(parcel: Parcel): IncomeSelectUnitBean {
            return IncomeSelectUnitBean(parcel)
        }

        override fun newArray(size: Int): Array<IncomeSelectUnitBean?> {
            return arrayOfNulls(size)
        }
    }

}
