/*
 * Has the same four JSON keys and the same parcel layout as FZQBuyOrderParams, but it is a
 * separate type with its own CREATOR. Write and read order must stay identical.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.list.param

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
//商品-商采购-订单-采购订单列表接口
data class SZQBuyOrderParams(
        @SerializedName("state") val state: Int,//状态筛选
        @SerializedName("page") val page: Int,
        @SerializedName("pageSize") val pageSize: Int,
        @SerializedName("canceled") val canceled: Int//是否查询已取消的数据
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeInt(canceled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SZQBuyOrderParams> {
        override fun createFromParcel(parcel: Parcel): SZQBuyOrderParams {
            // Params with state 1, page 2, pageSize 20 and canceled 0 are written as 1, 2, 20, 0.
            // They are read back into the same slots in that order.
            return SZQBuyOrderParams(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SZQBuyOrderParams?> {
            return arrayOfNulls(size)
        }
    }
}
