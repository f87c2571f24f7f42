/*
 * Gson-parsed record of title, id and company from same-named JSON keys, parcelable for passing
 * between Android components.
 */
package com.torvitor.zsyt.ui.customer.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodChartBean(
    @SerializedName("title")
    val title:String,
    @SerializedName("id")
    val id:String,
    @SerializedName("company")
    val company:String,
) : Parcelable
