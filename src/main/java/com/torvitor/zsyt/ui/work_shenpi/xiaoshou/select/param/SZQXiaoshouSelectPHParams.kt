/*
 * Carries the order id, product number, warehouse id and product id as a Parcelable for passing
 * between Android components. The @SerializedName keys set the JSON names Gson uses, and it takes
 * them verbatim, so the camelCase warehouseId key stays distinct from the snake_case ones.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SZQXiaoshouSelectPHParams(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("product_no")
    val productNo: String?,
    @SerializedName("warehouseId")
    val warehouseId: String?,
    @SerializedName("product_id")
    val productId: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SZQXiaoshouSelectPHParams> {
        override fun createFromParcel(parcel: Parcel): SZQXiaoshouSelectPHParams {
            // The four reads follow the order of writeToParcel exactly, so adding or moving a
            // field means changing both methods together.
            return SZQXiaoshouSelectPHParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SZQXiaoshouSelectPHParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each string may be null, and writeString records that so createFromParcel rebuilds the same
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(productNo)
        parcel.writeString(warehouseId)
        parcel.writeString(productId)
    }
}
