/*
 * Holds image file data that Gson fills from the JSON keys named in each SerializedName, and
 * carries it between Android components by implementing Parcelable by hand. writeToParcel and
 * createFromParcel must handle the six fields in the same order; the boolean travels as an int.
 */
package com.torvitor.zsyt.common.image.entity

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentType)
        // True is stored as 1 and false as 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (enableRangeProcessing) 1 else 0)
        dest.writeString(entityTag)
        dest.writeString(fileContents)
        dest.writeString(fileDownloadName)
        dest.writeString(lastModified)
    }

    companion object CREATOR : Parcelable.Creator<ImageEntity> {
        override fun createFromParcel(parcel: Parcel): ImageEntity {
            // Reads follow the exact write order; the !! reads need contentType and
            // fileDownloadName to have been written non-null, or they throw.
            return ImageEntity(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ImageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
