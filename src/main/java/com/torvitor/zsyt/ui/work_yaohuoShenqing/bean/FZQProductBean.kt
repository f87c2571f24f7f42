/*
 * Holds one product line parsed from JSON, with each property bound to its JSON key by Gson's
 * SerializedName, and lets it travel between Android components as a Parcel. writeToParcel writes
 * the thirteen properties in constructor order and CREATOR.createFromParcel reads them back in
 * that same order, so both sequences must change together whenever a property is added, removed or
 * reordered.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class FZQProductBean(
    @SerializedName("productName")
    val productName :String,
    @SerializedName("spec")
    val spec :String,
    @SerializedName("production")
    val production :String,
    @SerializedName("orderCount")
    val orderCount :Int,
    @SerializedName("auditCount")
    val auditCount :Int,
    @SerializedName("sendOutCount")
    val sendOutCount :Int,
    @SerializedName("currentPrice")
    val currentPrice :String,
    @SerializedName("currentCount")
    val currentCount :Int,
    @SerializedName("batch")
    val batch :String,
    @SerializedName("validUntilText")
    val validUntilText :String,
    @SerializedName("fcl")
    val fcl :Int,
    @SerializedName("zjd")
    val zjd :String,
    @SerializedName("detailID")
    val detailID :String,
) : BaseBean(), Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FZQProductBean> {
        override fun createFromParcel(parcel: Parcel): FZQProductBean {
            // Arguments are read by position, so each read must match the type and slot of its
            // write; every string uses !! and throws if a null was written for it.
            return FZQProductBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FZQProductBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * This order is the Parcel layout: orderCount, auditCount and sendOutCount are the three ints
     * after production, exactly where createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(spec)
        parcel.writeString(production)
        parcel.writeInt(orderCount)
        parcel.writeInt(auditCount)
        parcel.writeInt(sendOutCount)
        parcel.writeString(currentPrice)
        parcel.writeInt(currentCount)
        parcel.writeString(batch)
        parcel.writeString(validUntilText)
        parcel.writeInt(fcl)
        parcel.writeString(zjd)
        parcel.writeString(detailID)
    }
}
