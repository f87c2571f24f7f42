/*
 * Holds one product row with its batch, price, and order, audit and send-out counts. Gson fills
 * each field from the JSON key named in its annotation, and Parcelable lets the object be passed
 * between screens in a Bundle.
 */
package com.torvitor.zsyt.ui.need_buy.szq.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isOpen is the only field that can change after construction, and it has no JSON key annotation.
 */
@Parcelize
data class SZQProductBean(
    var isOpen: Boolean = false,
    @SerializedName("yhlx")
    val yhlx: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("production")
    val production: String,
    @SerializedName("spec")
    val spec: String,
    @SerializedName("validUntilText")
    val validUntilText: String,
    @SerializedName("fCl")
    val fCl: Int,
    @SerializedName("batch")
    val batch: String,
    @SerializedName("orderAmount")
    val orderAmount: Int,
    @SerializedName("orderCount")
    val orderCount: Int,
    @SerializedName("currentPrice")
    val currentPrice: Double,
    @SerializedName("currentCount")
    val currentCount: Int,
    @SerializedName("auditCount")
    val auditCount: Int,
    @SerializedName("sendOutCount")
    val sendOutCount: Int
): Parcelable
