/*
 * Holds one record parsed from JSON by Gson, where each string property takes the key named in its
 * SerializedName annotation, and lets that record be passed between Android components as a
 * Parcelable. writeToParcel flattens the flag and the twenty strings in a fixed order. The nested
 * Creator rebuilds an object by reading them back in that same order, so both lists must always
 * change together.
 */
package com.torvitor.zsyt.ui.work_chanye.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isOpen is the only mutable property and has no SerializedName, so Gson matches it by its own
 * name; every other property is a read-only string.
 */
data class TongxingBean(
    var isOpen: Boolean = false,
    @SerializedName("cjsj")
    val cjsj: String,
    @SerializedName("cqdw")
    val cqdw: String,
    @SerializedName("djbh")
    val djbh: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("jsdj")
    val jsdj: String,
    @SerializedName("jszj")
    val jszj: String,
    @SerializedName("jzsl")
    val jzsl: String,
    @SerializedName("kpzj")
    val kpzj: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("scrq")
    val scrq: String,
    @SerializedName("shdw")
    val shdw: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spdj")
    val spdj: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("sqjs")
    val sqjs: String,
    @SerializedName("sqsl")
    val sqsl: String,
    @SerializedName("statestr")
    val statestr: String,
    @SerializedName("syb")
    val syb: String,
    @SerializedName("yxqz")
    val yxqz: String
): Parcelable {

    /**
     * The boolean is written first as an int, 1 for true and 0 for false, because createFromParcel
     * reads it back first with readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(cjsj)
        parcel.writeString(cqdw)
        parcel.writeString(djbh)
        parcel.writeString(gg)
        parcel.writeString(jsdj)
        parcel.writeString(jszj)
        parcel.writeString(jzsl)
        parcel.writeString(kpzj)
        parcel.writeString(scqy)
        parcel.writeString(scrq)
        parcel.writeString(shdw)
        parcel.writeString(spbh)
        parcel.writeString(spdj)
        parcel.writeString(spmc)
        parcel.writeString(spph)
        parcel.writeString(sqjs)
        parcel.writeString(sqsl)
        parcel.writeString(statestr)
        parcel.writeString(syb)
        parcel.writeString(yxqz)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on TongxingBean, which is where the
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TongxingBean> = Creator()
    }

    class Creator : Parcelable.Creator<TongxingBean> {
        /**
         * Each readString is asserted non-null with !!, so a null read from the parcel throws a
         * NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): TongxingBean {
            return TongxingBean(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TongxingBean?> {
            return arrayOfNulls(size)
        }
    }

}
