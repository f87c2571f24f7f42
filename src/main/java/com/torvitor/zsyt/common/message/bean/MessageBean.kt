/*
 * Holds one message row as Gson maps it from JSON by the SerializedName keys. It is also
 * Parcelable, so it can travel in a Bundle or Intent. writeToParcel and createFromParcel must stay
 * in step: same field order, same types.
 */
package com.torvitor.zsyt.common.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageBean(
    @SerializedName("rows") val rows: Int,
    @SerializedName("id") val id: String,
    @SerializedName("vipName") val vipName: String,
    @SerializedName("title") val title: String,
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("jjdqts") val jjdqts: Int,
    @SerializedName("yjdqts") val yjdqts: Int,
    @SerializedName("expireTime") val expireTime: String,
    @SerializedName("lastTime") val lastTime: String,
    @SerializedName("gysmc") val gysmc: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order. Any added, removed or reordered field must change
     * createFromParcel the same way, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeString(title)
        parcel.writeString(cardNumber)
        parcel.writeInt(jjdqts)
        parcel.writeInt(yjdqts)
        parcel.writeString(expireTime)
        parcel.writeString(lastTime)
        parcel.writeString(gysmc)
    }

    /**
     * Android finds the creator through a static field named CREATOR, so this companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<MessageBean> {
        /**
         * Each string read is asserted with !!, so a null written for any string field makes this
         * throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MessageBean {
            return MessageBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns size empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
