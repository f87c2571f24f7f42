/*
 * Carries one detail record read by Gson and made Parcelable for Intents or Bundles; isOpen is its
 * only var, so it can change after parsing.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so isOpen is parcelled too, but no state
 * held in BaseBean is.
 */
@Parcelize
data class YaohuoMingxiBeanFZQ(
    var isOpen: Boolean = false,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("spec")
    val spec: String,
    @SerializedName("production")
    val production: String,
    @SerializedName("orderCount")
    val orderCount: Int,
    @SerializedName("auditCount")
    val auditCount: Int,
    @SerializedName("sendOutCount")
    val sendOutCount: Int,
    @SerializedName("currentPrice")
    val currentPrice: String,
    @SerializedName("currentCount")
    val currentCount: Int,
    @SerializedName("batch")
    val batch: String,
    @SerializedName("validUntilText")
    val validUntilText: String,
    @SerializedName("fcl")
    val fcl: Int,
    @SerializedName("zjd")
    val zjd: String,
    @SerializedName("detailID")
    val detailID: String
) : BaseBean(), Parcelable
