/*
 * A Gson-mapped record for one row of a quick-purchase list, which can also be passed between
 * Android components as a Parcelable. The first five constructor properties are mutable and carry
 * no SerializedName annotation; all the others are read-only values mapped to named JSON keys.
 * writeToParcel flattens every property into a Parcel in one fixed order. The secondary
 * constructor reads them back in that same order, and the CREATOR companion is the entry point the
 * framework uses to rebuild instances.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable flags. Changing isSelected or editMode on an instance therefore changes its equality and
 * hash, which matters if instances are kept in sets or used as map keys.
 */
data class FZQFastBuyBean(
    var editMode: Boolean,
    var totalCount: Int,
    var isSelected: Boolean,
    var isChailing: Boolean,
    var cgdj: Double,

    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("sqkxPdtID")
    val sqkxPdtID: String,
    @SerializedName("sqrid")
    val sqrid: String,
    @SerializedName("mjid")
    val mjid: String,
    @SerializedName("gysid")
    val gysid: String,
    @SerializedName("gysmc")
    val gysmc: String,
    @SerializedName("spid")
    val spid: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("cymc")
    val cymc: String,
    @SerializedName("spgg")
    val spgg: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("dwsl")
    val dwsl: Int,
    @SerializedName("isPJDQ")
    val isPJDQ: Int,
    @SerializedName("isSPCGGX")
    val isSPCGGX: Int,
    @SerializedName("cgsl")
    val cgsl: Int,
    @SerializedName("zjcl")
    val zjcl: Int,
    @SerializedName("isCustomPrice")
    val isCustomPrice: Int,
    @SerializedName("isViewLowPrice")
    val isViewLowPrice: Int,
    @SerializedName("minPrice")
    val minPrice: Double,
    @SerializedName("kX_JS_Price")
    val kXJSPrice: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("maxPrice")
    val maxPrice: Double,
    @SerializedName("spkc")
    val spkc: Int,
    @SerializedName("minyxqz")
    val minyxqz: String,
    @SerializedName("maxyxqz")
    val maxyxqz: String,
    @SerializedName("isPZWHYXQ")
    val isPZWHYXQ: Int,
    @SerializedName("isJYFW")
    val isJYFW: Int,
    @SerializedName("tsyp")
    val tsyp: Int,
    @SerializedName("isFYP")
    val isFYP: Int,
    @SerializedName("isOTC")
    val isOTC: Int,
    @SerializedName("zbsl")
    val zbsl: Int,
) : BaseBean(), Parcelable {
    // Values are read strictly in the order writeToParcel wrote them, so adding, removing or
    // reordering a property in one place without the other shifts every later read. Booleans come
    // back as true for any nonzero int. Each readString()!! throws a NullPointerException if the
    // parcel holds a null string at that position.
    constructor(parcel: Parcel) : this(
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
        parcel.readInt(),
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
    ) {
    }

    // Booleans are written as 1 for true and 0 for false. For example, isSelected = true writes 1,
    // and the constructor turns that back into true through its != 0 check. The flags argument is
    // not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        parcel.writeInt(kXJSPrice)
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

    // Returning 0 marks the parcel as holding no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that the platform finds the static CREATOR field it needs
    // to unparcel this type. createFromParcel simply delegates to the parcel-reading constructor.
    companion object CREATOR : Parcelable.Creator<FZQFastBuyBean> {
        override fun createFromParcel(parcel: Parcel): FZQFastBuyBean {
            return FZQFastBuyBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then
         * populates.
         */
        override fun newArray(size: Int): Array<FZQFastBuyBean?> {
            return arrayOfNulls(size)
        }
    }
}
