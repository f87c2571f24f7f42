/*
 * Holds the order id, product number, warehouse id and product id sent to api.zqSelectPHList;
 * warehouseId serializes in camelCase, unlike the snake_case keys.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SZQSelectPihaoParams(
    @SerializedName("order_id")
    val orderId: String?,

    @SerializedName("product_no")
    val productNo: String?,

    @SerializedName("warehouseId")
    val warehouseId: String?,

    @SerializedName("product_id")
    val productId: String?,
) : Parcelable
