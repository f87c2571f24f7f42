/*
 * Carries the order, product and order-detail strings as a Parcelable so they can be passed
 * between Android components, while the @SerializedName keys set the JSON names Gson uses for each
 * field.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FZQXiaoshouSelectPHParams(
    @SerializedName("order")
    val order: String?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("order_detail")
    val orderDetail: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FZQXiaoshouSelectPHParams> {
        override fun createFromParcel(parcel: Parcel): FZQXiaoshouSelectPHParams {
            // Reads the three strings back in the same order writeToParcel writes them, so
            // reordering either side would silently swap fields; null values survive the round
            // trip because readString and writeString both accept null.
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(product)
        parcel.writeString(orderDetail)
    }
}
