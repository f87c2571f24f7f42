/*
 * Describes one goods record: Gson fills its properties from JSON keys named in @SerializedName,
 * and Android's Parcelable contract lets it travel through a Parcel, for example in an Intent or
 * Bundle. writeToParcel flattens the 24 properties in constructor order, ints with writeInt and
 * strings with writeString. Creator rebuilds the object by reading them back in that same
 * sequence. Any new property must be added to the constructor, to writeToParcel and to
 * createFromParcel at the same position.
 */
package com.torvitor.zsyt.ui.work_base.shangpin.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class DownGoodBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("spid")
    val spid: String,
    @SerializedName("sqrmc")
    val sqrmc: String,
    @SerializedName("mjmc")
    val mjmc: String,
    @SerializedName("gysmc")
    val gysmc: String,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("spzt")
    val spzt: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("spjm")
    val spjm: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("jx")
    val jx: String,
    @SerializedName("dw")
    val dw: String,
    @SerializedName("zxsl")
    val zxsl: Int,
    @SerializedName("yxq")
    val yxq: Int,
    @SerializedName("pzwh")
    val pzwh: String,
    @SerializedName("pzwhyxq")
    val pzwhyxq: String,
    @SerializedName("pzwhisExpire")
    val pzwhisExpire: Int,
    @SerializedName("jyfw")
    val jyfw: String,
    @SerializedName("modifyTime")
    val modifyTime: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("isOTC")
    val isOTC: Int
) : BaseBean(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownGoodBean> = Creator()
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no field names, only a sequence of values, so the write order is the format.
     * Skipping or swapping one write shifts every later value onto the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(spid)
        parcel.writeString(sqrmc)
        parcel.writeString(mjmc)
        parcel.writeString(gysmc)
        parcel.writeInt(flag)
        parcel.writeString(spzt)
        parcel.writeString(spbh)
        parcel.writeString(spmc)
        parcel.writeString(spjm)
        parcel.writeString(gg)
        parcel.writeString(scqy)
        parcel.writeString(jx)
        parcel.writeString(dw)
        parcel.writeInt(zxsl)
        parcel.writeInt(yxq)
        parcel.writeString(pzwh)
        parcel.writeString(pzwhyxq)
        parcel.writeInt(pzwhisExpire)
        parcel.writeString(jyfw)
        parcel.writeString(modifyTime)
        parcel.writeString(createTime)
        parcel.writeInt(isOTC)
    }

    class Creator : Parcelable.Creator<DownGoodBean> {
        // Reads the fields in the same order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): DownGoodBean {
            // Arguments follow constructor order: the 1st readInt is rows, the 7th value is flag
            // and the 24th is isOTC. The !! matches the non-null String properties that
            // writeToParcel wrote.
            return DownGoodBean(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }

        /**
         * Parcel calls this when it reads a typed array of these objects, and then fills each
         * slot.
         */
        override fun newArray(size: Int): Array<DownGoodBean?> {
            return arrayOfNulls(size)
        }
    }
}
