/*
 * Holds one payment request: source, device, order id, invoice type, pay type, two addresses,
 * remark and reason. Gson uses the SerializedName keys, which differ from the other params class
 * ("invoiceAddress" and "receiveAddress" rather than "invoice_Address" and "receiver_Address").
 * Parcelling writes and reads three ints and six strings in one fixed interleaved order.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*
* 申请微信/支付宝支付
* */
data class PayParams(
    /*
    * 来源:1安卓，2IOS ，3小程序，4其他
    * */
    @SerializedName("source")
    val source: Int,

    @SerializedName("device")
    val device: String,
    /*
    * 订单ID
    * */
    @SerializedName("order_Id")
    val orderId: String,

    /*
    * 发票类型: 1-无需发票 2-增值税普通发票 3-增值税专用发票
    * */
    @SerializedName("invoice_Type")
    val invoiceType: Int,
    /*
    * 支付方式: 1-微信 2-支付宝
    * */
    @SerializedName("payType")
    val payType:Int,

    @SerializedName("invoiceAddress")
    val invoiceAddress: String,

    @SerializedName("receiveAddress")
    val receiveAddress: String,

    @SerializedName("remark")
    val remark: String,

    @SerializedName("reason")
    val reason: String
): Parcelable {

    /**
     * Static CREATOR field that the Android Parcelable mechanism finds by name when unmarshalling.
     */
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PayParams> {
        /**
         * Read order is int, two strings, two ints, four strings, matching writeToParcel exactly.
         * A swap silently misassigns values of the same type.
         */
        override fun createFromParcel(parcel: Parcel): PayParams {
            val source = parcel.readInt()
            // `!!` throws a NullPointerException if a null string was read, keeping the non-null
            // properties non-null.
            val device = parcel.readString()!!
            val order_id = parcel.readString()!!
            val invoiceType = parcel.readInt()
            val payType = parcel.readInt()
            val invoiceAddress = parcel.readString()!!
            val receiveAddress = parcel.readString()!!
            val remark = parcel.readString()!!
            val reason = parcel.readString()!!
            return PayParams(source, device, order_id, invoiceType,
                payType,invoiceAddress,receiveAddress,remark,reason)
        }

        override fun newArray(size: Int): Array<PayParams?> {
            return arrayOfNulls(size)
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the parcel layout that Creator depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(source)
        dest.writeString(device)
        dest.writeString(orderId)
        dest.writeInt(invoiceType)
        dest.writeInt(payType)
        dest.writeString(invoiceAddress)
        dest.writeString(receiveAddress)
        dest.writeString(remark)
        dest.writeString(reason)
    }

}
