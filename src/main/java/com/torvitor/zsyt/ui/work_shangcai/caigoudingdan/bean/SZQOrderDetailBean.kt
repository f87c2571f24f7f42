/*
 * Gson model of the SZQ order detail response, split into a detail object and a process list.
 * Detail carries the keys of FZQOrderDetailBean except receiveAmount, receiveDate and
 * receiverMobile, and maps the two send_out keys to camelCase properties. Each process node holds
 * the individual audit entries as its children.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean

import com.google.gson.annotations.SerializedName

/**
 * SZQ purchase order detail (/api/OrderZQ/detail): the header plus the approval process. state is
 * 10 待确认, 20 待付款, 30 to 50 after payment.
 */
data class SZQOrderDetailBean(
    @SerializedName("detail") val detail: Detail,
    @SerializedName("process") val process: List<Proces>
) {
    /**
     * Bound to the detail key. Gson fills these by reflection, so a key absent from the response
     * yields null or 0 in a property that Kotlin types as non-null.
     */
    data class Detail(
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
        @SerializedName("receiver") val receiver: String,
        @SerializedName("receiverPhone") val receiverPhone: String,
        @SerializedName("receiverAddress") val receiverAddress: String,
        @SerializedName("invoiceype") val invoiceype: String,
        @SerializedName("invoiceReceiver") val invoiceReceiver: String,
        @SerializedName("invoicePhone") val invoicePhone: String,
        @SerializedName("invoiceAddress") val invoiceAddress: String,
        @SerializedName("send_out_person") val sendOutPerson: String,
        @SerializedName("send_out_date") val sendOutDate: String
    )

    /**
     * One process node; it must hold at least one child, whose audited 0 means pending.
     */
    data class Proces(
        @SerializedName("children") val children: List<Children>
    ) {
        // One audit entry. The snake_case keys user_name, role_name and audit_date map to
        // camelCase properties, and audited is an Int flag.
        data class Children(
            @SerializedName("user_name") val userName: String,
            @SerializedName("role_name") val roleName: String,
            @SerializedName("audit_date") val auditDate: String,
            @SerializedName("audited") val audited: Int,
            @SerializedName("remark") val remark: String
        )
    }
}
