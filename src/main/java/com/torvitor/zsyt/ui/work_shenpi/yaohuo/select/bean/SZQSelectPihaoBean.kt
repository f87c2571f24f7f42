/*
 * Holds one record that Gson fills from the JSON keys in the @SerializedName annotations, and lets
 * that record pass between Android components as a Parcelable. writeToParcel writes all nineteen
 * constructor values in declaration order. Creator.createFromParcel reads them back in exactly
 * that order and with the same types to rebuild the object, so the two lists must change together
 * whenever a field is added, removed or moved.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class SZQSelectPihaoBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("spid")
    val spid: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("yxqz")
    val yxqz: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spgg")
    val spgg: String,
    @SerializedName("is_yxq")
    val isYxq: Int,
    @SerializedName("yxqZ_txt")
    val yxqZTxt: String,
    @SerializedName("scqr")
    val scqr: String,//生产日期
    @SerializedName("scqR_txt")
    val scqRTxt: String,
    @SerializedName("jinHuoJia")
    val jinHuoJia: Double,
    @SerializedName("warehouseId")
    val warehouseId: String,
    @SerializedName("warehouse")
    val warehouse: String,
    @SerializedName("hexianghao")
    val hexianghao: String,
    @SerializedName("hq")
    val hq: String,
    @SerializedName("sccs")
    val sccs: String,
    @SerializedName("zxsl")
    val zxsl: Int

) : BaseBean(),Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SZQSelectPihaoBean> = Creator()
    }

    class Creator : Parcelable.Creator<SZQSelectPihaoBean> {
        override fun createFromParcel(parcel: Parcel): SZQSelectPihaoBean {
            // The arguments are positional, so each read must match its write: the fifth value is
            // read with readInt as quantity, and the thirteenth with readDouble as jinHuoJia. Each
            // string is forced with !!, so a null string in the parcel throws a
            // NullPointerException here.
            return SZQSelectPihaoBean(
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
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SZQSelectPihaoBean?> {
            // Returns an all-null array of the requested size, which the runtime fills when it
            // unparcels an array of these beans.
            return arrayOfNulls(size)
        }
    }

    /**
     * Uses writeInt for the three Int fields, writeDouble for jinHuoJia and writeString for all
     * the others, mirroring the read calls in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(spid)
        parcel.writeString(spph)
        parcel.writeString(spmc)
        parcel.writeInt(quantity)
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

    override fun describeContents(): Int {
        // Zero tells the runtime the parcel carries no special objects such as file descriptors.
        return 0
    }

}
