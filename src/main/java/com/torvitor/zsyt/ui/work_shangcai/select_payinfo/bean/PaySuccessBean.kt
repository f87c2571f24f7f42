/*
 * Parcelable Gson model of a payment result; SuccessPayActivity reads it from the intent to show
 * order number, type and amount.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean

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
) : Parcelable
