/*
 * Holds one record that Gson fills from JSON, with each property bound to the key in its
 * @SerializedName, and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the seventeen properties in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order straight into the constructor, so the two sequences must
 * always change together.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * As a data class, its equals, hashCode and copy cover only these constructor properties; nothing
 * inherited from BaseBean is compared or parcelled.
 */
data class SZQFastSelectUnitBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("ywgsid")
    val ywgsid: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("dwbh")
    val dwbh: Int,
    @SerializedName("ghdwbm")
    val ghdwbm: String,
    @SerializedName("khhkty")
    val khhkty: Int,
    @SerializedName("jjdq")
    val jjdq: String,
    @SerializedName("yjdq")
    val yjdq: String,
    @SerializedName("registerTime")
    val registerTime: String,
    @SerializedName("gspFlag")
    val gspFlag: Int,
    @SerializedName("gspFlagReason")
    val gspFlagReason: String,
    @SerializedName("pxFlag")
    val pxFlag: Int,
    @SerializedName("zzljtx")
    val zzljtx: String,
    @SerializedName("tsyphz")
    val tsyphz: Int,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("remark")
    val remark: String
) : BaseBean(), Parcelable {

    /**
     * A Parcel stores no field names, so adding, removing or reordering one write here shifts
     * every later read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(ywgsid)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(ghdwbm)
        parcel.writeInt(khhkty)
        parcel.writeString(jjdq)
        parcel.writeString(yjdq)
        parcel.writeString(registerTime)
        parcel.writeInt(gspFlag)
        parcel.writeString(gspFlagReason)
        parcel.writeInt(pxFlag)
        parcel.writeString(zzljtx)
        parcel.writeInt(tsyphz)
        parcel.writeInt(flag)
        parcel.writeString(remark)
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<SZQFastSelectUnitBean> {

        /**
         * Every string is force-unwrapped, so a property written as null makes this throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SZQFastSelectUnitBean {
            return SZQFastSelectUnitBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * The framework calls this to allocate typed arrays when it unparcels them, and each slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<SZQFastSelectUnitBean?> {
            return arrayOfNulls(size)
        }
    }
}
