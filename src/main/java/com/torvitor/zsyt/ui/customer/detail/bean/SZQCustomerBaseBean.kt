/*
 * Holds one customer's base record: Gson fills it from JSON keys given by the SerializedName
 * annotations, and Parcelable lets it pass between Android components in a Bundle or Intent.
 * writeToParcel flattens the 21 properties in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.torvitor.zsyt.ui.customer.detail.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description:客户基础信息数据类
 */
data class SZQCustomerBaseBean (
    @SerializedName("id")             val id: String,
    @SerializedName("khid")          val khid: String,
    @SerializedName("gysid")           val gysid: String,
    @SerializedName("mjid")             val mjid: String,
    @SerializedName("qdid")            val qdid: String,
    @SerializedName("vipName")       val vipName: String,
    @SerializedName("provinceName")   val provinceName: String,
    @SerializedName("cityName")   val cityName: String,
    @SerializedName("countyName")        val countyName: String,
    @SerializedName("firstOrderTime")             val firstOrderTime: String,
    @SerializedName("lastOrderTime")   val lastOrderTime: String,
    @SerializedName("xdzje")      val xdzje: String,
    @SerializedName("ddbs")           val ddbs: Int,
    @SerializedName("jyfw")           val jyfw: String,
    @SerializedName("gysmc")       val gysmc: String,
    @SerializedName("bm")             val bm: String,
    @SerializedName("lastTime")     val lastTime: String,
    /** 档案编号 */                      @SerializedName("dabh")             val dabh: String,
    @SerializedName("isDABH")            val isDABH: Int,
    @SerializedName("remark")            val remark: String,
    @SerializedName("type")             val type: Int
):Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them. Strings and Ints are not
     * tagged, so any mismatch in order or type shifts every later value. Each !! throws
     * NullPointerException if a string was written as null.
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
    ) {
    }

    /**
     * Writes 21 values. Any added or moved property must appear at the same position here and in
     * the Parcel constructor. For example, ddbs is the 13th value, written with writeInt and read
     * with readInt as the 13th argument.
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

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android requires to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<SZQCustomerBaseBean> {
        override fun createFromParcel(parcel: Parcel): SZQCustomerBaseBean {
            return SZQCustomerBaseBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the caller fills it with
         * unparcelled items.
         */
        override fun newArray(size: Int): Array<SZQCustomerBaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
