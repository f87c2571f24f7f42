/*
 * Holds one product record: Gson fills the annotated fields from JSON keys of the same names, and
 * the five fields before rows have no annotation, so Gson matches them by field name. The class is
 * also Parcelable so it can travel between Android components. writeToParcel flattens all 37
 * constructor values in constructor order. Creator rebuilds an object by reading them back in
 * exactly that order, and CREATOR is the entry point Android uses to find Creator.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * 要货申请的产品数据类
 */
data class YaohuoProductBeanFZQ(
    var editMode: Boolean,
    var totalCount: Int,
    var isSelected: Boolean,
    var isChailing: Boolean,
    var cgdj: Double,
    @SerializedName("rows") val rows: Int,
    @SerializedName("id") val id: String,
    @SerializedName("sqkxPdtID") val sqkxPdtID: String,
    @SerializedName("sqrid") val sqrid: String,
    @SerializedName("mjid") val mjid: String,
    @SerializedName("gysid") val gysid: String,
    @SerializedName("gysmc") val gysmc: String,
    @SerializedName("spid") val spid: String,
    @SerializedName("spbh") val spbh: String,
    @SerializedName("cymc") val cymc: String,
    @SerializedName("spgg") val spgg: String,
    @SerializedName("scqy") val scqy: String,
    @SerializedName("dwsl") val dwsl: Int,
    @SerializedName("isPJDQ") val isPJDQ: Int,
    @SerializedName("isSPCGGX") val isSPCGGX: Int,
    @SerializedName("cgsl") val cgsl: Int,
    @SerializedName("zjcl") val zjcl: Int,
    @SerializedName("isCustomPrice") val isCustomPrice: Int,
    @SerializedName("isViewLowPrice") val isViewLowPrice: Int,
    @SerializedName("minPrice") val minPrice: Double,
    @SerializedName("kX_JS_Price") val kXJSPrice: Double,
    @SerializedName("price") val price: Double,
    @SerializedName("maxPrice") val maxPrice: Double,
    @SerializedName("spkc") val spkc: Int,
    @SerializedName("minyxqz") val minyxqz: String,
    @SerializedName("maxyxqz") val maxyxqz: String,
    @SerializedName("isPZWHYXQ") val isPZWHYXQ: Int,
    @SerializedName("isJYFW") val isJYFW: Int,
    @SerializedName("tsyp") val tsyp: Int,
    @SerializedName("isFYP") val isFYP: Int,
    @SerializedName("isOTC") val isOTC: Int,
    @SerializedName("zbsl") val zbsl: Int
) : BaseBean(), Parcelable {

    // A Parcel stores values by position only, so this write order must match the read order in
    // Creator.createFromParcel value for value. Adding, removing or reordering a field in one
    // place without the other shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 or 0, and read back with readInt() != 0. For example,
        // editMode true is written as 1 and comes back as true.
        parcel.writeInt(if (editMode) 1 else 0)
        parcel.writeInt(totalCount)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isChailing) 1 else 0)
        parcel.writeDouble(cgdj)
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(sqkxPdtID)
        parcel.writeString(sqrid)
        parcel.writeString(mjid)
        parcel.writeString(gysid)
        parcel.writeString(gysmc)
        parcel.writeString(spid)
        parcel.writeString(spbh)
        parcel.writeString(cymc)
        parcel.writeString(spgg)
        parcel.writeString(scqy)
        parcel.writeInt(dwsl)
        parcel.writeInt(isPJDQ)
        parcel.writeInt(isSPCGGX)
        parcel.writeInt(cgsl)
        parcel.writeInt(zjcl)
        parcel.writeInt(isCustomPrice)
        parcel.writeInt(isViewLowPrice)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(kXJSPrice)
        parcel.writeDouble(price)
        parcel.writeDouble(maxPrice)
        parcel.writeInt(spkc)
        parcel.writeString(minyxqz)
        parcel.writeString(maxyxqz)
        parcel.writeInt(isPZWHYXQ)
        parcel.writeInt(isJYFW)
        parcel.writeInt(tsyp)
        parcel.writeInt(isFYP)
        parcel.writeInt(isOTC)
        parcel.writeInt(zbsl)
    }

    // Returns 0 because only ints, doubles and strings are written, and none of them is a file
    // descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an object positionally: the first four reads are editMode, totalCount, isSelected
    // and isChailing, then cgdj, and so on, mirroring writeToParcel.
    class Creator : Parcelable.Creator<YaohuoProductBeanFZQ> {
        override fun createFromParcel(parcel: Parcel): YaohuoProductBeanFZQ {
            // Each readString() is forced non-null with !! to fit the non-null String parameters.
            // If a null string was written for any of these fields, the read throws
            // NullPointerException here.
            return YaohuoProductBeanFZQ(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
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
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives Parcel an array of the requested length, filled with nulls, to hold objects of
         * this type. For example, a size of 3 yields [null, null, null].
         */
        override fun newArray(size: Int): Array<YaohuoProductBeanFZQ?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YaohuoProductBeanFZQ> = Creator()
    }

}
