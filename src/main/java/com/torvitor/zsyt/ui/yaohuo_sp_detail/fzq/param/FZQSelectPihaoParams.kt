/*
 * Order, product and order-detail values for the fzqSelectPHList request, serialized by Gson under
 * snake_case keys and parcelable for Bundles.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.param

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
        val orderDetail: String?
) : Parcelable
