/*
 * Holds one approval list row whose read-only fields Gson fills from the JSON keys named in
 * SerializedName, plus a mutable isSelected flag. Parcelable support lets the row pass between
 * Android components, and writeToParcel and createFromParcel must handle the fields in the same
 * order.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FZQShenpiBean(
        var isSelected: Boolean,
        @SerializedName("rows")
    val rows: Int,

        @SerializedName("id")
    val id: String,

        @SerializedName("gys")
    val gys: String,

        @SerializedName("name")
    val name: String,

        @SerializedName("cgs")
    val cgs: String,

        @SerializedName("current_amount")
    val currentAmount: String,

        @SerializedName("shzt")
    val shzt: String,

        @SerializedName("current_date")
    val currentDate: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, which createFromParcel reads back with readInt() != 0,
        // so 1 becomes true and 0 becomes false.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(gys)
        parcel.writeString(name)
        parcel.writeString(cgs)
        parcel.writeString(currentAmount)
        parcel.writeString(shzt)
        parcel.writeString(currentDate)
    }

    /**
     * Zero declares that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FZQShenpiBean> {
        override fun createFromParcel(parcel: Parcel): FZQShenpiBean {
            // Values are read in exactly the order writeToParcel wrote them; the !! throws
            // NullPointerException if a string read back is null.
            return FZQShenpiBean(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FZQShenpiBean?> {
            return arrayOfNulls(size)
        }
    }
}
