/*
 * Gson fills the four strings from the JSON keys of the same names. The Parcelable code writes and
 * reads them in the field order four, one, three, two, not in numeric order, and both sides must
 * keep that same sequence.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * “下级单据统计”的实体对象
 */

data class XiajiDanjuCountBean(
    @SerializedName("four")
    val four: String,
    @SerializedName("one")
    val one: String,
    @SerializedName("three")
    val three: String,
    @SerializedName("two")
    val two: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiajiDanjuCountBean> = object : Parcelable.Creator<XiajiDanjuCountBean> {
            override fun newArray(size: Int): Array<XiajiDanjuCountBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): XiajiDanjuCountBean {
                return XiajiDanjuCountBean(parcel)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        four = parcel.readString()!!,
        one = parcel.readString()!!,
        three = parcel.readString()!!,
        two = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order mirrors the private constructor. Writing one before four here would swap those
     * two values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(four)
        dest!!.writeString(one)
        dest!!.writeString(three)
        dest!!.writeString(two)
    }
}
