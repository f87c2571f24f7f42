/*
 * Holds one product row of a detail response: Gson fills it from the JSON keys named in each
 * SerializedName, and Parcelize lets it pass between Android components. The var fields for batch,
 * counts, price and amount can be changed in place after parsing.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, isOpen included, so a flag set on screen survives
 * parceling. isOpen has no SerializedName, so Gson matches it by its own field name.
 */
@Parcelize
data class FZQYaohuoDetailProductBean(
        @SerializedName("id")
        val id:String?,
        @SerializedName("product_name")
        val productName:String?,
        @SerializedName("ph")
        var ph:String?,
        @SerializedName("jinhuojia")
        val jinhuojia:Double,
        @SerializedName("gg")
        val gg:String?,
        @SerializedName("sccs")
        val sccs:String?,
        @SerializedName("current_count")
        var currentCount:Int,
        @SerializedName("current_price")
        var currentPrice:Double,
        @SerializedName("current_amount")
        var currentAmount:Double,
        @SerializedName("product_id")
        val productId:String?,
        @SerializedName("warehouse_id")
        val warehouseId:String?,
        @SerializedName("warehouse")
        val warehouse:String?,
        @SerializedName("stock_id")
        val stockId:String?,
        @SerializedName("hexianghao")
        val hexianghao:String?,
        @SerializedName("hq")
        val hq:String?,
        @SerializedName("order_count")
        var orderCount:Int,
        @SerializedName("audit_count")
        var auditCount:Int,
        @SerializedName("send_out_count")
        var sendOutCount:Int,
        @SerializedName("yxqz")
        var yxqz:String?,
        @SerializedName("zxsl")
        var zxsl:Int,
        var isOpen:Boolean = false
)
    :BaseBean(),Parcelable
