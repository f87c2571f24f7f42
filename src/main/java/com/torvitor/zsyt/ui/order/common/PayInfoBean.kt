package com.torvitor.zsyt.ui.order.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Choices of the 1.0.0 pay screens (get_fullinfo): pay types, invoice types, and the receiving and
 * invoice addresses. Unlike the main version's PayInfoBean every part is Parcelable, because the
 * wire-transfer screen receives the chosen ones as Intent extras.
 */
data class PayInfoBean(
    @SerializedName("payType") val payType: List<PayType>,
    @SerializedName("invoiceType") val invoiceType: List<InvoiceType>,
    @SerializedName("receiveAddress") val receiveAddress: List<ReceiveAddres>,
    @SerializedName("invoiceAddress") val invoiceAddress: List<InvoiceAddres>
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

    @Parcelize
    data class ReceiveAddres(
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

    @Parcelize
    data class InvoiceAddres(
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
