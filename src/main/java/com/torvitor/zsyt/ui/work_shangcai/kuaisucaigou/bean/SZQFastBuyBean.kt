package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * One goods row of SZQ fast buy: FZQFastBuyBean's fields with spmc/gg for the name and spec and
 * the sale type (xslxid, xslxmc). The first five are local edit state, not from the server.
 */
data class SZQFastBuyBean(
    var editMode: Boolean,
    var totalCount: Int,
    var isSelected: Boolean,
    var isChailing: Boolean,
    var cgdj: Double,
    @SerializedName("id") val id: String,
    @SerializedName("sqrid") val sqrid: String,
    @SerializedName("spid") val spid: String,
    @SerializedName("spbh") val spbh: String,
    @SerializedName("spmc") val spmc: String,
    @SerializedName("gg") val gg: String,
    @SerializedName("scqy") val scqy: String,
    @SerializedName("dwsl") val dwsl: Int,
    @SerializedName("isSPCGGX") val isSPCGGX: Int,
    @SerializedName("zjcl") val zjcl: Int,
    @SerializedName("isCustomPrice") val isCustomPrice: Int,
    @SerializedName("isViewLowPrice") val isViewLowPrice: Int,
    @SerializedName("minPrice") val minPrice: Double,
    @SerializedName("price") val price: Double,
    @SerializedName("maxPrice") val maxPrice: Double,
    @SerializedName("spkc") val spkc: Int,
    @SerializedName("minyxqz") val minyxqz: String,
    @SerializedName("maxyxqz") val maxyxqz: String,
    @SerializedName("isPZWHYXQ") val isPZWHYXQ: Int,
    @SerializedName("isJYFW") val isJYFW: Int,
    @SerializedName("isOTC") val isOTC: Int,
    @SerializedName("zbsl") val zbsl: Int,
    @SerializedName("xslxid") val xslxid: String,
    @SerializedName("xslxmc") val xslxmc: String
) : BaseBean()
