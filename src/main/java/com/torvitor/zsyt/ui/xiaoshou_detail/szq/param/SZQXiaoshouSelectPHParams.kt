/*
 * Holds the order, product, warehouse and product ids sent to zqXiaoshouSelectPHList, with Gson
 * key names set by SerializedName. As a Parcelable, it can move between Android components,
 * provided the write order and the read order match.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQXiaoshouSelectPHParams(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("product_no") val productNo: String?,
    @SerializedName("warehouseId") val warehouseId: String?,
    @SerializedName("product_id") val productId: String?,
) : Parcelable {
    /**
     * Reads four strings in the order writeToParcel writes them; a null string comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Keep this order matched to the Parcel constructor, or values silently land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(productNo)
        parcel.writeString(warehouseId)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SZQXiaoshouSelectPHParams> {
        override fun createFromParcel(parcel: Parcel): SZQXiaoshouSelectPHParams {
            return SZQXiaoshouSelectPHParams(parcel)
        }

        override fun newArray(size: Int): Array<SZQXiaoshouSelectPHParams?> {
            return arrayOfNulls(size)
        }
    }
}
