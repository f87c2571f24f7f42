/*
 * Carries a settings payload decoded by Gson and passes it through a Parcel. Two flags are written
 * around a String list and read back in the same order by CREATOR.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class FZQIncomeSettingBean(

    @SerializedName(value = "cgwts")
    val cgwts: Boolean,

    @SerializedName(value = "wts")
    val wts: List<String>,

    @SerializedName(value = "displayPaymentCustom")
    val displayPaymentCustom: Boolean

    ) : BaseBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FZQIncomeSettingBean> {
            override fun createFromParcel(parcel: Parcel): FZQIncomeSettingBean {
                return FZQIncomeSettingBean(
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FZQIncomeSettingBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order flag, list, flag is the order createFromParcel reads, so it must not change on
        // one side only.
        dest.writeInt(if (cgwts) 1 else 0)
        dest.writeStringList(wts)
        dest.writeInt(if (displayPaymentCustom) 1 else 0)
    }
}
