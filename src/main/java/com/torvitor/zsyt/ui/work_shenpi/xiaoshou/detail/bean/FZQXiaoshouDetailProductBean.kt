/*
 * Holds one product row of a sales detail, filled by Gson from the JSON keys named in each
 * annotation and passed between Android components as a Parcelable. The count, price and amount
 * fields are var, as is ph, so they can be changed after parsing, while the identifiers stay
 * fixed.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, so isOpen, which defaults to false and has
 * no SerializedName, still survives a parcel round trip.
 */
@Parcelize
data class FZQXiaoshouDetailProductBean(
    @SerializedName("id")
    val id: String?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("ph")
    var ph: String?,//牌号,
    @SerializedName("jinhuojia")
    val jinhuojia: Double,//进货价,
    @SerializedName("gg")
    val gg: String?,//规格,
    @SerializedName("sccs")
    val sccs: String?,//厂家,
    @SerializedName("current_count")
    var currentCount: Int,
    @SerializedName("current_price")
    var currentPrice: Double,
    @SerializedName("current_amount")
    var currentAmount: Double,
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
    var orderCount: Int,
    @SerializedName("audit_count")
    var auditCount: Int,
    @SerializedName("send_out_count")
    var sendOutCount: Int,
    @SerializedName("yxqz")
    val yxqz: String,
    @SerializedName("zxsl")
    val zxsl: Int,
    var isOpen: Boolean = false
) : BaseBean(), Parcelable
