package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean

import com.torvitor.zsyt.global.BaseBean
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailInfoBean

/**
 * FZQ sales order header (/api/OrderSell/detail_without_products); same blocks as the FZQ
 * goods-request approval header.
 */
data class FZQXiaoshouDetailInfoBean(
    @SerializedName("baseInfo") val baseInfo: FZQYaohuoDetailInfoBean.BaseInfo,
    @SerializedName("auditPermission") val auditPermission: SZQYaohuoDetailInfoBean.AuditPermission
) : BaseBean()
