/*
 * Carries three string filters, a list of strings and a boolean flag. Gson uses the SerializedName
 * keys, and Parcelize lets it pass through Intent extras.
 */
package com.torvitor.zsyt.ui.income_cart.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeListParams(
    @SerializedName("gys")
    val gys: String,
    @SerializedName("cgs")
    val cgs: String,
    @SerializedName("seller")
    val seller: String,
    @SerializedName("xslb")
    val xslb: List<String>,
    @SerializedName("all")
    val all: Boolean,
) : Parcelable
