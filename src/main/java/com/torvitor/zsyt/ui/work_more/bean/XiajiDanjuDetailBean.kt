/*
 * Holds one order-detail record that Gson fills from JSON through the SerializedName keys, with a
 * nested list of product lines, and lets the record travel between Android components as a
 * Parcelable. writeToParcel writes every field in declaration order, and the Parcel constructor
 * reads them back in exactly that order. The product list goes into the parcel as a count followed
 * by each Product's own values, and is rebuilt by looping that count through Product.CREATOR. Both
 * classes depend on the write and read sequences matching, so adding, removing or reordering a
 * field means changing both sides together.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every String property is non-null in Kotlin, and the Parcel constructor unwraps each readString
 * with !!, so a string that is null when written reads back as null and the constructor throws
 * NullPointerException.
 */
data class XiajiDanjuDetailBean(
    @SerializedName("cgs")
    val cgs: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("fhje")
    val fhje: Int,
    @SerializedName("fhsj")
    val fhsj: String,
    @SerializedName("fksj")
    val fksj: String,
    @SerializedName("fpcs")
    val fpcs: String,
    @SerializedName("fpdz")
    val fpdz: String,
    @SerializedName("fpr")
    val fpr: String,
    @SerializedName("fprdh")
    val fprdh: String,
    @SerializedName("fpsf")
    val fpsf: String,
    @SerializedName("fpxq")
    val fpxq: String,
    @SerializedName("gys")
    val gys: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("orderNO")
    val orderNO: String,
    @SerializedName("orderState")
    val orderState: String,
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("qdName")
    val qdName: String,
    @SerializedName("qdlx")
    val qdlx: String,
    @SerializedName("qrsj")
    val qrsj: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("shcs")
    val shcs: String,
    @SerializedName("shdz")
    val shdz: String,
    @SerializedName("shr")
    val shr: String,
    @SerializedName("shrdh")
    val shrdh: String,
    @SerializedName("shsf")
    val shsf: String,
    @SerializedName("shsj")
    val shsj: String,
    @SerializedName("shxq")
    val shxq: String,
    @SerializedName("sksj")
    val sksj: String,
    @SerializedName("spje")
    val spje: Int,
    @SerializedName("tjsj")
    val tjsj: String,
    @SerializedName("wcsj")
    val wcsj: String,
    @SerializedName("xdje")
    val xdje: Int,
    @SerializedName("zffs")
    val zffs: String
):Parcelable {
    // Reads values in the same positions writeToParcel fills; fhje, spje and xdje are the only Int
    // fields outside the product list, so they are read with readInt at their slots and every
    // other scalar with readString.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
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
            // The count read here was written just before the products, so it says how many
            // Product records follow; for example a count of 2 runs createFromParcel twice, each
            // call consuming fifteen values, before qdName is read.
            repeat(parcel.readInt()) {
                add(Product.CREATOR.createFromParcel(parcel))
            }
        },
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
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    // The values written here must stay in the same order and types as the Parcel constructor
    // reads them, or every later field is read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cgs)
        parcel.writeString(createTime)
        parcel.writeInt(fhje)
        parcel.writeString(fhsj)
        parcel.writeString(fksj)
        parcel.writeString(fpcs)
        parcel.writeString(fpdz)
        parcel.writeString(fpr)
        parcel.writeString(fprdh)
        parcel.writeString(fpsf)
        parcel.writeString(fpxq)
        parcel.writeString(gys)
        parcel.writeString(id)
        parcel.writeString(orderNO)
        parcel.writeString(orderState)
        // The size goes first so the reader knows where the list ends; an empty list writes 0 and
        // the reader then adds no products.
        parcel.writeInt(products.size)
        products.forEach {
            // Each Product is written inline with no separator, reusing the same flags, so its
            // fields sit directly between orderState and qdName.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(qdName)
        parcel.writeString(qdlx)
        parcel.writeString(qrsj)
        parcel.writeString(remark)
        parcel.writeString(shcs)
        parcel.writeString(shdz)
        parcel.writeString(shr)
        parcel.writeString(shrdh)
        parcel.writeString(shsf)
        parcel.writeString(shsj)
        parcel.writeString(shxq)
        parcel.writeString(sksj)
        parcel.writeInt(spje)
        parcel.writeString(tjsj)
        parcel.writeString(wcsj)
        parcel.writeInt(xdje)
        parcel.writeString(zffs)
    }

    // Returning 0 declares that the parcelled contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // isOpen has no SerializedName and is a mutable var with a default of false, unlike the other
    // properties; it still travels through the parcel as its first value.
    data class Product(
        var isOpen: Boolean = false,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("auditCount")
        val auditCount: Int,
        @SerializedName("batch")
        val batch: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("fCl")
        val fCl: Int,
        @SerializedName("id")
        val id: String,
        @SerializedName("jinHuoJia")
        val jinHuoJia: Int,
        @SerializedName("orderCount")
        val orderCount: Int,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("production")
        val production: String,
        @SerializedName("sendOutCount")
        val sendOutCount: Int,
        @SerializedName("spec")
        val spec: String,
        @SerializedName("validUntil")
        val validUntil: String,
        @SerializedName("zbsl")
        val zbsl: Int
    ):Parcelable {
        /**
         * The boolean comes back from an int, so any non-zero value means true; writeToParcel
         * writes only 1 or 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel has no boolean write in this code, so isOpen is stored as 1 for true and 0
            // for false.
            parcel.writeInt(if (isOpen) 1 else 0)
            parcel.writeString(amount)
            parcel.writeInt(auditCount)
            parcel.writeString(batch)
            parcel.writeInt(count)
            parcel.writeInt(fCl)
            parcel.writeString(id)
            parcel.writeInt(jinHuoJia)
            parcel.writeInt(orderCount)
            parcel.writeString(productName)
            parcel.writeString(production)
            parcel.writeInt(sendOutCount)
            parcel.writeString(spec)
            parcel.writeString(validUntil)
            parcel.writeInt(zbsl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android looks up
         * to rebuild a Product, and the outer constructor calls it directly for each list item.
         */
        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    // This CREATOR is what Android uses to rebuild the whole record, delegating to the Parcel
    // constructor above.
    companion object CREATOR : Parcelable.Creator<XiajiDanjuDetailBean> {
        override fun createFromParcel(parcel: Parcel): XiajiDanjuDetailBean {
            return XiajiDanjuDetailBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill with records.
         */
        override fun newArray(size: Int): Array<XiajiDanjuDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
