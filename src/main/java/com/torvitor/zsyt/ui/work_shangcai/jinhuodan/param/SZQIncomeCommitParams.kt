/*
 * Request body for committing an income record that carries source and device fields beside the
 * remark, customer code and kx item list. Gson writes each property under its SerializedName key,
 * and Parcelize makes the object and its nested items parcelable.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each item's price is a Double, which Gson sends as a JSON number next to the integer count.
 */
@Parcelize
data class SZQIncomeCommitParams(
    @SerializedName("source") val source: String,

    /** 备注 */
    @SerializedName("remark") val remark: String,

    /** 客户编码 */
    @SerializedName("custom_no") val customNo: String,

    @SerializedName("device") val device: String,

    @SerializedName("kx") val kx: List<Kx>
) : Parcelable {

    /**
     * 商品项
     *
     * @param shoppingCartId 购物车ID
     * @param count 数量
     * @param price 价格
     */
    @Parcelize
    data class Kx(
        /** 购物车ID */
        @SerializedName("shoppingCartId") val shoppingCartId: String,

        /** 数量 */
        @SerializedName("count") val count: Int,

        /** 价格 */
        @SerializedName("price") val price: Double
    ) : Parcelable
}
