/*
 * Models one customer record decoded by Gson, with each property bound to a JSON key through
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two sequences form one shared layout. Most strings
 * are read with !!, so a null found in those slots throws, while the last three strings and the
 * nullable Int may be absent.
 */
package com.torvitor.zsyt.ui.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerBean(
    @SerializedName("rows") val rows: Int,
    @SerializedName("id") val id: String,
    @SerializedName("flag") val flag: Int,
    @SerializedName("ztmc") val ztmc: String,
    @SerializedName("qdid") val qdid: String,
    @SerializedName("khid") val khid: String,
    @SerializedName("khdwbh") val khdwbh: Int,
    @SerializedName("khmc") val khmc: String,
    @SerializedName("ghdwbm") val ghdwbm: String,
    @SerializedName("khyh") val khyh: String,
    @SerializedName("khzh") val khzh: String,
    @SerializedName("gysid") val gysid: String,
    @SerializedName("gysmc") val gysmc: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("isOrder") val isOrder: Int,
    @SerializedName("bm") val bm: String,
    @SerializedName("lastTime") val lastTime: String,
    @SerializedName("totalAmount") val totalAmount: String,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("applyReason") val applyReason: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("gspFlag") val gspFlag: Int,
    @SerializedName("gspFlagReason") val gspFlagReason: String,
    @SerializedName("mjid") val mjid: String?,
    @SerializedName("mjmc") val mjmc: String?,
    @SerializedName("zhgxsj") val zhgxsj: String?,
    @SerializedName("isSPGHDWBind") val isSPGHDWBind: Int?
) : Parcelable {
    /**
     * Values are read by position, so adding, removing or reordering a property means changing
     * writeToParcel the same way, or every later value lands in the wrong field or type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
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
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing value, 1 a present one
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeInt(flag)
        parcel.writeString(ztmc)
        parcel.writeString(qdid)
        parcel.writeString(khid)
        parcel.writeInt(khdwbh)
        parcel.writeString(khmc)
        parcel.writeString(ghdwbm)
        parcel.writeString(khyh)
        parcel.writeString(khzh)
        parcel.writeString(gysid)
        parcel.writeString(gysmc)
        parcel.writeString(createTime)
        parcel.writeInt(isOrder)
        parcel.writeString(bm)
        parcel.writeString(lastTime)
        parcel.writeString(totalAmount)
        parcel.writeInt(totalCount)
        parcel.writeString(applyReason)
        parcel.writeString(remark)
        parcel.writeInt(gspFlag)
        parcel.writeString(gspFlagReason)
        // These three properties are nullable, and writeString and readString both carry null, so
        // they need no presence marker.
        parcel.writeString(mjid)
        parcel.writeString(mjmc)
        parcel.writeString(zhgxsj)
        // Parcel has no null Int, so a marker comes before the value: null writes just 0, while 7
        // writes 1 then 7, matching the conditional read in the constructor.
        if (isSPGHDWBind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSPGHDWBind)
        }
    }

    /**
     * Zero signals that the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomerBean> {
        override fun createFromParcel(parcel: Parcel): CustomerBean {
            return CustomerBean(parcel)
        }

        override fun newArray(size: Int): Array<CustomerBean?> {
            return arrayOfNulls(size)
        }
    }
}
