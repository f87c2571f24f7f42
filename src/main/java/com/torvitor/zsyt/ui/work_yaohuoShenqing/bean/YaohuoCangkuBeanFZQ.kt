/*
 * Holds one record that Gson fills from the JSON keys named in the SerializedName annotations, and
 * writes itself to and rebuilds itself from an Android Parcel. The two Parcel methods must
 * therefore keep the same field order and the same types.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YaohuoCangkuBeanFZQ(
    @SerializedName("id") val id: String,
    @SerializedName("ckName") val ckName: String,
    @SerializedName("ckType") val ckType: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("createPerson") val createPerson: String,
    @SerializedName("createPersonID") val createPersonID: String,
    @SerializedName("modifyTime") val modifyTime: String,
    @SerializedName("modifyPersonID") val modifyPersonID: String,
    @SerializedName("modifyPerson") val modifyPerson: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("state") val state: Int,
    @SerializedName("ywgsID") val ywgsID: String,
    @SerializedName("ywgsName") val ywgsName: String,
    @SerializedName("sybName") val sybName: String,
    @SerializedName("sybID") val sybID: String,
    @SerializedName("ywgsbh") val ywgsbh: String,
    @SerializedName("type") val type: Int,
    @SerializedName("isZJCL") val isZJCL: Int
):Parcelable {
    /**
     * Reads values in the order writeToParcel writes them: ten strings, the Int state, five
     * strings, then the Ints type and isZJCL. Reading a String where an Int was written would
     * shift every later field, and !! throws if any string was written as null.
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
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Adding or moving a field means changing this method and the Parcel constructor together,
     * since the Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ckName)
        parcel.writeString(ckType)
        parcel.writeString(createTime)
        parcel.writeString(createPerson)
        parcel.writeString(createPersonID)
        parcel.writeString(modifyTime)
        parcel.writeString(modifyPersonID)
        parcel.writeString(modifyPerson)
        parcel.writeString(remark)
        parcel.writeInt(state)
        parcel.writeString(ywgsID)
        parcel.writeString(ywgsName)
        parcel.writeString(sybName)
        parcel.writeString(sybID)
        parcel.writeString(ywgsbh)
        parcel.writeInt(type)
        parcel.writeInt(isZJCL)
    }

    /**
     * Returning 0 signals that the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires the name CREATOR to rebuild instances from a Parcel, and newArray supplies
     * arrays of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<YaohuoCangkuBeanFZQ> {
        override fun createFromParcel(parcel: Parcel): YaohuoCangkuBeanFZQ {
            return YaohuoCangkuBeanFZQ(parcel)
        }

        override fun newArray(size: Int): Array<YaohuoCangkuBeanFZQ?> {
            return arrayOfNulls(size)
        }
    }
}
