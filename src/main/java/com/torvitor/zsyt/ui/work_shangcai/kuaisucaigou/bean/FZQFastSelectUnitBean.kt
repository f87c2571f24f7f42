/*
 * Holds one unit record that Gson fills from JSON keys of the same names, and lets it travel
 * inside an Android Parcel, for example between screens. Beyond Parcelable, it extends BaseBean.
 * writeToParcel writes the seventeen constructor fields as a mix of ints and strings.
 * CREATOR.createFromParcel reads them back in exactly the same order. The two sequences therefore
 * form one wire format and must always change together.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class FZQFastSelectUnitBean(

    @SerializedName("rows") val rows: Int,
    @SerializedName("ywgsid") val ywgsid: String,
    @SerializedName("id") val id: String,
    @SerializedName("vipName") val vipName: String,
    @SerializedName("dwbh") val dwbh: Int,
    @SerializedName("ghdwbm") val ghdwbm: String,
    @SerializedName("khhkty") val khhkty: Int,
    @SerializedName("jjdq") val jjdq: String,
    @SerializedName("yjdq") val yjdq: String,
    @SerializedName("registerTime") val registerTime: String,
    @SerializedName("gspFlag") val gspFlag: Int,
    @SerializedName("flag") val flag: Int,
    @SerializedName("fplx") val fplx: String,
    @SerializedName("qdid") val qdid: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("tsyphz") val tsyphz: Int,
    @SerializedName("zzljtx") val zzljtx: String

) : Parcelable, BaseBean() {

    companion object CREATOR : Parcelable.Creator<FZQFastSelectUnitBean> {
        /**
         * Arguments are consumed positionally, so the readInt and readString calls must match
         * writeToParcel slot by slot. Swapping one int and one string makes every later value land
         * in the wrong field. Each string slot must hold a non-null value, because !! throws
         * NullPointerException when readString returns null.
         */
        override fun createFromParcel(parcel: Parcel): FZQFastSelectUnitBean {
            return FZQFastSelectUnitBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * The Parcelable machinery calls this to size typed arrays, such as when a list of these
         * records is unparceled; every slot starts null.
         */
        override fun newArray(size: Int): Array<FZQFastSelectUnitBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 marks the record as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. Adding, removing or moving a field here needs the same edit
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(ywgsid)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(ghdwbm)
        parcel.writeInt(khhkty)
        parcel.writeString(jjdq)
        parcel.writeString(yjdq)
        parcel.writeString(registerTime)
        parcel.writeInt(gspFlag)
        parcel.writeInt(flag)
        parcel.writeString(fplx)
        parcel.writeString(qdid)
        parcel.writeString(remark)
        parcel.writeInt(tsyphz)
        parcel.writeString(zzljtx)
    }
}
