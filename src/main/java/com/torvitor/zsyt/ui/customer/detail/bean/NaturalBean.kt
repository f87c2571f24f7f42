/*
 * Carries one record that Gson parses from JSON and makes it Parcelable. Five strings are followed
 * by two ints, and they are written and read in declaration order.
 */
package com.torvitor.zsyt.ui.customer.detail.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NaturalBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("vipUserID")
    val vipUserID: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("expireTime")
    val expireTime: String,
    @SerializedName("modifyTime")
    val modifyTime: String,
    @SerializedName("jjdqts")
    val jjdqts: Int,
    @SerializedName("yjdqts")
    val yjdqts: Int
): Parcelable {
    /**
     * Rebuilds the object from a parcel in exactly the order writeToParcel used. readString()!!
     * throws NullPointerException if any of the five strings was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * The strings are written first, then jjdqts and yjdqts as ints. The constructor reads the
     * same slots, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vipUserID)
        parcel.writeString(title)
        parcel.writeString(expireTime)
        parcel.writeString(modifyTime)
        parcel.writeInt(jjdqts)
        parcel.writeInt(yjdqts)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the static CREATOR that Android looks up to unparcel instances, and newArray returns
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<NaturalBean> {
        override fun createFromParcel(parcel: Parcel): NaturalBean {
            return NaturalBean(parcel)
        }

        override fun newArray(size: Int): Array<NaturalBean?> {
            return arrayOfNulls(size)
        }
    }
}
