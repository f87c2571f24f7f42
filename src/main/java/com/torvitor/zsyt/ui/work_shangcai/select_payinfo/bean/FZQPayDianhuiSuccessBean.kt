/*
 * Parcelable Gson model of a payment response holding a buyer and a seller account, read from the
 * account_buyer and account_seller JSON objects; @Parcelize generates the parceling, so it can be
 * passed through intents.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FZQPayDianhuiSuccessBean(
    @SerializedName("account_buyer")
    val accountBuyer: AccountBuyer,
    @SerializedName("account_seller")
    val accountSeller: AccountSeller
) : Parcelable {
    @Parcelize
    data class AccountBuyer(
        @SerializedName("bank")
        val bank: String,
        @SerializedName("account_No")
        val accountNo: String,
        @SerializedName("account_Name")
        val accountName: String,
        @SerializedName("phone_No")
        val phoneNo: String
    ) : Parcelable

    /**
     * Mirrors AccountBuyer field for field, JSON names included, so a key change must be made in
     * both.
     */
    @Parcelize
    data class AccountSeller(
        @SerializedName("bank")
        val bank: String,
        @SerializedName("account_No")
        val accountNo: String,
        @SerializedName("account_Name")
        val accountName: String,
        @SerializedName("phone_No")
        val phoneNo: String
    ) : Parcelable
}
