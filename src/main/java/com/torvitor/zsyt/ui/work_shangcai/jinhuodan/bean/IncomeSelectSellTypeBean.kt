/*
 * Holds one sell-type choice with a check flag. It is parsed by Gson from id and name and
 * parcelled as an Int flag followed by two Strings. It does not extend BaseBean.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncomeSelectSellTypeBean(

    var isCheck: Boolean = true,

    @SerializedName(value = "id")
    var id: String,

    @SerializedName(value = "name")
    var name: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IncomeSelectSellTypeBean> {
            override fun createFromParcel(parcel: Parcel): IncomeSelectSellTypeBean {
                return IncomeSelectSellTypeBean(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IncomeSelectSellTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0 and read back as != 0, so a false value survives the round trip.
        dest.writeInt(if (isCheck) 1 else 0)
        dest.writeString(id)
        dest.writeString(name)
    }
}
