/*
 * Carries an order's review data (remark, custom number and a product list) under Gson field
 * names, and is Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the three
 * strings, then the product count, then each product's fields. CREATOR reads them back in exactly
 * that order, so a change to either side must be mirrored in the other.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YaohuoShenheParams(
    @SerializedName("order")
    val order: String,

    @SerializedName("remark")
    val remark: String,
    @SerializedName("custom_no")
    val customNo: String,
    @SerializedName("products")
    val products: List<Product>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<YaohuoShenheParams> {
        override fun createFromParcel(parcel: Parcel): YaohuoShenheParams {
            // Reads the strings in the order writeToParcel wrote them; the !! holds because the
            // non-null properties are never written as null.
            return YaohuoShenheParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Product>().apply {
                    // The count written by writeToParcel tells how many products follow; each
                    // createFromParcel call reads one product's five fields from the current
                    // parcel position.
                    repeat(parcel.readInt()) {
                        add(Product.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<YaohuoShenheParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(remark)
        parcel.writeString(customNo)
        // The size goes first: two products give 2, then two runs of int, int, string, string,
        // string.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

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

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This field order must match Product's createFromParcel: count, price, stockId,
         * productId, yhlx.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeInt(price)
            parcel.writeString(stockId)
            parcel.writeString(productId)
            parcel.writeString(yhlx)
        }

    }
}
