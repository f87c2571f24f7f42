/*
 * Holds one record that Gson decodes from the snake_case JSON keys in the annotations, and
 * Parcelize generates its Parcelable code. A companion factory builds a blank instance.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class XiaoshouInfoBean(
    @SerializedName("create_by")
    val createBy: String,
    @SerializedName("create_date")
    val createDate: String,
    @SerializedName("gys")
    val gys: String,
    @SerializedName("cgs")
    val cgs: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("send_out_amount")
    val sendOutAmount: String,
    @SerializedName("send_out_date")
    val sendOutDate: String,
    @SerializedName("address")
    val address: String
) : Parcelable {
    companion object {
        /**
         * Sets every String field to an empty string and amount to 0.0, giving a non-null instance
         * for places where no parsed record exists.
         */
        fun getDefault() = XiaoshouInfoBean(
            "",
            "",
            "",
            "",
            0.0,
            "",
            "",
            ""
        )
    }
}
