package com.torvitor.zsyt.ui.work_more.bean

import com.google.gson.annotations.SerializedName

/**
 * One row of the subordinate order list (/work/fzq/xjdd/OrderPageList). orderState is the state
 * text, e.g. "已发货"; the three amounts are order, audited and shipped money.
 */
data class XiajiDanjuBean(
    @SerializedName("id") val id: String,
    @SerializedName("orderNO") val orderNO: String,
    @SerializedName("orderState") val orderState: String,
    @SerializedName("gys") val gys: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("qdName") val qdName: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("xdje") val xdje: Double,
    @SerializedName("spje") val spje: Double,
    @SerializedName("fhje") val fhje: Double,
    @SerializedName("fhsj") val fhsj: String,
    @SerializedName("sksj") val sksj: String
)
