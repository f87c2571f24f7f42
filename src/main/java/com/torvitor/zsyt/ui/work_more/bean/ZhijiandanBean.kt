/*
 * Holds one record's five strings as Gson reads them from JSON, and makes the record Parcelable so
 * it can travel between Android components. Serialization is positional: writeToParcel emits spid,
 * spbh, spmc, gg and sccs, and the private constructor, reached through CREATOR, reads them back
 * in the same sequence.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZhijiandanBean(
    @SerializedName("spid") // 商品ID
    val spid: String,
    @SerializedName("spbh") // 商品编号
    val spbh: String,
    @SerializedName("spmc") // 商品名称
    val spmc: String,
    @SerializedName("gg") // 商品规格
    val gg: String,
    @SerializedName("sccs") // 商品生产厂商
    val sccs: String

): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZhijiandanBean> = object : Parcelable.Creator<ZhijiandanBean> {
            override fun newArray(size: Int): Array<ZhijiandanBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ZhijiandanBean {
                return ZhijiandanBean(parcel)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        spid = parcel.readString()!!,
        spbh = parcel.readString()!!,
        spmc = parcel.readString()!!,
        gg = parcel.readString()!!,
        sccs = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These five writes must match the five reads in the private constructor one for one, or
     * fields arrive in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(spid)
        dest!!.writeString(spbh)
        dest!!.writeString(spmc)
        dest!!.writeString(gg)
        dest!!.writeString(sccs)
    }
}
