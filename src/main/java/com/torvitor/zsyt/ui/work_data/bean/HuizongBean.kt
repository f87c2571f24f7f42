/*
 * Parcelable record that Gson builds from eight JSON keys matching its property names one to one;
 * HuizongAdapter reads seven of them to fill a list row.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HuizongBean(
    @SerializedName("bmName")
    val bmName: String,
    @SerializedName("fbName")
    val fbName: String,
    @SerializedName("ywgsName")
    val ywgsName: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("kcsl")
    val kcsl: String,
    @SerializedName("kfsl")
    val kfsl: String,
    @SerializedName("sort")
    val sort: String
) : Parcelable
