/*
 * Holds one record that Gson fills from JSON by the @SerializedName keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes all 24 properties in declaration order.
 * The secondary constructor, reached through CREATOR.createFromParcel, reads them back in the same
 * order. The two sequences must match field by field and type by type.
 */
package com.torvitor.zsyt.ui.work_base.provider.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * As a data class, its equals, hashCode, toString and copy cover all 24 constructor properties.
 */
data class SZQWorkProviderBean (
    @SerializedName("rows")
    val rows: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("vipName")
    val vipName: String,

    @SerializedName("dwbh")
    val dwbh: Int,

    @SerializedName("fpType")
    val fpType: String,

    @SerializedName("mjid")
    val mjid: String,

    @SerializedName("isQYStock")
    val isQYStock: Int,

    @SerializedName("isQYCK")
    val isQYCK: Int,

    @SerializedName("ckid")
    val ckid: String,

    @SerializedName("isZJCL")
    val isZJCL: Int,

    @SerializedName("isPHTX")
    val isPHTX: Int,

    @SerializedName("flag")
    val flag: Int,

    @SerializedName("isSelectCGWTS")
    val isSelectCGWTS: Int,

    @SerializedName("orderMaxCount")
    val orderMaxCount: Int,

    @SerializedName("isMJTXZBH")
    val isMJTXZBH: Int,

    @SerializedName("isTSYPDDXD")
    val isTSYPDDXD: Int,

    @SerializedName("isDJ")
    val isDJ: Int,

    @SerializedName("isYPFYP")
    val isYPFYP: Int,

    @SerializedName("ckType")
    val ckType: String,

    @SerializedName("gysid")
    val gysid: String,

    @SerializedName("isCustomNumber")
    val isCustomNumber: Int,

    @SerializedName("isCustomNumberRequired")
    val isCustomNumberRequired: Int,

    @SerializedName("isSP")
    val isSP: Int,

    @SerializedName("isCG")
    val isCG: Int
) : BaseBean(), Parcelable {
    /**
     * A Parcel stores no field names, only a positional stream. Adding, removing or reordering a
     * property on only one side shifts every later value. For example, an extra readInt before id
     * would make id read the wrong slot. Each !! throws if a string slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * flags is not consulted. Writes follow declaration order: rows as an int, then id and vipName
     * as strings, then dwbh as an int, and so on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.rows)
        dest.writeString(this.id)
        dest.writeString(this.vipName)
        dest.writeInt(this.dwbh)
        dest.writeString(this.fpType)
        dest.writeString(this.mjid)
        dest.writeInt(this.isQYStock)
        dest.writeInt(this.isQYCK)
        dest.writeString(this.ckid)
        dest.writeInt(this.isZJCL)
        dest.writeInt(this.isPHTX)
        dest.writeInt(this.flag)
        dest.writeInt(this.isSelectCGWTS)
        dest.writeInt(this.orderMaxCount)
        dest.writeInt(this.isMJTXZBH)
        dest.writeInt(this.isTSYPDDXD)
        dest.writeInt(this.isDJ)
        dest.writeInt(this.isYPFYP)
        dest.writeString(this.ckType)
        dest.writeString(this.gysid)
        dest.writeInt(this.isCustomNumber)
        dest.writeInt(this.isCustomNumberRequired)
        dest.writeInt(this.isSP)
        dest.writeInt(this.isCG)
    }

    /**
     * Returns 0 because no property is a file descriptor needing special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static creator named CREATOR; in Kotlin the companion object named
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<SZQWorkProviderBean> {
        override fun createFromParcel(parcel: Parcel): SZQWorkProviderBean {
            return SZQWorkProviderBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by later
         * createFromParcel calls.
         */
        override fun newArray(size: Int): Array<SZQWorkProviderBean?> {
            return arrayOfNulls(size)
        }
    }
}
