/*
 * Describes an update release decoded from JSON, including a nested Binary holding the file size,
 * and makes it Parcelable. The outer writer emits seven strings, then lets Binary append one int.
 * The reader takes the seven strings and then calls Binary.createFromParcel on the same parcel, so
 * both sides must keep this exact sequence.
 */
package com.torvitor.zsyt.common.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FirUpdateBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("changelog")
    val changelog: String,
    @SerializedName("versionShort")
    val versionShort: String,
    @SerializedName("build")
    val build: String,
    @SerializedName("install_url")
    val installUrl: String,
    @SerializedName("update_url")
    val updateUrl: String,
    @SerializedName("binary")
    val binary: Binary
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(version)
        dest.writeString(changelog)
        dest.writeString(versionShort)
        dest.writeString(build)
        dest.writeString(installUrl)
        dest.writeString(updateUrl)
        // Writing binary inline keeps the parcel layout in step with createFromParcel.
        // writeParcelable would add a class-name header that the reader does not consume.
        binary.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FirUpdateBean> {
        override fun createFromParcel(parcel: Parcel): FirUpdateBean {
            return FirUpdateBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Binary.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FirUpdateBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcels only fsize, as one int. Its CREATOR is called directly by the outer bean rather than
     * through Parcel.readParcelable.
     */
    data class Binary(
        @SerializedName("fsize")
        val fsize: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(fsize)
        }

        companion object CREATOR : Parcelable.Creator<Binary> {
            override fun createFromParcel(parcel: Parcel): Binary {
                return Binary(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Binary?> {
                return arrayOfNulls(size)
            }
        }

    }
}
