/*
 * Carries seven strings and one Int that Gson maps to the JSON keys named in @SerializedName. It
 * implements Parcelable by hand so the object can travel through a Parcel, and writeToParcel and
 * createFromParcel must agree on field order.
 */
package com.torvitor.zsyt.ui.customer.link_customer.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FZQAddCustomerParams(
    @SerializedName("cityID")
    val cityID: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("countyID")
    val countyID: String,
    @SerializedName("countyName")
    val countyName: String,
    @SerializedName("porvinceID")
    val porvinceID: String,
    @SerializedName("provinceName")
    val provinceName: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("vipTypeFID")
    val vipTypeFID: Int,
) : Parcelable {

    /**
     * Writes the seven strings in constructor order, then the Int. createFromParcel reads them
     * back by position, so adding or reordering a field needs the same change in both places, or
     * values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityID)
        parcel.writeString(cityName)
        parcel.writeString(countyID)
        parcel.writeString(countyName)
        parcel.writeString(porvinceID)
        parcel.writeString(provinceName)
        parcel.writeString(vipName)
        parcel.writeInt(vipTypeFID)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FZQAddCustomerParams> {
        /**
         * Each !! throws NullPointerException if the parcel holds null at that string slot, which
         * keeps the non-null property types true.
         */
        override fun createFromParcel(parcel: Parcel): FZQAddCustomerParams {
            return FZQAddCustomerParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FZQAddCustomerParams?> {
            return arrayOfNulls(size)
        }
    }
}
