/*
 * Holds one request's source code, device, order id, free-text fields, invoice type, receiver
 * address and a list of named base64 file payloads. Gson maps each property to the JSON key in its
 * SerializedName, with mixed casing such as "order_Id" and "invoice_Address". For passing between
 * Android components, writeToParcel writes the fields in a fixed order and Creator reads them back
 * in that same order. Each nested FilesBase64 entry is written and read inline by its own writer
 * and Creator, after a count.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 复制器-->电汇
 */
data class FZQDianhuiPayParams(
    @SerializedName("source")
    val source: Int,
    @SerializedName("device")
    val device: String,
    @SerializedName("order_Id")
    val orderId: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("no")
    val no: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("invoice_Address")
    val invoiceAddress: String,
    @SerializedName("invoice_Type")
    val invoiceType: Int,
    @SerializedName("receiver_Address")
    val receiverAddress: String,
    @SerializedName("filesBase64")
    val filesBase64:List<FilesBase64>
) : Parcelable {

     companion object {
        @JvmField
        val CREATOR = Creator()
    }


    class Creator : Parcelable.Creator<FZQDianhuiPayParams> {
        /**
         * Must read in exactly the order writeToParcel writes: int, seven strings, int, string,
         * then the file count and its entries. Reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): FZQDianhuiPayParams {

            val source = parcel.readInt()
            // `!!` turns a null string read from the parcel into a NullPointerException instead of
            // putting null into a non-null property.
            val device = parcel.readString()!!
            val order_id = parcel.readString()!!
            val reason = parcel.readString()!!
            val no = parcel.readString()!!
            val phone = parcel.readString()!!
            val remark= parcel.readString()!!
            val invoiceAddress = parcel.readString()!!
            val invoiceType = parcel.readInt()
            val receiverAddress = parcel.readString()!!

            // the file list is written as its size followed by each entry
            val size = parcel.readInt()
            val filesBase64List = mutableListOf<FilesBase64>()

            // A count of 0 gives an empty list. A count of 2 reads two entries of two strings
            // each.
            for (index in 0 until size) {
                // Calls the nested Creator directly rather than readParcelable, so no class name
                // is expected in the parcel. This matches the direct writeToParcel call in the
                // outer writer.
                filesBase64List.add(FilesBase64.CREATOR.createFromParcel(parcel))
            }

            return FZQDianhuiPayParams(source, device,
                order_id, reason, no, phone,remark,invoiceAddress,
                invoiceType, receiverAddress, filesBase64List)
        }

        override fun newArray(size: Int): Array<FZQDianhuiPayParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One attached file as base64 text plus its file name; its parcel form is just these two
     * strings in order.
     */
    data class FilesBase64(
        @SerializedName("base64String")
        val base64String: String,
        @SerializedName("fileName")
        val fileName: String
    ) : Parcelable {
         companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<FilesBase64> {
            /**
             * Reads base64String then fileName, mirroring writeToParcel below.
             */
            override fun createFromParcel(parcel: Parcel): FilesBase64 {
                val base64String = parcel.readString()!!
                val fileName = parcel.readString()!!
                return FilesBase64(base64String, fileName)
            }

            override fun newArray(size: Int): Array<FilesBase64?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(base64String)
            dest.writeString(fileName)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added to the constructor must be written here and read in Creator at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(source)
        dest.writeString(device)
        dest.writeString(orderId)
        dest.writeString(reason)
        dest.writeString(no)
        dest.writeString(phone)
        dest.writeString(remark)
        dest.writeString(invoiceAddress)
        dest.writeInt(invoiceType)
        dest.writeString(receiverAddress)

        // The count goes first so the reader knows how many inline entries follow.
        dest.writeInt(filesBase64.size)
        filesBase64.forEach {
            it.writeToParcel(dest,flags)
        }
    }
}
