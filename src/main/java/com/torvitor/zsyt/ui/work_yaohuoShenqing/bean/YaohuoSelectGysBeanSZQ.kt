/*
 * Holds one supplier choice parsed by Gson from the JSON keys in each SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel flattens the properties in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR hands
 * that constructor to the framework. The reads and writes must keep the same order and types, or
 * later values land in the wrong properties.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Most flags are Int codes, and several use 1 for yes and 2 for no. Only ckid is a var, so it
 * alone can change after parsing.
 */
data class YaohuoSelectGysBeanSZQ(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,/*ID*/
    @SerializedName("vipName")
    val vipName: String,/*名称*/
    @SerializedName("dwbh")
    val dwbh: Int,/*单位编号*/
    @SerializedName("fpType")
    val fpType: String,/*开票类型*/
    @SerializedName("mjid")
    val mjid: String,/*配送商ID*/
    @SerializedName("isQYStock")
    val isQYStock: Int,
    @SerializedName("isQYCK")
    val isQYCK: Int,/*是否启用仓库1是2否*/
    @SerializedName("ckid")
    var ckid: String,/*仓库ID*/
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
    val isTSYPDDXD: Int,/*是否特殊药品代订下单 1是 2否*/
    @SerializedName("isDJ")
    val isDJ: Int,
    @SerializedName("isYPFYP")
    val isYPFYP: Int,
    @SerializedName("ckType")
    val ckType: String,/*仓库类型*/
    @SerializedName("gysid")
    val gysid: String,
    @SerializedName("isCustomNumber")
    val isCustomNumber: Int,/*是否显示自定义编号1显示2不显示*/
    @SerializedName("isCustomNumberRequired")
    val isCustomNumberRequired: Int,/*自定义编号是否必填1是2否*/
    @SerializedName("isSP")
    val isSP: Int,
    @SerializedName("printTitle")
    val printTitle: String,/*打印抬头*/
    @SerializedName("isMustSelect")
    val isMustSelect: Int,/*是否必选医院 1是 2否*/
    @SerializedName("isDefaultSelect")
    val isDefaultSelect: String,/*默认医院*/
    @SerializedName("isCG")
    val isCG: Int,
    @SerializedName("isTSYPMustCKDZ")
    val isTSYPMustCKDZ: Int,
) : Parcelable {

    // Reads 28 values, 9 strings and 19 ints, in the order writeToParcel wrote them. Each !!
    // throws if a null string was written.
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
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
    ) {

    }

    // flags is not read, so every write context yields the same layout. Adding a property means
    // adding it here and in the Parcel constructor at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(fpType)
        parcel.writeString(mjid)
        parcel.writeInt(isQYStock)
        parcel.writeInt(isQYCK)
        // Because ckid is mutable, whatever value it holds at write time is the one that travels.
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
        parcel.writeString(printTitle)
        parcel.writeInt(isMustSelect)
        // isDefaultSelect is a String despite its is- prefix, so it is written with writeString
        // and read back with readString, not readInt.
        parcel.writeString(isDefaultSelect)
        parcel.writeInt(isCG)
        parcel.writeInt(isTSYPMustCKDZ)
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YaohuoSelectGysBeanSZQ> {
            override fun createFromParcel(parcel: Parcel): YaohuoSelectGysBeanSZQ {
                return YaohuoSelectGysBeanSZQ(parcel)
            }

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<YaohuoSelectGysBeanSZQ?> {
                return arrayOfNulls(size)
            }
        }
    }
}
