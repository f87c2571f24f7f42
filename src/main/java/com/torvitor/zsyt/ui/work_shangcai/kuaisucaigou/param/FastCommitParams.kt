/*
 * Gson request body with header ids, ckid with its ckName, the sale type and a remark, followed by
 * a list of products.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param

import com.google.gson.annotations.SerializedName

/**
 * Adds the picked goods to the cart (SubmitKSCG). xslxmc/xslxid are the SZQ sale type, "" for
 * FZQ. Numbers travel as strings, as in YaohuoCommitParamsFZQ.
 */
data class FastCommitParams(
    @SerializedName("gysid") val gysid: String,
    @SerializedName("mjid") val mjid: String,
    @SerializedName("ckid") val ckid: String,
    @SerializedName("ckName") val ckName: String,
    @SerializedName("ghdwid") val ghdwid: String,
    @SerializedName("xslxmc") val xslxmc: String,
    @SerializedName("xslxid") val xslxid: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("product") val product: List<Product>
) {
    /**
     * Each entry repeats xslxid and xslxmc from the header. Its keys id, sqrid, spid, minPrice,
     * maxPrice, cgdj, zjcl, xslxid and xslxmc share names with fields of SZQFastBuyBean, which
     * holds some of them as Double or Int, but every value here is a String.
     */
    data class Product(
        @SerializedName("id") val id: String,
        @SerializedName("sqrid") val sqrid: String,
        @SerializedName("spid") val spid: String,
        @SerializedName("minPrice") val minPrice: String,
        @SerializedName("maxPrice") val maxPrice: String,
        @SerializedName("cgdj") val cgdj: String,
        @SerializedName("counts") val counts: String,
        @SerializedName("zjcl") val zjcl: String,
        @SerializedName("xslxid") val xslxid: String,
        @SerializedName("xslxmc") val xslxmc: String
    )
}
