/*
 * Holds one record that Gson maps from JSON through the @SerializedName keys, plus a mutable
 * isOpen flag, and makes it Parcelable so it can travel in an Intent or Bundle. writeToParcel and
 * the Parcel constructor must stay in step: the flag goes first as an int, then sixteen strings in
 * declaration order.
 */
package com.torvitor.zsyt.ui.work_chanye.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isOpen is the only var and the only property without a JSON key; its default of false applies
 * when Kotlin code omits it.
 */
data class ChongtuiBean(
    var isOpen: Boolean=false,
    @SerializedName("cjsj")
    val cjsj: String,
    @SerializedName("cqdw")
    val cqdw: String,
    @SerializedName("djbh")
    val djbh: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("lhsl")
    val lhsl: String,
    @SerializedName("lx")
    val lx: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("scrq")
    val scrq: String,
    @SerializedName("shdw")
    val shdw: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("statestr")
    val statestr: String,
    @SerializedName("syb")
    val syb: String,
    @SerializedName("yxqz")
    val yxqz: String,
    @SerializedName("zxsl")
    val zxsl: String
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; changing the property list in one place but
     * not the other shifts every later value, and each !! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the constructor maps any nonzero int back to true.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(cjsj)
        parcel.writeString(cqdw)
        parcel.writeString(djbh)
        parcel.writeString(gg)
        parcel.writeString(lhsl)
        parcel.writeString(lx)
        parcel.writeString(scqy)
        parcel.writeString(scrq)
        parcel.writeString(shdw)
        parcel.writeString(spbh)
        parcel.writeString(spmc)
        parcel.writeString(spph)
        parcel.writeString(statestr)
        parcel.writeString(syb)
        parcel.writeString(yxqz)
        parcel.writeString(zxsl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds instances through the static CREATOR; newArray gives a null-filled array for
     * the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<ChongtuiBean> {
        override fun createFromParcel(parcel: Parcel): ChongtuiBean {
            return ChongtuiBean(parcel)
        }

        override fun newArray(size: Int): Array<ChongtuiBean?> {
            return arrayOfNulls(size)
        }
    }
}
