/*
 * Holds one company row that Gson fills from the JSON keys in the SerializedName annotations, plus
 * an isSelected flag, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes all fourteen values in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order, so the two lists must always change together.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShenpiCompanyBean(
    var isSelected: Boolean,
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("khmc")
    val khmc: String,
    @SerializedName("ghdwbm")
    val ghdwbm: String,
    @SerializedName("qdName")
    val qdName: String,
    @SerializedName("gysmc")
    val gysmc: String,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("ztmc")
    val ztmc: String,
    @SerializedName("bdsj")
    val bdsj: String,
    @SerializedName("sqsj")
    val sqsj: String,
    @SerializedName("spsj")
    val spsj: String,
    @SerializedName("thsj")
    val thsj: String,
    @SerializedName("thyy")
    val thyy: String

) : Parcelable {
    /**
     * The companion is named CREATOR so that Android can find it as the class's static CREATOR
     * field when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShenpiCompanyBean> {
        override fun createFromParcel(parcel: Parcel): ShenpiCompanyBean {
            // Arguments are read by position, in the exact order writeToParcel wrote them. The
            // boolean comes from an int, where any nonzero value is true. Each !! throws if a null
            // string was stored in that slot.
            val bean = ShenpiCompanyBean(
                parcel.readInt() != 0,
                parcel.readInt(),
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
                parcel.readString()!!
            )

            return bean
        }

        override fun newArray(size: Int): Array<ShenpiCompanyBean?> {
            // Returns size null slots, which is why the element type is nullable.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0 because Parcel gets no boolean here, and createFromParcel
        // turns it back with != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(khmc)
        parcel.writeString(ghdwbm)
        parcel.writeString(qdName)
        parcel.writeString(gysmc)
        parcel.writeInt(flag)
        parcel.writeString(ztmc)
        parcel.writeString(bdsj)
        parcel.writeString(sqsj)
        parcel.writeString(spsj)
        parcel.writeString(thsj)
        parcel.writeString(thyy)
    }
}
