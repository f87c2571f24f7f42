/*
 * Holds the order, product and order-detail identifiers sent with the batch-selection request.
 * Gson uses the SerializedName keys, and Parcelable lets the object pass through a Bundle or
 * Intent.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FZQXiaoshouSelectPHParams(
    @SerializedName("order") val order: String?,
    @SerializedName("product") val product: String?,
    @SerializedName("order_detail") val orderDetail: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(product)
        parcel.writeString(orderDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FZQXiaoshouSelectPHParams> {
        /**
         * The strings are read in the order writeToParcel wrote them, so reordering one side alone
         * swaps fields; null values come back as null.
         */
        override fun createFromParcel(parcel: Parcel): FZQXiaoshouSelectPHParams {
            return FZQXiaoshouSelectPHParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FZQXiaoshouSelectPHParams?> {
            return arrayOfNulls(size)
        }
    }
}
