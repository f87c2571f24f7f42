package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 审批列表item实体类
 */
@Parcelize
data class YaohuoShenpiListBean(
    /**
     * 接口里面没有，字段为了选择用的
     */
    var isSelected: Boolean,
    /**
     * 供应部门（供应单位）
     */
    @SerializedName("gys")
    val gys: String,
    /**
     * 采购部门（领用部门）
     */
    @SerializedName("cgs")
    val cgs: String,
    /**
     *  申请日期
     */
    @SerializedName("current_date")
    val currentDate: String,
    /**
     * 金额
     */
    @SerializedName("current_amount")
    val currentAmount: Double,
    @SerializedName("order_id")
    val orderId: String,
    /**
     * 单号
     */
    @SerializedName("order_no")
    val orderNo: String,
    /**
     * 申请主题
     */
    @SerializedName("create_by_name")
    val createByName: String
): Parcelable
