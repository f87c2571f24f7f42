/*
 * Holds three editable text values with Gson keys and copies them through a Parcel. writeToParcel
 * and CREATOR handle the Strings in the same order: zibianhao, caigoushang, remark.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class IncomeDialogBean(

    @SerializedName(value = "zibianhao")
    var zibianhao: String,

    @SerializedName(value = "caigoushang")
    var caigoushang: String,

    @SerializedName(value = "remark")
    var remark: String

) : BaseBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IncomeDialogBean> {
            override fun createFromParcel(parcel: Parcel): IncomeDialogBean {
                // Each readString()!! throws if the Parcel holds null in that slot, so all three
                // Strings must be written non-null.
                return IncomeDialogBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IncomeDialogBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zibianhao)
        dest.writeString(caigoushang)
        dest.writeString(remark)
    }
}
