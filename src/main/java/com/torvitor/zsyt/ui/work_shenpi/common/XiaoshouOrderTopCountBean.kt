/*
 * Carries counts of orders per status as eight ints, read from JSON by Gson and moved between
 * Android components as a Parcelable. The secondary constructor reads the ints by position, so its
 * order must match the write order in writeToParcel. Every slot is an int, so no type check would
 * catch two swapped writes, and two counts would just trade values.
 */
package com.torvitor.zsyt.ui.work_shenpi.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 销售服务--订单数量显示
 */
data class XiaoshouOrderTopCountBean(
    // 已下单
    @SerializedName("commited")
    val commited: Int,
    // 已审核
    @SerializedName("audited")
    val audited: Int,
    // 已上传凭证
    @SerializedName("certificate_uploaded")
    val certificateUploaded: Int,
    // 已支付
    @SerializedName("paymented")
    val paymented: Int,
    // 已发货
    @SerializedName("sent_out")
    val sentOut: Int,
    // 已收货
    @SerializedName("received")
    val received: Int,
    // 已完成
    @SerializedName("finished")
    val finished: Int,
    @SerializedName("cancel")
    val cancel: Int
) : Parcelable {
    /**
     * Each readInt takes the next slot. The eighth read lands in cancel only because writeToParcel
     * writes cancel last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Writes the counts in declaration order, which the secondary constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commited)
        parcel.writeInt(audited)
        parcel.writeInt(certificateUploaded)
        parcel.writeInt(paymented)
        parcel.writeInt(sentOut)
        parcel.writeInt(received)
        parcel.writeInt(finished)
        parcel.writeInt(cancel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name, and Kotlin exposes this companion under that name.
     * newArray only allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<XiaoshouOrderTopCountBean> {
        override fun createFromParcel(parcel: Parcel): XiaoshouOrderTopCountBean {
            return XiaoshouOrderTopCountBean(parcel)
        }

        override fun newArray(size: Int): Array<XiaoshouOrderTopCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
