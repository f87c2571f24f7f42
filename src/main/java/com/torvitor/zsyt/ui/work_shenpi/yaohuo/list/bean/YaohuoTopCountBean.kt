package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 审批列表顶部四个按钮的数字
 */
@Parcelize
data class YaohuoTopCountBean(
    //未提交数量
    @SerializedName("didntCommit")
    val didntCommit: Int,
    //待审批数量
    @SerializedName("didntAudit")
    val didntAudit: Int,
    //已审批数量
    @SerializedName("audited")
    val audited: Int,
    //已撤销数量
    @SerializedName("canceled")
    val canceled: Int
): Parcelable
