package com.torvitor.zsyt.ui.customer.link_customer.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 选择下级客户实体类
 */
@Parcelize
data class SelectCustomerBean (
    @SerializedName("rows")
    val rows:Int,
    @SerializedName("id")
    val id:String,
    @SerializedName("gysid")
    val gysid:String,
    @SerializedName("mjid")
    val mjid:String,
    @SerializedName("khyh")
    val khyh:String,
    @SerializedName("khzh")
    val khzh:String,
    @SerializedName("dwbh")
    val dwbh:Int,
    @SerializedName("vipName")
    val vipName:String,
    @SerializedName("provinceName")
    val provinceName:String,
    @SerializedName("cityName")
    val cityName:String,
    @SerializedName("countyName")
    val countyName:String,
    @SerializedName("registerTime")
    val registerTime:String,
    @SerializedName("bm")
    val bm:String,
    @SerializedName("ywgsmc")
    val ywgsmc:String,
    @SerializedName("gspFlag")
    val gspFlag:Int,//-1：未上传，0：未下发，1：有效，2：停用
    @SerializedName("isBind")
    val isBind:Int,//0 未绑定，1 已绑定
    @SerializedName("ghdwbm")
    val ghdwbm:String,//供货单位编码
    @SerializedName("bdFlag")
    val bdFlag:Int,//0 不可绑定 ，1可绑定
    @SerializedName("gspAddr")
    val gspAddr:String//gsp地址
):Parcelable
