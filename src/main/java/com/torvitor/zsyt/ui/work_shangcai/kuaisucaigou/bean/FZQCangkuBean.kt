/*
 * Holds one record whose JSON keys map to the constructor properties through Gson's
 * SerializedName, and makes it Parcelable so it can be passed through Android Parcels.
 * writeToParcel flattens the fields in a fixed sequence and CREATOR rebuilds the object by reading
 * them back in that same sequence, so both lists must always change together.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FZQCangkuBean(
        @SerializedName("id") val id: String,
        @SerializedName("ckName") val ckName: String,
        @SerializedName("ckType") val ckType: String,
        @SerializedName("createTime") val createTime: String, // 创建日期
        @SerializedName("createPerson") val createPerson: String, // 创建人名称
        @SerializedName("createPersonID") val createPersonID: String, // 创建人ID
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
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FZQCangkuBean> = object : Parcelable.Creator<FZQCangkuBean> {
            override fun createFromParcel(parcel: Parcel): FZQCangkuBean {
                // Reads mirror writeToParcel exactly: ten strings, the state Int, five strings,
                // then the type and isZJCL Ints; the not-null assertions throw if a string slot
                // holds null.
                return FZQCangkuBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<FZQCangkuBean?> {
                // The returned array starts with every element null.
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    /**
     * The write order defines the parcel layout, so adding, removing or reordering a field must be
     * matched in createFromParcel.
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

}
