package com.torvitor.zsyt.ui.customer.address.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 地址实体类
 */
@Parcelize
data class AddressBean(
    //地址字段
    @SerializedName("title")
    val title: String,
    //数据ID
    @SerializedName("id")
    val id: String,
    //姓名
    @SerializedName("name")
    val name: String,
    //手机号码
    @SerializedName("mobile")
    val mobile: String,
    //电话号码
    @SerializedName("phone")
    val phone: String,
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
    //是否默认地址
    @SerializedName("isDefault")
    val isDefault: Int,
    //地址类型
    @SerializedName("dzlx")
    val dzlx: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("createDate")
    val createDate: String
) : Parcelable
