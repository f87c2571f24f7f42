/*
 * Holds one record decoded from JSON by Gson, with each property bound to its key through
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the same 24 values in the same order, because a Parcel stores
 * values by position and not by name. ckid is the only var property, so it is the only one that
 * can change between decoding and parceling.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * Description : 快速采购入库--选择供应商返回的结构体
 */
data class SZQFastSelectProviderBean(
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
    var ckid: String,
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
    val isCG: Int,
) : BaseBean(), Parcelable {

    /**
     * Writes each constructor value in declaration order, using writeInt for Int values and
     * writeString for String values, and ignores flags. Any property that is added, removed or
     * reordered must change here and in createFromParcel together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(fpType)
        parcel.writeString(mjid)
        parcel.writeInt(isQYStock)
        parcel.writeInt(isQYCK)
        // ckid is written as it stands when the object is parceled, which may differ from the
        // decoded JSON value because the property is mutable.
        parcel.writeString(ckid)
        parcel.writeInt(isZJCL)
        parcel.writeInt(isPHTX)
        parcel.writeInt(flag)
        parcel.writeInt(isSelectCGWTS)
        parcel.writeInt(orderMaxCount)
        parcel.writeInt(isMJTXZBH)
        parcel.writeInt(isTSYPDDXD)
        parcel.writeInt(isDJ)
        parcel.writeInt(isYPFYP)
        parcel.writeString(ckType)
        parcel.writeString(gysid)
        parcel.writeInt(isCustomNumber)
        parcel.writeInt(isCustomNumberRequired)
        parcel.writeInt(isSP)
        parcel.writeInt(isCG)
    }

    /**
     * A result of 0 means no value is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a companion named CREATOR to rebuild the object on the receiving side.
     */
    companion object CREATOR : Parcelable.Creator<SZQFastSelectProviderBean> {
        override fun createFromParcel(parcel: Parcel): SZQFastSelectProviderBean {
            // Arguments are positional, so each read must match the type and order of its write.
            // Each readString()!! throws NullPointerException if a null string was written at that
            // position.
            return SZQFastSelectProviderBean(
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
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<SZQFastSelectProviderBean?> {
            return arrayOfNulls(size)
        }
    }

}
