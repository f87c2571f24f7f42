package com.torvitor.zsyt.ui.customer.link_customer.param

import com.google.gson.annotations.SerializedName

/**
 * [FZQAddCustomerParams] plus the supplier (gysid), buyer unit (mjid) and business line (ywlx)
 * that the zq route needs.
 */
data class SZQAddCustomerParams(
    @SerializedName("cityID")
    val cityID: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("countyID")
    val countyID: String,
    @SerializedName("countyName")
    val countyName: String,
    @SerializedName("gysid")
    val gysid: String,
    @SerializedName("mjid")
    val mjid: String,
    @SerializedName("porvinceID")
    val porvinceID: String,
    @SerializedName("provinceName")
    val provinceName: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("vipTypeFID")
    val vipTypeFID: Int,
    @SerializedName("ywlx")
    val ywlx: String,
)
