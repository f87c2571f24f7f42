/*
 * Holds one record whose JSON keys Gson maps onto fields through the SerializedName annotations,
 * and lets Android carry it between components as a Parcelable. writeToParcel flattens every field
 * into a Parcel in constructor order, and the nested Creator, exposed as CREATOR, rebuilds an
 * instance by reading the values back in that same order. Only ckid and isDJ are var, so only
 * those two can be changed after construction.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the JSON key exactly; renaming a Kotlin property is safe,
 * but changing the annotation value breaks parsing of that field.
 */
data class YaohuoSelectGysBeanFZQ( //选择供货单位
        @SerializedName("rows") val rows: Int,
        @SerializedName("id") val id: String,
        @SerializedName("vipName") val vipName: String,
        @SerializedName("dwbh") val dwbh: Int,
        @SerializedName("fpType") val fpType: String,
        @SerializedName("mjid") val mjid: String,
        @SerializedName("mjsid") val mjsid: Int,
        @SerializedName("isQYStock") val isQYStock: Int,
        @SerializedName("isQYCK") val isQYCK: Int,
        @SerializedName("ckid") var ckid: String,
        @SerializedName("isZJCL") val isZJCL: Int,
        @SerializedName("bsqrid") val bsqrid: String,
        @SerializedName("isPHTX") val isPHTX: Int,
        @SerializedName("flag") val flag: Int,
        @SerializedName("isDJZBH") val isDJZBH: Int,
        @SerializedName("isSelectCGWTS") val isSelectCGWTS: Int,
        @SerializedName("khyhName") val khyhName: String,
        @SerializedName("orderMaxCount") val orderMaxCount: Int,
        @SerializedName("isMJTXZBH") val isMJTXZBH: Int,
        @SerializedName("isTSYPDDXD") val isTSYPDDXD: Int,
        @SerializedName("isDJ") var isDJ: Int,
        @SerializedName("isYPFYP") val isYPFYP: Int,
        @SerializedName("isQYTXD") val isQYTXD: Int,
        @SerializedName("isDZFP") val isDZFP: Int,
        @SerializedName("ckType") val ckType: String,
        @SerializedName("printTitle") val printTitle: String,
        @SerializedName("isMustSelect") val isMustSelect: Int,
        @SerializedName("isDefaultSelect") val isDefaultSelect: String,
        @SerializedName("isCG") val isCG: Int,
        @SerializedName("isTSYPMustCKDZ") val isTSYPMustCKDZ: Int
): Parcelable {
    // The write order is the wire format: it must match the argument order in createFromParcel
    // value for value and type for type. For example, rows is written with writeInt and id with
    // writeString, so the reader must call readInt and then readString. Adding, removing or
    // reordering a field on one side only shifts every later value and corrupts the object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(fpType)
        parcel.writeString(mjid)
        parcel.writeInt(mjsid)
        parcel.writeInt(isQYStock)
        parcel.writeInt(isQYCK)
        parcel.writeString(ckid)
        parcel.writeInt(isZJCL)
        parcel.writeString(bsqrid)
        parcel.writeInt(isPHTX)
        parcel.writeInt(flag)
        parcel.writeInt(isDJZBH)
        parcel.writeInt(isSelectCGWTS)
        parcel.writeString(khyhName)
        parcel.writeInt(orderMaxCount)
        parcel.writeInt(isMJTXZBH)
        parcel.writeInt(isTSYPDDXD)
        parcel.writeInt(isDJ)
        parcel.writeInt(isYPFYP)
        parcel.writeInt(isQYTXD)
        parcel.writeInt(isDZFP)
        parcel.writeString(ckType)
        parcel.writeString(printTitle)
        parcel.writeInt(isMustSelect)
        parcel.writeString(isDefaultSelect)
        parcel.writeInt(isCG)
        parcel.writeInt(isTSYPMustCKDZ)
    }

    // Zero means the parcel carries no file descriptors, which holds because only ints and strings
    // are written.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<YaohuoSelectGysBeanFZQ> {
        /**
         * Every readString is followed by !!, so a string field written as null throws
         * NullPointerException here instead of producing an object with a null value.
         */
        override fun createFromParcel(parcel: Parcel): YaohuoSelectGysBeanFZQ {
            return YaohuoSelectGysBeanFZQ(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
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
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls; Android fills it in when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<YaohuoSelectGysBeanFZQ?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a real static field, which is the form Android looks up when
         * recreating Parcelable objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<YaohuoSelectGysBeanFZQ> = Creator()
    }
}
