package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import com.google.gson.annotations.SerializedName

/**
 * Creates an SZQ goods request (SubmitYHSQ3); the server answers with the new order id. Built
 * like YaohuoCommitParamsFZQ without qyTime and qylxid, and each line carries its sale type. The
 * var fields are filled in by the commit dialog.
 */
data class YaohuoCommitParamsSZQ(
    @SerializedName("gysid") val gysid: String,
    @SerializedName("mjid") val mjid: String,
    @SerializedName("ckid") val ckid: String,
    @SerializedName("ckName") val ckName: String,
    @SerializedName("ghdwid") val ghdwid: String,
    @SerializedName("fplx") var fplx: String,
    @SerializedName("isPrintSHTXD") var isPrintSHTXD: String,
    @SerializedName("shdzid") var shdzid: String,
    @SerializedName("fpshid") var fpshid: String,
    @SerializedName("zffs") var zffs: String,
    @SerializedName("zbh") var zbh: String,
    @SerializedName("remark") var remark: String,
    @SerializedName("device") val device: String,
    @SerializedName("cksdx") var cksdx: String, // 出库三定线：  0无 1有
    @SerializedName("isSN") var isSN: String, // 发货是否带SN
    @SerializedName("shr") var shr: String,
    @SerializedName("shrdh") var shrdh: String,
    @SerializedName("product") val product: List<Product>
) {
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
