/*
 * Holds one Gson-mapped record of ten string fields, each bound to a JSON key by @SerializedName,
 * and makes it Parcelable so it can be passed between Android components.
 */
package com.torvitor.zsyt.ui.work_chanye.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FahuoDuizhangBean(
    @SerializedName("cqdw")
    val cqdw: String,
    @SerializedName("fhhs")
    val fhhs: String,
    @SerializedName("fhjs")
    val fhjs: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("jsdj")
    val jsdj: String,
    @SerializedName("jszj")
    val jszj: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("syb")
    val syb: String
): Parcelable {
    /**
     * Reads the ten strings in the same order writeToParcel writes them, which follows declaration
     * order; any change to one list must be mirrored in the other, and each !! throws if a null
     * string comes back.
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
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cqdw)
        parcel.writeString(fhhs)
        parcel.writeString(fhjs)
        parcel.writeString(gg)
        parcel.writeString(jsdj)
        parcel.writeString(jszj)
        parcel.writeString(scqy)
        parcel.writeString(spbh)
        parcel.writeString(spmc)
        parcel.writeString(syb)
    }

    /**
     * Returns 0 because writeToParcel writes only strings, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android requires; createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FahuoDuizhangBean> {
        override fun createFromParcel(parcel: Parcel): FahuoDuizhangBean {
            return FahuoDuizhangBean(parcel)
        }

        override fun newArray(size: Int): Array<FahuoDuizhangBean?> {
            return arrayOfNulls(size)
        }
    }
}
