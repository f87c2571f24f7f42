/*
 * Describes one provider entry, decoded by Gson from gys, seller and name, and parcelled as three
 * Strings in that order. Unlike most of the beans beside it, it does not extend BaseBean.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncomeSelectProviderBean(

    @SerializedName(value = "gys")
    val gys: String,

    @SerializedName(value = "seller")
    val seller: String,

    @SerializedName(value = "name")
    val name: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IncomeSelectProviderBean> {
            override fun createFromParcel(parcel: Parcel): IncomeSelectProviderBean {
                return IncomeSelectProviderBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<IncomeSelectProviderBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order gys, seller, name matches the read order in createFromParcel.
        dest.writeString(gys)
        dest.writeString(seller)
        dest.writeString(name)
    }
}
