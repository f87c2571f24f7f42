/*
 * Holds one selectable batch row that Gson fills from JSON through the @SerializedName keys and
 * that can be passed between Android components as a Parcelable. writeToParcel writes all twenty
 * properties in declaration order, and the Parcel constructor reads them back in that same order
 * and with the same types. CREATOR exposes that constructor to the framework.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class FZQXiaoshouSelectPHBean(
        @SerializedName("id") val id: String,
        @SerializedName("spid") val spid: String,
        @SerializedName("spph") val spph: String,
        @SerializedName("spmc") val spmc: String,
        @SerializedName("kfsl") val kfsl: Int,
        @SerializedName("sjsl") val sjsl: Int,
        @SerializedName("yxqz") val yxqz: String,
        @SerializedName("spbh") val spbh: String,
        @SerializedName("spgg") val spgg: String,
        @SerializedName("is_yxq") val isYxq: Int,
        @SerializedName("yxqZ_txt") val yxqZTxt: String,
        @SerializedName("scqr") val scqr: String,
        @SerializedName("scqR_txt") val scqRTxt: String,
        @SerializedName("jinHuoJia") val jinHuoJia: Double,
        @SerializedName("warehouseId") val warehouseId: String,
        @SerializedName("warehouse") val warehouse: String,
        @SerializedName("hexianghao") val hexianghao: String,
        @SerializedName("hq") val hq: String,
        @SerializedName("sccs") val sccs: String,
        @SerializedName("zxsl") val zxsl: Int) : BaseBean(), Parcelable {

    /**
     * Each read must match the position and type of the matching write in writeToParcel;
     * reordering or adding a property on one side only shifts every later value. The !! after each
     * readString throws NullPointerException if a null string was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())

    /**
     * flags is ignored; the four Int properties and jinHuoJia are written as primitives, and
     * everything else is written as a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(spid)
        parcel.writeString(spph)
        parcel.writeString(spmc)
        parcel.writeInt(kfsl)
        parcel.writeInt(sjsl)
        parcel.writeString(yxqz)
        parcel.writeString(spbh)
        parcel.writeString(spgg)
        parcel.writeInt(isYxq)
        parcel.writeString(yxqZTxt)
        parcel.writeString(scqr)
        parcel.writeString(scqRTxt)
        parcel.writeDouble(jinHuoJia)
        parcel.writeString(warehouseId)
        parcel.writeString(warehouse)
        parcel.writeString(hexianghao)
        parcel.writeString(hq)
        parcel.writeString(sccs)
        parcel.writeInt(zxsl)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR, since Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<FZQXiaoshouSelectPHBean> {
        override fun createFromParcel(parcel: Parcel): FZQXiaoshouSelectPHBean {
            return FZQXiaoshouSelectPHBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<FZQXiaoshouSelectPHBean?> {
            return arrayOfNulls(size)
        }
    }
}
