/*
 * Parcelable Gson model of a single bank account; its four fields and JSON keys match each nested
 * account in FZQPayDianhuiSuccessBean.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SZQPayDianhuiSuccessBean(
    @SerializedName("bank")
    val bank: String,
    @SerializedName("account_No")
    val accountNo: String,
    @SerializedName("account_Name")
    val accountName: String,
    @SerializedName("phone_No")
    val phoneNo: String
) : Parcelable
