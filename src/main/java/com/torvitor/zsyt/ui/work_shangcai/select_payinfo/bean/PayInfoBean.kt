package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Choices of the pay screen (get_fullinfo): pay types (value 0 is wire transfer), invoice types,
 * and the receiving and invoice addresses, both as InvoiceAddress. Every part is Parcelable, because
 * the 1.0.0 wire-transfer screen receives the chosen ones as Intent extras.
 */
data class PayInfoBean(
    @SerializedName("payType") val payType: List<PayType>,
    @SerializedName("invoiceType") val invoiceType: List<InvoiceType>,
    @SerializedName("receiveAddress") val receiveAddress: List<InvoiceAddress>,
    @SerializedName("invoiceAddress") val invoiceAddress: List<InvoiceAddress>
) {
    @Parcelize
    data class PayType(
        @SerializedName("value") val value: Int,
        @SerializedName("txt") val txt: String
    ) : Parcelable

    @Parcelize
    data class InvoiceType(
        @SerializedName("value") val value: Int,
        @SerializedName("txt") val txt: String
    ) : Parcelable

    /**
     * Parcelable because the address picker receives the list in its Intent.
     */
    @Parcelize
    data class InvoiceAddress(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("name") val name: String,
        @SerializedName("mobile") val mobile: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("sheng") val sheng: String,
        @SerializedName("di") val di: String,
        @SerializedName("xian") val xian: String,
        @SerializedName("address") val address: String
    ) : Parcelable
}
