/*
 * Filter parameters for an income list request, written by Gson under the listed JSON keys and
 * parcelable across Android components.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson writes xslb as a JSON array of strings, so an empty list is sent as an empty array.
 */
@Parcelize
data class IncomeListParams(
    @SerializedName("gys") val gys: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("seller") val seller: String,
    @SerializedName("xslb") val xslb: List<String>,
    @SerializedName("all") val all: Boolean
) : Parcelable
