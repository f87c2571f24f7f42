/*
 * Gson maps the detail response onto these classes by their SerializedName keys: the header object
 * becomes Detail, and the process array becomes Proces nodes, each holding its reviewers as
 * Children. The fields have non-null Kotlin types, but Gson fills them by reflection, so a key
 * missing from the JSON leaves a field null despite its type. Proces and Children have the same
 * fields as the ones in SZQXiaoshouDetailInfoBean but are separate types, so one cannot be passed
 * where the other is expected.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import com.google.gson.annotations.SerializedName

/**
 * SZQ goods request detail (/api/GoodsRequestZQ/detail): the header plus the approval process.
 */
data class YaohuoDetailBeanSZQ(
    @SerializedName("detail") val detail: Detail,
    @SerializedName("process") val process: List<Proces>
) {
    /**
     * Each property name must match the server key exactly, or Gson leaves it unset. Note stateTxt
     * here against stateText in YaohuoDetailBeanFZQ. currentAmount is a Double, so amounts carry
     * binary floating-point rounding.
     */
    data class Detail(
        @SerializedName("orderNo") val orderNo: String,
        @SerializedName("stateTxt") val stateTxt: String,
        @SerializedName("gys") val gys: String,
        @SerializedName("cgs") val cgs: String,
        @SerializedName("createPerson") val createPerson: String,
        @SerializedName("createDate") val createDate: String,
        @SerializedName("currentAmount") val currentAmount: Double,
        @SerializedName("customNo") val customNo: String,
        @SerializedName("orderRemark") val orderRemark: String,
        @SerializedName("payType") val payType: String,
        @SerializedName("receiver") val receiver: String,
        @SerializedName("receiverPhone") val receiverPhone: String,
        @SerializedName("receiverAddress") val receiverAddress: String,
        @SerializedName("invoiceype") val invoiceype: String,
        @SerializedName("invoiceReceiver") val invoiceReceiver: String,
        @SerializedName("invoicePhone") val invoicePhone: String,
        @SerializedName("invoiceAddress") val invoiceAddress: String,
        @SerializedName("canceledPerson") val canceledPerson: String,
        @SerializedName("canceledDate") val canceledDate: String,
        @SerializedName("canceledReason") val canceledReason: String
    )

    /**
     * One process node; it must hold at least one child, whose audited 0 means pending.
     */
    data class Proces(
        @SerializedName("children") val children: List<Children>
    ) {
        /**
         * audited is a plain Int: 0 means pending, and no other value is given a meaning here. The
         * user, role and date keys are snake_case on the wire.
         */
        data class Children(
            @SerializedName("user_name") val userName: String,
            @SerializedName("role_name") val roleName: String,
            @SerializedName("audit_date") val auditDate: String,
            @SerializedName("audited") val audited: Int,
            @SerializedName("remark") val remark: String
        )
    }
}
