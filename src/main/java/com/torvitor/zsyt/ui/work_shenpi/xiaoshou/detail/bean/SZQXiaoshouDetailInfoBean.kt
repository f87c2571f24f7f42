package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean

import com.torvitor.zsyt.global.BaseBean
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailInfoBean

/**
 * SZQ sales order header (/api/OrderSellZQ/detail_without_products): the SZQYaohuoDetailInfoBean
 * blocks and the approval process, whose types are its own.
 */
data class SZQXiaoshouDetailInfoBean(
    @SerializedName("baseInfo") val baseInfo: SZQYaohuoDetailInfoBean.BaseInfo,
    @SerializedName("process") val process: List<Proces>,
    @SerializedName("auditPermission") val auditPermission: SZQYaohuoDetailInfoBean.AuditPermission
) : BaseBean() {
    /**
     * One process node; it must hold at least one child, whose audited 0 means pending.
     */
    data class Proces(
        @SerializedName("children") val children: List<Children>
    ) {
        data class Children(
            @SerializedName("user_name") val userName: String,
            @SerializedName("role_name") val roleName: String,
            @SerializedName("audit_date") val auditDate: String,
            @SerializedName("audited") val audited: Int,
            @SerializedName("remark") val remark: String
        )
    }
}
