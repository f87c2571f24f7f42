/*
 * Holds one product row whose fields Gson fills through the @SerializedName keys, plus an isOpen
 * flag that has no such key and defaults to false, and lets the row travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel are a matched pair: fields go out and come
 * back in constructor order. Each String read is forced non-null, which holds because every String
 * property is non-nullable.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//管理品种 FZQProductBean
data class FZQProductBean(
        //默认
        var isOpen: Boolean = false, //控制展开收缩

        //品种名称
        @SerializedName("productName")
        val productName: String,
        //规格
        @SerializedName("spec")
        val spec: String,
        //产地
        @SerializedName("production")
        val production: String,
        //订单数量
        @SerializedName("orderCount")
        val orderCount: Int,
        //已审批数量
        @SerializedName("auditCount")
        val auditCount: Int,
        //已发出数量
        @SerializedName("sendOutCount")
        val sendOutCount: Int,

        //价格
        @SerializedName("currentPrice")
        val currentPrice: String,
        //数量
        @SerializedName("currentCount")
        val currentCount: Int,

        //批号
        @SerializedName("batch")
        val batch: String,
        //有效期
        @SerializedName("validUntilText")
        val validUntilText: String,
        //转换系数
        @SerializedName("fcl")
        val fcl: Int,
        //装卸地
        @SerializedName("zjd")
        val zjd: String,

        @SerializedName("detailID")
        val detailID: String
):Parcelable
{
    // Zero means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return  0
    }

    // The write order here must match the read order in createFromParcel exactly, because a Parcel
    // is read by position; inserting a field in only one of them shifts every later value, for
    // example a String slot read as an Int.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Boolean goes out as 1 or 0, and any non-zero value reads back as true.
        out.writeInt(if (isOpen) 1 else 0)
        out.writeString(productName)
        out.writeString(spec)
        out.writeString(production)
        out.writeInt(orderCount)
        out.writeInt(auditCount)
        out.writeInt(sendOutCount)
        out.writeString(currentPrice)
        out.writeInt(currentCount)
        out.writeString(batch)
        out.writeString(validUntilText)
        out.writeInt(fcl)
        out.writeString(zjd)
        out.writeString(detailID)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FZQProductBean> {
            // Arguments are read positionally to match writeToParcel; each !! throws
            // NullPointerException if a String slot holds null or the parcel is out of step.
            override fun createFromParcel(source: Parcel): FZQProductBean = FZQProductBean(
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
            )

            // Supplies typed arrays of empty slots for bulk unparcelling.
            override fun newArray(size: Int): Array<FZQProductBean?> = arrayOfNulls(size)
        }
    }
}
