package com.torvitor.zsyt.ui.order.common.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 支付请求参数
 */
@Parcelize
data class PayParams(
    /*订单来源*/
    @SerializedName("source")
    val source: Int,
    /*设备类型*/
    @SerializedName("device")
    val device: String,
    /*订单id*/
    @SerializedName("order_Id")
    val orderId: String,
    /*发票类型*/
    @SerializedName("invoice_Type")
    val invoiceType: Int,
    /*支付方式*/
    @SerializedName("payType")
    val payType: Int,
    /*收票地址ID*/
    @SerializedName("invoiceAddress")
    val invoiceAddress: String,
    /*收货地址*/
    @SerializedName("receiveAddress")
    val receiveAddress: String,
    /*备注*/
    @SerializedName("remark")
    val remark: String,
    /*发票邮寄原因*/
    @SerializedName("reason")
    val reason: String
) : Parcelable
