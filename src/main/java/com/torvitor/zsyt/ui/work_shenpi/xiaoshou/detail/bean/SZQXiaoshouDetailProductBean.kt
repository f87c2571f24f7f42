/*
 * A parcelable data class that holds one product line of a sales detail, with each field filled by
 * Gson from the JSON key named in its @SerializedName. The batch, count, price, amount and order,
 * audit and send-out counts are var, so they can be changed after parsing, while the other fields
 * stay fixed. isOpen has no @SerializedName, so Gson matches it only by its own name.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class SZQXiaoshouDetailProductBean(
    @SerializedName("id") val id: String?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("ph") var ph: String?,
    @SerializedName("jinhuojia") val jinhuojia: Double,
    @SerializedName("gg") val gg: String?,
    @SerializedName("sccs") val sccs: String?,
    @SerializedName("current_count") var currentCount: Int,
    @SerializedName("current_price") var currentPrice: Double,
    @SerializedName("current_amount") var currentAmount: Double,
    @SerializedName("yhlx") val yhlx: String,
    @SerializedName("yhlx_id") val yhlxId: String?,
    @SerializedName("product_no") val productNo: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("warehouse_id") val warehouseId: String?,
    @SerializedName("warehouse") val warehouse: String?,
    @SerializedName("stock_id") val stockId: String?,

    @SerializedName("hexianghao") val hexianghao: String?,
    @SerializedName("hq") val hq: String?,
    // 订单数
    @SerializedName("order_count") var orderCount: Int,
    // 批准数
    @SerializedName("audit_count") var auditCount: Int,
    // 发货数
    @SerializedName("send_out_count") var sendOutCount: Int,

    @SerializedName("yxqz") val yxqz: String,
    @SerializedName("zxsl") val zxsl: Int,
    @SerializedName("xjjsj") val xjjsj: Double,
    @SerializedName("xjjse") val xjjse: Double,

    var isOpen: Boolean = false
):BaseBean(), Parcelable
