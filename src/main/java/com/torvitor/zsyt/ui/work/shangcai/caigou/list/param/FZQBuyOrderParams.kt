/*
 * Carries the four integer query values for a paged order list. Gson serializes them under their
 * SerializedName keys, and the class can be passed between components as a Parcel. The write and
 * read methods exchange the ints by position in constructor order.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.list.param

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
//商品-商采购-订单-采购订单列表接口
data class FZQBuyOrderParams(
        @SerializedName("state") val state: Int,//状态筛选
        @SerializedName("page") val page: Int,
        @SerializedName("pageSize") val pageSize: Int,
        @SerializedName("canceled") val canceled: Int//是否查询已取消的数据
) : Parcelable {

    /**
     * Order must match createFromParcel: swapping two writes would silently exchange values such
     * as page and pageSize.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeInt(canceled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FZQBuyOrderParams> {
        override fun createFromParcel(parcel: Parcel): FZQBuyOrderParams {
            return FZQBuyOrderParams(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<FZQBuyOrderParams?> {
            return arrayOfNulls(size)
        }
    }
}
