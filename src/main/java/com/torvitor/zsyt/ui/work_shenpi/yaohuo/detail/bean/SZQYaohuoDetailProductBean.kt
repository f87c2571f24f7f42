/*
 * Holds one product row of a detail record. Gson fills each field from the JSON key named in its
 * SerializedName annotation, and Parcelize generates the Parcelable code so a row can travel in an
 * Intent or Bundle. The current count, price and amount fields are var, so they can be changed
 * after parsing, while the rest stay fixed.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, isOpen included. isOpen has
 * no SerializedName, so under Gson's default naming it maps by its Kotlin name. It starts false
 * when the object is built through the constructor.
 */
@Parcelize
data class SZQYaohuoDetailProductBean(
    @SerializedName("id")
    val id: String?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("ph")
    val ph: String?,
    @SerializedName("jinhuojia")
    val jinhuojia: Double,
    @SerializedName("gg")
    val gg: String?,
    @SerializedName("sccs")
    val sccs: String?,
    @SerializedName("current_count")
    var currentCount: Int,
    @SerializedName("current_price")
    var currentPrice: Double,
    @SerializedName("current_amount")
    var currentAmount: Double,
    @SerializedName("yhlx")
    val yhlx: String,
    @SerializedName("yhlx_id")
    val yhlxId: String?,
    @SerializedName("product_no")
    val productNo: String?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("warehouse_id")
    val warehouseId: String?,
    @SerializedName("warehouse")
    val warehouse: String?,
    @SerializedName("stock_id")
    val stockId: String?,
    @SerializedName("hexianghao")
    val hexianghao: String?,
    @SerializedName("hq")
    val hq: String?,
    @SerializedName("order_count")
    val orderCount: Int,
    @SerializedName("audit_count")
    val auditCount: Int,
    @SerializedName("send_out_count")
    val sendOutCount: Int,
    @SerializedName("yxqz")
    val yxqz: String?,
    @SerializedName("zxsl")
    val zxsl: Int,
    @SerializedName("xjjsj")
    val xjjsj: Double,
    @SerializedName("xjjse")
    val xjjse: Double,
    var isOpen: Boolean = false
) : BaseBean(),Parcelable
