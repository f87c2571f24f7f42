package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean

import com.google.gson.annotations.SerializedName

/**
 * FZQ purchase order header (/api/Order/detail). state (0, 10, 20, 30, 40) decides which groups
 * the detail screen shows. invoiceype keeps the server's spelling.
 */
data class FZQOrderDetailBean(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("state") val state: Int,
    @SerializedName("stateTxt") val stateTxt: String,
    @SerializedName("gys") val gys: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("createDate") val createDate: String,
    @SerializedName("commitDate") val commitDate: String,
    @SerializedName("auditDate") val auditDate: String,
    @SerializedName("currentAmount") val currentAmount: Double,
    @SerializedName("orderAmount") val orderAmount: Double,
    @SerializedName("customNo") val customNo: String,
    @SerializedName("orderRemark") val orderRemark: String,
    @SerializedName("payType") val payType: String,
    @SerializedName("payDate") val payDate: String,
    @SerializedName("payRemark") val payRemark: String,
    @SerializedName("receiveAmount") val receiveAmount: Double,
    @SerializedName("receiveDate") val receiveDate: String,
    @SerializedName("receiver") val receiver: String,
    @SerializedName("receiverPhone") val receiverPhone: String,
    @SerializedName("receiverMobile") val receiverMobile: String,
    @SerializedName("receiverAddress") val receiverAddress: String,
    @SerializedName("invoiceype") val invoiceype: String,
    @SerializedName("invoiceReceiver") val invoiceReceiver: String,
    @SerializedName("invoicePhone") val invoicePhone: String,
    @SerializedName("invoiceAddress") val invoiceAddress: String,
    @SerializedName("send_out_person") val send_out_person: String,
    @SerializedName("send_out_date") val send_out_date: String
)
