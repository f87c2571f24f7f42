package com.torvitor.zsyt.ui.customer.address.param

import com.google.gson.annotations.SerializedName

/**
 * 客户-编辑地址 (/kh/{zq,fzq}/KHAddressSave): [AddAddressParams] plus the address id.
 */
data class EditAddressParams(
    //业务类型 "0" 快速采购 "1" 要货申请
    @SerializedName("ywlx")
    val yhlx: String,
    //地址ID
    @SerializedName("id")
    val id: String,
    //地址类型 1 收货 2 发票
    @SerializedName("dzlx")
    val dzlx: Int,
    //客户ID
    @SerializedName("khid")
    val khid: String,
    //姓名
    @SerializedName("name")
    val name: String,
    //地址别名
    @SerializedName("title")
    val title: String,
    //省ID
    @SerializedName("porvinceID")
    val porvinceID: String,
    //省名称
    @SerializedName("porvinceName")
    val porvinceName: String,
    //市ID
    @SerializedName("cityID")
    val cityID: String,
    //市名称
    @SerializedName("cityName")
    val cityName: String,
    //区ID
    @SerializedName("areaID")
    val areaID: String,
    //区名称
    @SerializedName("areaName")
    val areaName: String,
    //详细地址
    @SerializedName("address")
    val address: String,
    //手机号码
    @SerializedName("mobile")
    val mobile: String,
    //电话号码
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("zipCode")
    val zipCode: String,
    //是否默认地址 1 是 0 否
    @SerializedName("isDefault")
    val isDefault: Int,
)
