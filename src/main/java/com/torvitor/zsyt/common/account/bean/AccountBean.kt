/*
 * Holds an account record decoded from JSON by Gson and makes it Parcelable so it can be passed
 * between Android components. The fields go into the parcel as eight strings and one int, with
 * dwbh third.
 */
package com.torvitor.zsyt.common.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountBean(
    @SerializedName("bmName")
    val bmName: String,
    @SerializedName("bmid")
    val bmid: String,
    @SerializedName("dwbh")
    val dwbh: Int,
    @SerializedName("fbName")
    val fbName: String,
    @SerializedName("fbid")
    val fbid: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("loginName")
    val loginName: String,
    @SerializedName("roleName")
    val roleName: String,
    @SerializedName("vipName")
    val vipName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. createFromParcel reads them back by position, so
     * any reorder or new field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bmName)
        dest.writeString(bmid)
        dest.writeInt(dwbh)
        dest.writeString(fbName)
        dest.writeString(fbid)
        dest.writeString(id)
        dest.writeString(loginName)
        dest.writeString(roleName)
        dest.writeString(vipName)
    }

    companion object CREATOR : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            // Each string read is forced non-null with !!, so a null in the parcel throws instead
            // of building a bean. The readInt for dwbh sits second-to-third to match the write
            // order.
            return AccountBean(
                parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
