/*
 * Holds seven integer counts that Gson fills from JSON keys named by SerializedName, and lets them
 * travel between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * exchange the values as plain ints in constructor order, so both lists must stay in step.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.list.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
//商品-商采购-订单-顶部数量接口
data class SZQTopCountBean(
        @SerializedName("commited") val commited: Int,
        @SerializedName("nocommit") val nocommit: Int,
        @SerializedName("audited") val audited: Int,
        @SerializedName("certificate_uploaded") val certificateUploaded: Int,
        @SerializedName("paymented") val paymented: Int,
        @SerializedName("sent_out") val sentOut: Int,
        @SerializedName("received") val received: Int
) : Parcelable {

    /**
     * Reads are positional, so any added, removed or reordered write here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commited)
        parcel.writeInt(nocommit)
        parcel.writeInt(audited)
        parcel.writeInt(certificateUploaded)
        parcel.writeInt(paymented)
        parcel.writeInt(sentOut)
        parcel.writeInt(received)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SZQTopCountBean> {
        override fun createFromParcel(parcel: Parcel): SZQTopCountBean {
            // The n-th readInt fills the n-th constructor parameter: the fourth read becomes
            // certificateUploaded.
            return SZQTopCountBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SZQTopCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
