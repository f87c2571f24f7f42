package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 收种子入库输入
 * @property spmc String
 * @property gg String
 * @property sccs String
 * @property count Int
 * @property ck String
 * @property buyerRole String 供应商
 */
@Parcelize
data class SZQIncomeBean(
    var isSelected: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("sccs")
    val sccs: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("ck")
    val ck: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("buyer_role")
    val buyerRole: String,
    @SerializedName("yhlx")
    val yhlx: String
) : BaseBean(), Parcelable
