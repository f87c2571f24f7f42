/*
 * Holds one inventory summary row that Gson fills from JSON keys via SerializedName, plus a local
 * isOpen flag that starts false. Parcelable support lets it travel through Android Bundles and
 * Intents: writeToParcel flattens it and the Parcel constructor rebuilds it in the same field
 * order.
 */
package com.torvitor.zsyt.ui.work_chanye.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KucunHuizongBean(
    var isOpen: Boolean = false,
    @SerializedName("cqdw")
    val cqdw: String,
    @SerializedName("dyslh")
    val dyslh: String,
    @SerializedName("dyslj")
    val dyslj: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("kczslh")
    val kczslh: String,
    @SerializedName("kczslj")
    val kczslj: String,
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
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("syb")
    val syb: String
) : Parcelable {
    /**
     * Reads back in exactly the order writeToParcel writes: isOpen as an int, where any non-zero
     * value means true, then the fourteen strings from cqdw to syb. Reordering either side shifts
     * values into the wrong fields, and a null string read back throws at the !! operator.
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
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 to match the constructor's readInt check.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(cqdw)
        parcel.writeString(dyslh)
        parcel.writeString(dyslj)
        parcel.writeString(gg)
        parcel.writeString(kczslh)
        parcel.writeString(kczslj)
        parcel.writeString(kfxslh)
        parcel.writeString(kfxslj)
        parcel.writeString(ksqslh)
        parcel.writeString(ksqslj)
        parcel.writeString(scqy)
        parcel.writeString(spbh)
        parcel.writeString(spmc)
        parcel.writeString(syb)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR when unparcelling; newArray returns an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<KucunHuizongBean> {
        override fun createFromParcel(parcel: Parcel): KucunHuizongBean {
            return KucunHuizongBean(parcel)
        }

        override fun newArray(size: Int): Array<KucunHuizongBean?> {
            return arrayOfNulls(size)
        }
    }
}
