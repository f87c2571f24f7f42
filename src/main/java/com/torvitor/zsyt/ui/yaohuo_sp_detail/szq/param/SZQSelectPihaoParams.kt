/*
 * Parcelable query parameters for zqSelectPHList. Gson writes each field under its SerializedName
 * key, and all four fields are nullable.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class SZQSelectPihaoParams(
    @SerializedName(value = "order_id") val orderId: String?,
    @SerializedName(value = "product_no") val productNo: String?,
    @SerializedName(value = "warehouseId") val warehouseId: String?, // 仓库ID
    @SerializedName(value = "product_id") val productId: String?, // 商品ID

) : Parcelable
