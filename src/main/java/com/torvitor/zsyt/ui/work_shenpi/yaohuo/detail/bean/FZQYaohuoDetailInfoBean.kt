package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * FZQ goods-request approval header: the SZQYaohuoDetailInfoBean blocks plus auditInfo, the
 * reviewer and review date. The FZQ sales order detail has the same shape.
 */
data class FZQYaohuoDetailInfoBean(
    @SerializedName("baseInfo") val baseInfo: BaseInfo,
    @SerializedName("auditPermission") val auditPermission: SZQYaohuoDetailInfoBean.AuditPermission
) {
    data class BaseInfo(
        @SerializedName("baseInfo") val baseInfo: SZQYaohuoDetailInfoBean.BaseInfo.BaseInfoDetail,
        @SerializedName("auditInfo") val auditInfo: AuditInfo,
        @SerializedName("payInfo") val payInfo: SZQYaohuoDetailInfoBean.BaseInfo.PayInfo,
        @SerializedName("receiveInfo") val receiveInfo: SZQYaohuoDetailInfoBean.BaseInfo.ReceiveInfo,
        @SerializedName("invoiceInfo") val invoiceInfo: SZQYaohuoDetailInfoBean.BaseInfo.InvoiceInfo
    )

    data class AuditInfo(
        @SerializedName("name") val name: String,
        @SerializedName("date") val date: String
    )
}
