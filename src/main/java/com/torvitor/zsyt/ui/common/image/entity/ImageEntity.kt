/*
 * Holds a file or image payload parsed from JSON through Gson field names, and passes it between
 * Android components as a Parcelable. writeToParcel writes the six fields in declaration order,
 * and the Parcel constructor reads them back in that same order, so the two must be changed
 * together.
 */
package com.torvitor.zsyt.ui.common.image.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageEntity(
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("enableRangeProcessing")
    val enableRangeProcessing: Boolean,
    @SerializedName("entityTag")
    val entityTag: String?,
    @SerializedName("fileContents")
    val fileContents: String?,
    @SerializedName("fileDownloadName")
    val fileDownloadName: String,
    @SerializedName("lastModified")
    val lastModified: String?
) : Parcelable {
    /**
     * The !! on contentType and fileDownloadName throws NullPointerException if null was written
     * for them; the other strings stay nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        // The boolean travels as an int, and on reading any nonzero value becomes true.
        parcel.writeInt(if (enableRangeProcessing) 1 else 0)
        parcel.writeString(entityTag)
        parcel.writeString(fileContents)
        parcel.writeString(fileDownloadName)
        parcel.writeString(lastModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ImageEntity> {
        override fun createFromParcel(parcel: Parcel): ImageEntity {
            return ImageEntity(parcel)
        }

        override fun newArray(size: Int): Array<ImageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
