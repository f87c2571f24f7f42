/*
 * Bundles the order, product and order-detail values that FZQSelectPHViewModel sends to
 * api.fzqSelectPHList, and is Parcelable so it fits in a Bundle.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FZQSelectPihaoParams(
    @SerializedName("order")
    val order: String?,

    @SerializedName("product")
    val product: String?,

    @SerializedName("order_detail")
    val orderDetail: String?,
) : Parcelable
