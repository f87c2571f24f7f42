/*
 * Holds one expiry record that Gson fills from the JSON keys in the SerializedName annotations,
 * and makes it Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and types, because a Parcel is read back
 * strictly in the sequence it was written.
 */
package com.torvitor.zsyt.ui.work_message.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * ClassName:    MessageBean
 * Description:  消息
 *
 */
data class MessageBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("jjdqts")
    val jjdqts: Int,
    @SerializedName("yjdqts")
    val yjdqts: Int,
    @SerializedName("expireTime")
    val expireTime: String,
    @SerializedName("lastTime")
    val lastTime: String,
    @SerializedName("gysmc")
    val gysmc: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageBean> {
            override fun createFromParcel(parcel: Parcel): MessageBean {
                // Reads in exactly the write order: an Int, four Strings, two Ints, then three
                // Strings. Swapping two same-typed reads silently puts values in the wrong fields.
                // Each !! requires that the matching string was written non-null.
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

            // Gives the platform a correctly typed array when it unparcels arrays of this bean.
            // Every slot starts null until it is filled.
            override fun newArray(size: Int): Array<MessageBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. A new field must be written here and read at the
     * same position in createFromParcel.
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


}
