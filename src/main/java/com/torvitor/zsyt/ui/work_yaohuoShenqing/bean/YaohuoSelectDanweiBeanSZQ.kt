package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import com.google.gson.annotations.SerializedName

/**
 * One buyer unit of the goods request (SZQ), with its default receiving (receipt*) and invoice
 * (invoice*) address; an id of all zeros means no address yet. gspFlag 0 means frozen, tsyphz
 * and khhkty 1 block the unit. The SZQ list also says why a unit is frozen (gspFlagReason).
 */
data class YaohuoSelectDanweiBeanSZQ(
    @SerializedName("id") val id: String,
    @SerializedName("vipName") val vipName: String,
    @SerializedName("ghdwbm") val ghdwbm: String,
    @SerializedName("jjdq") val jjdq: String,
    @SerializedName("yjdq") val yjdq: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("fplx") val fplx: String,
    @SerializedName("gspFlag") val gspFlag: Int,
    @SerializedName("gspFlagReason") val gspFlagReason: String,
    @SerializedName("tsyphz") val tsyphz: Int,
    @SerializedName("khhkty") val khhkty: Int,
    @SerializedName("isIncludeLN") val isIncludeLN: Int,
    @SerializedName("ywqy") val ywqy: String,
    @SerializedName("shr") val shr: String,
    @SerializedName("shrdh") val shrdh: String,
    @SerializedName("ckAddress") val ckAddress: String,
    @SerializedName("receiptID") val receiptID: String,
    @SerializedName("receiptName") val receiptName: String,
    @SerializedName("receiptPhone") val receiptPhone: String,
    @SerializedName("receiptMobile") val receiptMobile: String,
    @SerializedName("receiptPorvinceName") val receiptPorvinceName: String,
    @SerializedName("receiptCityName") val receiptCityName: String,
    @SerializedName("receiptAreaName") val receiptAreaName: String,
    @SerializedName("receiptAddress") val receiptAddress: String,
    @SerializedName("invoiceID") val invoiceID: String,
    @SerializedName("invoiceName") val invoiceName: String,
    @SerializedName("invoicePhone") val invoicePhone: String,
    @SerializedName("invoiceMobile") val invoiceMobile: String,
    @SerializedName("invoicePorvinceName") val invoicePorvinceName: String,
    @SerializedName("invoiceCityName") val invoiceCityName: String,
    @SerializedName("invoiceAreaName") val invoiceAreaName: String,
    @SerializedName("invoiceAddress") val invoiceAddress: String
)
