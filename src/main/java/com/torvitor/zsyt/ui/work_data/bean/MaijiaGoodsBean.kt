/*
 * Holds one JSON record read by Gson, mapping snake_case keys such as order_count to camelCase
 * properties, and is Parcelable for passing through a Bundle.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The counts are read as Int and the amounts as Double; the other five fields stay Strings.
 */
@Parcelize
data class MaijiaGoodsBean(
    @SerializedName("product_name") val productName: String,
    @SerializedName("gg") val gg: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("role") val role:String,
    @SerializedName("seller") val seller:String,
    @SerializedName("order_count") val orderCount:Int,
    @SerializedName("order_amount") val orderAmount:Double,
    @SerializedName("send_out_count") val sendOutCount:Int,
    @SerializedName("send_out_amount") val sendOutAmount:Double
):Parcelable
