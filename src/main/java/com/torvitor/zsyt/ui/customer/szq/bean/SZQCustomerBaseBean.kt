/*
 * Holds one customer record that Gson parses from JSON and that Android components pass to each
 * other as a Parcelable. Each SerializedName key equals its property name. writeToParcel and
 * createFromParcel must handle all 21 fields in the same order and with the same types, because a
 * Parcel keeps no field names and is read back strictly in sequence.
 */
package com.torvitor.zsyt.ui.customer.szq.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQCustomerBaseBean(
    @SerializedName("id") val id: String,
    @SerializedName("khid") val khid: String,
    @SerializedName("gysid") val gysid: String,
    @SerializedName("mjid") val mjid: String,
    @SerializedName("qdid") val qdid: String,
    @SerializedName("vipName") val vipName: String,
    @SerializedName("provinceName") val provinceName: String,
    @SerializedName("cityName") val cityName: String,
    @SerializedName("countyName") val countyName: String,
    @SerializedName("firstOrderTime") val firstOrderTime: String,
    @SerializedName("lastOrderTime") val lastOrderTime: String,
    @SerializedName("xdzje") val xdzje: String,
    @SerializedName("ddbs") val ddbs: Int,
    @SerializedName("jyfw") val jyfw: String,
    @SerializedName("gysmc") val gysmc: String,
    @SerializedName("bm") val bm: String,
    @SerializedName("lastTime") val lastTime: String,
    @SerializedName("dabh") val dabh: String,
    @SerializedName("isDABH") val isDABH: Int,
    @SerializedName("remark") val remark: String,
    @SerializedName("type") val type: Int
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor that needs special flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, with ints at positions 13, 19 and 21 (ddbs, isDABH,
     * type). Adding or moving a field means changing the matching read in createFromParcel as
     * well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(khid)
        parcel.writeString(gysid)
        parcel.writeString(mjid)
        parcel.writeString(qdid)
        parcel.writeString(vipName)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(countyName)
        parcel.writeString(firstOrderTime)
        parcel.writeString(lastOrderTime)
        parcel.writeString(xdzje)
        parcel.writeInt(ddbs)
        parcel.writeString(jyfw)
        parcel.writeString(gysmc)
        parcel.writeString(bm)
        parcel.writeString(lastTime)
        parcel.writeString(dabh)
        parcel.writeInt(isDABH)
        parcel.writeString(remark)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<SZQCustomerBaseBean> {
        /**
         * Reads the values in the same order as writeToParcel and passes them by position to the
         * constructor. Each readString is asserted with !!, so a null string in the parcel throws
         * NullPointerException instead of building the bean.
         */
        override fun createFromParcel(parcel: Parcel): SZQCustomerBaseBean {
            return SZQCustomerBaseBean(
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
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Gives Parcelable array support an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<SZQCustomerBaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
