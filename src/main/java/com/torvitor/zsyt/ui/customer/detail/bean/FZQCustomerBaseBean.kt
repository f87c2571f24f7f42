/*
 * Holds one customer record that Gson parses from JSON using the @SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel flattens all twenty fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must change together.
 */
package com.torvitor.zsyt.ui.customer.detail.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null val, and Gson matches each one to the JSON key in its annotation, so
 * renaming a property here does not change its wire name.
 */
data class FZQCustomerBaseBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("gysid")
    val gysid: String,
    @SerializedName("mjid")
    val mjid: String,
    @SerializedName("qdid")
    val qdid: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("provinceName")
    val provinceName: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("countyName")
    val countyName: String,
    @SerializedName("firstOrderTime")
    val firstOrderTime: String,
    @SerializedName("lastOrderTime")
    val lastOrderTime: String,
    @SerializedName("xdzje")
    val xdzje: String,
    @SerializedName("ddbs")
    val ddbs: Int,
    @SerializedName("jyfw")
    val jyfw: String,
    @SerializedName("gysmc")
    val gysmc: String,
    @SerializedName("bm")
    val bm: String,
    @SerializedName("lastTime")
    val lastTime: String,
    @SerializedName("dabh")
    val dabh: String,
    @SerializedName("isDABH")
    val isDABH: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("type")
    val type: Int
): Parcelable {
    /**
     * Reads values by position: seventeen strings and three ints, in the order writeToParcel wrote
     * them. For example, ddbs is the twelfth value and is read with readInt. Each readString()!!
     * throws NullPointerException if a null was written for that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * The order of these writes is the parcel format. Adding or moving a field here without the
     * same change in the Parcel constructor shifts every later read onto the wrong value or type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(gysid)
        parcel.writeString(mjid)
        parcel.writeString(qdid)
        parcel.writeString(vipName)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(countyName)
        parcel.writeString(firstOrderTime)
        parcel.writeString(lastOrderTime)
        parcel.writeString(xdzje)
        parcel.writeInt(ddbs)
        parcel.writeString(jyfw)
        parcel.writeString(gysmc)
        parcel.writeString(bm)
        parcel.writeString(lastTime)
        parcel.writeString(dabh)
        parcel.writeInt(isDABH)
        parcel.writeString(remark)
        parcel.writeInt(type)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels an instance, and
     * createFromParcel passes the parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<FZQCustomerBaseBean> {
        override fun createFromParcel(parcel: Parcel): FZQCustomerBaseBean {
            return FZQCustomerBaseBean(parcel)
        }

        override fun newArray(size: Int): Array<FZQCustomerBaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
