/*
 * Holds one goods row that Gson fills from the JSON keys named in the annotations, and that
 * Android components can pass to each other as a Parcelable.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The order count and amount are kept as strings, but the send-out count and amount parse into Int
 * and Double, so math on the order fields needs conversion first.
 */
@Parcelize
data class XiaoshouGoodsBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("ph")
    val ph: String,
    @SerializedName("order_count")
    val orderCount: String,
    @SerializedName("order_amount")
    val orderAmount: String,
    @SerializedName("send_out_count")
    val sendOutCount: Int,
    @SerializedName("send_out_amount")
    val sendOutAmount: Double,
) : Parcelable
