/*
 * Holds one record for a sales selection screen, with Gson mapping each JSON key in its
 * SerializedName annotation onto a constructor property. It implements Parcelable so the record
 * can be passed between Android components: writeToParcel writes the nineteen properties in
 * constructor order, and CREATOR reads them back in that same order.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class SZQXiaoshouSelectPHBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("spid")
    val spid: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("spmc")
    val spmc: String,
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
    val scqr: String,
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
    @SerializedName("quantity")
    val quantity:Int,
    @SerializedName("zxsl")
    val zxsl:Int
) : BaseBean(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each property with the call for its type (string, int, double), in declaration order;
     * adding, removing or reordering a property here needs the same change in createFromParcel, or
     * later values are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(spid)
        parcel.writeString(spph)
        parcel.writeString(spmc)
        parcel.writeString(yxqz)
        parcel.writeString(spbh)
        parcel.writeString(spgg)
        parcel.writeInt(isYxq)
        parcel.writeString(yxqZTxt)
        parcel.writeString(scqr)
        parcel.writeString(scqRTxt)
        // This is the only double; createFromParcel must call readDouble at exactly this position,
        // or every field after it is misread.
        parcel.writeDouble(jinHuoJia)
        parcel.writeString(warehouseId)
        parcel.writeString(warehouse)
        parcel.writeString(hexianghao)
        parcel.writeString(hq)
        parcel.writeString(sccs)
        parcel.writeInt(quantity)
        parcel.writeInt(zxsl)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SZQXiaoshouSelectPHBean> {
        override fun createFromParcel(parcel: Parcel): SZQXiaoshouSelectPHBean {
            // Reads values positionally, mirroring writeToParcel; each !! throws
            // NullPointerException if the parcel yields a null string at that position.
            return SZQXiaoshouSelectPHBean(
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
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls that the framework fills in when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<SZQXiaoshouSelectPHBean?> {
            return arrayOfNulls(size)
        }
    }
}
