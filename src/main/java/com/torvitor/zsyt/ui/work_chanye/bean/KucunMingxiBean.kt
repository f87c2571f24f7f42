/*
 * Holds one stock detail record that Gson fills from JSON keys matching each field name, plus an
 * isOpen flag that is not read from the JSON. The class is Parcelable, so Android can pass it
 * between components. writeToParcel writes the flag and then the eighteen strings, and the Parcel
 * constructor must read them back in the same order.
 */
package com.torvitor.zsyt.ui.work_chanye.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every string property is non-null and has no default, so each one must be supplied when an
 * instance is built in code.
 */
data class KucunMingxiBean(
    var isOpen: Boolean = false,
    @SerializedName("cqdw")
    val cqdw: String,
    @SerializedName("dyslh")
    val dyslh: String,
    @SerializedName("dyslj")
    val dyslj: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("jzsl")
    val jzsl: String,
    @SerializedName("kclxstr")
    val kclxstr: String,
    @SerializedName("kfxslh")
    val kfxslh: String,
    @SerializedName("kfxslj")
    val kfxslj: String,
    @SerializedName("ksqslh")
    val ksqslh: String,
    @SerializedName("ksqslj")
    val ksqslj: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("scrq")
    val scrq: String,
    @SerializedName("sfhx")
    val sfhx: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("syb")
    val syb: String,
    @SerializedName("yxqz")
    val yxqz: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every value into the wrong property. The !! throws if a string slot holds null.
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel is given the Boolean as an Int: true becomes 1, and any non-zero value reads back
        // as true.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(cqdw)
        parcel.writeString(dyslh)
        parcel.writeString(dyslj)
        parcel.writeString(gg)
        parcel.writeString(jzsl)
        parcel.writeString(kclxstr)
        parcel.writeString(kfxslh)
        parcel.writeString(kfxslj)
        parcel.writeString(ksqslh)
        parcel.writeString(ksqslj)
        parcel.writeString(scqy)
        parcel.writeString(scrq)
        parcel.writeString(sfhx)
        parcel.writeString(spbh)
        parcel.writeString(spmc)
        parcel.writeString(spph)
        parcel.writeString(syb)
        parcel.writeString(yxqz)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<KucunMingxiBean> {
        override fun createFromParcel(parcel: Parcel): KucunMingxiBean {
            return KucunMingxiBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled.
         */
        override fun newArray(size: Int): Array<KucunMingxiBean?> {
            return arrayOfNulls(size)
        }
    }
}
