package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 要货申请的产品数据类 (SZQ): YaohuoProductBeanFZQ's fields with spmc/gg for the name and spec,
 * the sale type (xslxid, xslxmc) and wyid, the key that merges cart entries. The first five are
 * local edit state. Parcelable because the selected list is passed in an Intent.
 */
@Parcelize
data class YaohuoProductBeanSZQ(
    var editMode: Boolean,
    var totalCount: Int,
    var isSelected: Boolean,
    var isChailing: Boolean,
    var cgdj: Double,
    @SerializedName("id") val id: String,
    @SerializedName("wyid") val wyid: String,
    @SerializedName("sqrid") val sqrid: String,
    @SerializedName("spid") val spid: String,
    @SerializedName("spbh") val spbh: String,
    @SerializedName("spmc") val spmc: String,
    @SerializedName("gg") val gg: String,
    @SerializedName("scqy") val scqy: String,
    @SerializedName("dwsl") val dwsl: Int,
    @SerializedName("zjcl") val zjcl: Int,
    @SerializedName("isCustomPrice") val isCustomPrice: Int,
    @SerializedName("isViewLowPrice") val isViewLowPrice: Int,
    @SerializedName("minPrice") val minPrice: Double,
    @SerializedName("price") val price: Double,
    @SerializedName("maxPrice") val maxPrice: Double,
    @SerializedName("spkc") val spkc: Int,
    @SerializedName("minyxqz") val minyxqz: String,
    @SerializedName("maxyxqz") val maxyxqz: String,
    @SerializedName("tsyp") val tsyp: Int,
    @SerializedName("isOTC") val isOTC: Int,
    @SerializedName("zbsl") val zbsl: Int,
    @SerializedName("xslxid") val xslxid: String,
    @SerializedName("xslxmc") val xslxmc: String
) : BaseBean(), Parcelable
