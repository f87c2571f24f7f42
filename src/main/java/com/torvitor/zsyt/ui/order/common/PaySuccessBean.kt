/*
 * A Parcelable payment result passed by Intent to the success screen, with its three fields mapped
 * from snake_case JSON keys by Gson.
 */
package com.torvitor.zsyt.ui.order.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaySuccessBean(

    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("pay_type")
    val payType: String,
    @SerializedName("amount")
    val amount: Double
):Parcelable
