/*
 * Holds three strings mapped from JSON keys by Gson and carries them between Android components as
 * a Parcelable; writeToParcel writes the fields in the same order that the private Parcel
 * constructor reads them back.
 */
package com.torvitor.zsyt.webview.xieyi.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseSettingBean(

    @SerializedName("agreeUrl")
    val agreeUrl: String,
    @SerializedName("privacyUrl")
    val privacyUrl: String,
    @SerializedName("videoCause")
    val videoCause: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseSettingBean> = object :
            Parcelable.Creator<BaseSettingBean> {
            override fun createFromParcel(source: android.os.Parcel): BaseSettingBean =
                BaseSettingBean(source)

            override fun newArray(size: Int): Array<BaseSettingBean?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Reads agreeUrl, privacyUrl and then videoCause to match the write order in writeToParcel; a
     * null string in the parcel throws at the non-null assertions.
     */
    private constructor(source: android.os.Parcel) :
            this(
                agreeUrl = source.readString()!!,
                privacyUrl = source.readString()!!,
                videoCause = source.readString()!!,
            )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(agreeUrl)
        dest.writeString(privacyUrl)
        dest.writeString(videoCause)
    }
}
