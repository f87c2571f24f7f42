/*
 * Carries six order-status counts parsed from the JSON keys save, commit, order, cancel, received
 * and sendOut, and parcels them as six ints whose write order matches the read order in
 * createFromParcel.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 顶部数量bean
 * */
data class NeedBuyTopCountBean(
    @SerializedName("save")
    val save: Int,//待提交
    @SerializedName("commit")
    val commit: Int,//待接单
    @SerializedName("order")
    val order: Int,//待接发货
    @SerializedName("cancel")
    val cancel: Int,//订单取消
    @SerializedName("received")
    val received: Int,//待接收
    @SerializedName("sendOut")
    val sendOut: Int,//已发货
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NeedBuyTopCountBean> {
        override fun createFromParcel(parcel: Parcel): NeedBuyTopCountBean {
            // Reads are positional with no keys, so swapping two writes would silently swap their
            // counts, for example putting cancel's value into order.
            return NeedBuyTopCountBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NeedBuyTopCountBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(save)
        parcel.writeInt(commit)
        parcel.writeInt(order)
        parcel.writeInt(cancel)
        parcel.writeInt(received)
        parcel.writeInt(sendOut)
    }
}
