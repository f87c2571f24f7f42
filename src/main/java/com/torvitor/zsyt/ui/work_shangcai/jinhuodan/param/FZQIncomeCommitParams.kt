/*
 * Request body for committing an income record with a remark, customer code, cgr and a kx list of
 * cart items. Gson writes each property under its SerializedName key, and Parcelize lets the
 * object and its nested items travel in an Intent or Bundle.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each line item carries only a cart id and a count, unlike SZQIncomeCommitParams.Kx, which adds a
 * price.
 */
@Parcelize
data class FZQIncomeCommitParams(
    /** 备注 */
    @SerializedName("remark") val remark: String,

    /** 客户编码 */
    @SerializedName("custom_no") val customNo: String,

    /** 采购人 */
    @SerializedName("cgr") val cgr: String,

    /** 商品列表 */
    @SerializedName("kx") val kx: List<Kx>
) : Parcelable {

    /**
     * 商品项
     *
     * @param shoppingCartId 购物车ID
     * @param count 数量
     */
    @Parcelize
    data class Kx(
        /** 购物车ID */
        @SerializedName("shoppingCartId") val shoppingCartId: String,

        /** 数量 */
        @SerializedName("count") val count: Int
    ) : Parcelable
}
