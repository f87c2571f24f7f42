/*
 * A Parcelable holder of three strings. Gson reads and writes each one under its SerializedName
 * key.
 */
package com.torvitor.zsyt.ui.income_cart.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeSelectProviderBean(
    @SerializedName("gys")
    val gys: String,
    @SerializedName("seller")
    val seller: String,
    @SerializedName("name")
    val name: String
) : Parcelable
