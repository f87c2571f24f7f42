/*
 * Carries the agreement and privacy URLs decoded by Gson as a Parcelable. Both strings are written
 * and read back in the same order, agreeUrl first.
 */
package com.torvitor.zsyt.common.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BaseSettingBean(
    @SerializedName("agreeUrl")
    val agreeUrl: String,
    @SerializedName("privacyUrl")
    val privacyUrl: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agreeUrl)
        dest.writeString(privacyUrl)
    }
    companion object CREATOR : Parcelable.Creator<BaseSettingBean> {
        override fun createFromParcel(parcel: Parcel): BaseSettingBean {
            // Arguments are read positionally to mirror writeToParcel. A null string in the parcel
            // makes !! throw.
            return BaseSettingBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BaseSettingBean?> {
            return arrayOfNulls(size)
        }
    }
}
