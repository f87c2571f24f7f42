package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import com.google.gson.annotations.SerializedName

/**
 * FZQ goods request header (/api/GoodsRequest/detail). settleAccountsAmount + tax is the
 * tax-inclusive total. invoiceype keeps the server's spelling.
 */
data class YaohuoDetailBeanFZQ(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("stateText") val stateText: String,
    @SerializedName("gys") val gys: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("dabh") val dabh: String,
    @SerializedName("createPerson") val createPerson: String,
    @SerializedName("createDate") val createDate: String,
    @SerializedName("requestCommitDate") val requestCommitDate: String,
    @SerializedName("requestAuditPerson") val requestAuditPerson: String,
    @SerializedName("requestAuditDate") val requestAuditDate: String,
    @SerializedName("currentAmount") val currentAmount: Double,
    @SerializedName("settleAccountsAmount") val settleAccountsAmount: Double,
    @SerializedName("tax") val tax: Double,
    @SerializedName("customNo") val customNo: String,
    @SerializedName("orderRemark") val orderRemark: String,
    @SerializedName("payType") val payType: String,
    @SerializedName("print") val print: Boolean,
    @SerializedName("receiver") val receiver: String,
    @SerializedName("receiverPhone") val receiverPhone: String,
    @SerializedName("receiverMobile") val receiverMobile: String,
    @SerializedName("receiverAddress") val receiverAddress: String,
    @SerializedName("invoiceype") val invoiceype: String,
    @SerializedName("invoiceReceiver") val invoiceReceiver: String,
    @SerializedName("invoicePhone") val invoicePhone: String,
    @SerializedName("invoiceAddress") val invoiceAddress: String,
    @SerializedName("canceledPerson") val canceledPerson: String,
    @SerializedName("canceledDate") val canceledDate: String,
    @SerializedName("canceledReason") val canceledReason: String
)
