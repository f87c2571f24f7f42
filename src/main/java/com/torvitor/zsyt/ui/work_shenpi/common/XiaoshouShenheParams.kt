/*
 * Bundles the request fields for one order: the order reference, a remark, a custom number and its
 * product lines. Gson serializes them, and they move between components as a Parcelable.
 * writeToParcel writes the outer strings, then the product count, then each nested Product in
 * turn. Reading mirrors that order exactly, and the written count decides how many Product records
 * the constructor pulls from the parcel. Product follows the same rule of matched position for its
 * own fields.
 */
package com.torvitor.zsyt.ui.work_shenpi.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 审核订单
 */
data class XiaoshouShenheParams(
    @SerializedName("order")
    val order: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("custom_no")
    val customNo: String,
    @SerializedName("products")
    val products: List<Product>
) : Parcelable {
    /**
     * List(n) calls the lambda n times in index order. With a written size of 2, it builds two
     * Products from consecutive parcel slots. A size of 0 gives an empty list and reads nothing
     * more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(remark)
        parcel.writeString(customNo)
        // Size followed by each product, without per-item null markers
        parcel.writeInt(products.size)
        for (product in products) {
            // Each product writes its own fields inline, right after the size. The constructor's
            // createFromParcel calls rely on that layout.
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XiaoshouShenheParams> {
        override fun createFromParcel(parcel: Parcel): XiaoshouShenheParams {
            return XiaoshouShenheParams(parcel)
        }

        override fun newArray(size: Int): Array<XiaoshouShenheParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One product line in the request. Both writeToParcel and the secondary constructor rely on
     * the order in which its fields are declared here.
     */
    data class Product(
        @SerializedName("count")
        val count: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("stock_id")
        val stockId: String,
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("yhlx")
        val yhlx: String
    ) : Parcelable {
        /**
         * Reads two ints and then three strings, which mirrors writeToParcel. Each !! throws if a
         * string slot holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * This ordering must stay in step with the constructor above. Otherwise a nested product
         * shifts every later slot in the outer parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeInt(price)
            parcel.writeString(stockId)
            parcel.writeString(productId)
            parcel.writeString(yhlx)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
