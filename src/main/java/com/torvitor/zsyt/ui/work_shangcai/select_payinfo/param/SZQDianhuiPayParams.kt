/*
 * Holds a payment request that Gson maps to JSON under the SerializedName keys and that Parcelable
 * lets pass between Android components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: twelve scalar values, then a count, then two strings per attached
 * file. Nested FilesBase64 entries are written and read inline in the same parcel, so both sides
 * must change together.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQDianhuiPayParams (
    @SerializedName("source")
    val source:Int,
    @SerializedName("device")
    val device:String,
    @SerializedName("order_Id")
    val orderId:String,
    @SerializedName("payType")
    val payType:Int,
    @SerializedName("remark")
    val remark:String,
    @SerializedName("invoiceAddress")
    val invoiceAddress:String,
    @SerializedName("receiveAddress")
    val receiverAddress:String,
    @SerializedName("invoice_Type")
    val invoiceType:Int,
    @SerializedName("bank")
    val bank:String,
    @SerializedName("account")
    val account:String,
    @SerializedName("phone")
    val phone:String,
    @SerializedName("no")
    val no:String,
    @SerializedName("filesBase64")
    val filesBase64:List<FilesBase64>
): Parcelable {
    data class FilesBase64(
        @SerializedName("base64String")
        val base64String:String,
        @SerializedName("fileName")
        val fileName:String
    ):Parcelable{
        /**
         * Reads the two strings in the order writeToParcel writes them, and throws
         * NullPointerException through !! if either is null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(base64String)
            parcel.writeString(fileName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FilesBase64> {
            override fun createFromParcel(parcel: Parcel): FilesBase64 {
                return FilesBase64(parcel)
            }

            override fun newArray(size: Int): Array<FilesBase64?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Each read matches one write in writeToParcel, position by position, so adding, removing or
     * reordering a field means editing both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<FilesBase64>().apply {
            // Reads the count written by writeToParcel and then builds that many entries from the
            // same parcel. For example, a count of 2 reads four strings, and a count of 0 gives an
            // empty list.
            repeat(parcel.readInt()){add(FilesBase64(parcel))}
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(source)
        parcel.writeString(device)
        parcel.writeString(orderId)
        parcel.writeInt(payType)
        parcel.writeString(remark)
        parcel.writeString(invoiceAddress)
        parcel.writeString(receiverAddress)
        parcel.writeInt(invoiceType)
        parcel.writeString(bank)
        parcel.writeString(account)
        parcel.writeString(phone)
        parcel.writeString(no)
        // This size prefix is what tells the reading constructor how many file entries follow.
        parcel.writeInt(filesBase64.size)
        filesBase64.forEach {
            // Each file writes its own two strings straight into the shared parcel, with no
            // per-item header.
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SZQDianhuiPayParams> {
        override fun createFromParcel(parcel: Parcel): SZQDianhuiPayParams {
            return SZQDianhuiPayParams(parcel)
        }

        override fun newArray(size: Int): Array<SZQDianhuiPayParams?> {
            return arrayOfNulls(size)
        }
    }

}
