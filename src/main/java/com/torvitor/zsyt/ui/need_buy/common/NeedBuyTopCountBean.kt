/*
 * Carries five order counters, parsed by Gson from the keys save, commit, order, cancel and
 * sendOut, and makes them Parcelable. writeToParcel writes the five ints in declaration order.
 * createFromParcel reads them back positionally in that same order. Reordering either side would
 * swap the counts silently.
 */
package com.torvitor.zsyt.ui.need_buy.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NeedBuyTopCountBean(
    @SerializedName("save") val save: Int,
    @SerializedName("commit") val commit: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("cancel") val cancel: Int,
    @SerializedName("sendOut") val sendOut: Int,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(save)
        out.writeInt(commit)
        out.writeInt(order)
        out.writeInt(cancel)
        out.writeInt(sendOut)
    }

    class Creator : Parcelable.Creator<NeedBuyTopCountBean> {
        override fun createFromParcel(parcel: Parcel): NeedBuyTopCountBean {
            // Arguments are positional, so the first int read becomes save and the fifth becomes
            // sendOut.
            return NeedBuyTopCountBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NeedBuyTopCountBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field required by Android to rebuild the object from a parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<NeedBuyTopCountBean> = Creator()
    }
}
