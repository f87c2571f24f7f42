/*
 * Holds one approval record and its product lines. Gson fills it from the JSON keys named in
 * SerializedName. Both this class and the nested Product implement Parcelable, so a record can be
 * passed in a Bundle or Intent. In each class, writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. The product list goes after the outer fields, prefixed
 * by its length.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*渠道审批详情*/
data class FZQShenpiDetailBean(
    @SerializedName("id") val id: String,
    @SerializedName("djzt") val djzt: String,
    @SerializedName("gys") val gys: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("create_person") val createPerson: String,
    @SerializedName("create_date") val createDate: String,
    @SerializedName("order_no") val orderNo: String,  // 订单号
    @SerializedName("state_txt") val stateTxt: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("custom_no") val customNo: String,
    @SerializedName("cancel_person") val cancelPerson: String,
    @SerializedName("cancel_date") val cancelDate: String,
    @SerializedName("cancel_reason") val cancelReason: String,
    @SerializedName("invoice_type") val invoiceType: String,
    @SerializedName("products") val products: List<Product>

) : Parcelable {
    /**
     * Reads the fourteen strings in exactly the order writeToParcel writes them. Each `!!` throws
     * if a null string was written, so every string field must be non-null when the object is
     * parceled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Product>().apply {
            // The int written before the products is the number of Product records that follow.
            // For example, 3 means three createFromParcel calls, each consuming one product's
            // fields. A count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                // Resolves to the Product companion, which calls the Product(parcel) constructor.
                add(Product.createFromParcel(parcel))
            }
        }
    )

    /**
     * This order must mirror the Parcel constructor. Adding, removing or reordering a field means
     * changing both places, or later fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(djzt)
        parcel.writeString(gys)
        parcel.writeString(cgs)
        parcel.writeString(createPerson)
        parcel.writeString(createDate)
        parcel.writeString(orderNo)
        parcel.writeString(stateTxt)
        parcel.writeString(remark)
        parcel.writeString(customNo)
        parcel.writeString(cancelPerson)
        parcel.writeString(cancelDate)
        parcel.writeString(cancelReason)
        parcel.writeString(invoiceType)
        // The products have no other delimiter in the parcel, so this size is the only way the
        // reader knows where the list ends.
        parcel.writeInt(products.size)
        // Each product writes its fields directly into the same parcel, straight after the
        // previous one.
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<FZQShenpiDetailBean> {
        override fun createFromParcel(parcel: Parcel) = FZQShenpiDetailBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FZQShenpiDetailBean>(size)
    }

    /**
     * Describes one product line. isOpen has a default value, carries no SerializedName and is a
     * var, so it can change after construction. It is still parceled, so its value survives the
     * round trip.
     */
    data class Product(
        var isOpen: Boolean = false,
        @SerializedName("id") val id: String,
        @SerializedName("productName") val productName: String,
        @SerializedName("production") val production: String,
        @SerializedName("spec") val spec: String,
        @SerializedName("validUntil") val validUntil: String,
        @SerializedName("fCl") val fCl: Int,
        @SerializedName("batch") val batch: String,
        @SerializedName("count") val count: Int,
        @SerializedName("amount") val amount: String,
        @SerializedName("orderCount") val orderCount: Int,
        @SerializedName("auditCount") val auditCount: Int,
        @SerializedName("sendOutCount") val sendOutCount: Int,
        @SerializedName("jinHuoJia") val jinHuoJia: Double,
        @SerializedName("zbsl") val zbsl: Int
    ) : Parcelable {
        /**
         * Fields of different types are interleaved, and each read must match the type and
         * position used in writeToParcel. The Boolean comes first, stored as an int.
         */
        constructor(parcel: Parcel) : this(
            isOpen = parcel.readInt() != 0,  // 将int转换为Boolean
            id = parcel.readString()!!,
            productName = parcel.readString()!!,
            production = parcel.readString()!!,
            spec = parcel.readString()!!,
            validUntil = parcel.readString()!!,
            fCl = parcel.readInt(),
            batch = parcel.readString()!!,
            count = parcel.readInt(),
            amount = parcel.readString()!!,
            orderCount = parcel.readInt(),
            auditCount = parcel.readInt(),
            sendOutCount = parcel.readInt(),
            jinHuoJia = parcel.readDouble(),
            zbsl = parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Any non-zero value reads back as true, so 1 restores true and 0 restores false.
            parcel.writeInt(if (isOpen) 1 else 0)  // 将 Boolean 转换为 Int
            parcel.writeString(id)
            parcel.writeString(productName)
            parcel.writeString(production)
            parcel.writeString(spec)
            parcel.writeString(validUntil)
            parcel.writeInt(fCl)
            parcel.writeString(batch)
            parcel.writeInt(count)
            parcel.writeString(amount)
            parcel.writeInt(orderCount)
            parcel.writeInt(auditCount)
            parcel.writeInt(sendOutCount)
            // The Double is written with writeDouble and must be read with readDouble at the same
            // position.
            parcel.writeDouble(jinHuoJia)
            parcel.writeInt(zbsl)
        }

        override fun describeContents(): Int = 0

        /**
         * Same lookup pattern as the outer CREATOR. The outer constructor calls createFromParcel
         * here once for each product.
         */
        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel) = Product(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Product>(size)
        }
    }
}
