/*
 * Holds one goods line, decoded by Gson through the @SerializedName keys, and passes it between
 * Android components as a Parcel. writeToParcel writes the nine fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must change
 * together. isSelected has no key and can change after construction; every other field is
 * read-only.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class FZQIncomeBean(
    var isSelected: Boolean,

    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "spmc")
    val spmc: String,

    @SerializedName(value = "gg")
    val gg: String,

    @SerializedName(value = "sccs")
    val sccs: String,

    @SerializedName(value = "count")
    val count: Int,

    @SerializedName(value = "ck")
    val ck: String,

    @SerializedName(value = "price")
    val price: Double,

    @SerializedName(value = "zddj")
    val zddj: Boolean

) : BaseBean(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FZQIncomeBean> {
            override fun createFromParcel(parcel: Parcel): FZQIncomeBean {
                return FZQIncomeBean(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FZQIncomeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as an Int: true is written as 1 and comes back true because 1 != 0.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(id)
        dest.writeString(spmc)
        dest.writeString(gg)
        dest.writeString(sccs)
        dest.writeInt(count)
        dest.writeString(ck)
        dest.writeDouble(price)
        dest.writeInt(if (zddj) 1 else 0)
    }
}
