/*
 * Holds the four string fields of a login request, which Gson serializes under the names in the
 * annotations and Android passes between components as a Parcelable. The parcel constructor reads
 * the strings in the same order that writeToParcel writes them, and CREATOR rebuilds instances
 * from that stream.
 */
package com.torvitor.zsyt.common.account.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginParams(
    @SerializedName("account")
    val account: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("terminal")
    val terminal: String,
    @SerializedName("code")
    val code: String
) : Parcelable {
    /**
     * Each read asserts non-null, so a parcel with a null string in any slot throws instead of
     * building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(password)
        parcel.writeString(terminal)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginParams> {
        override fun createFromParcel(parcel: Parcel): LoginParams {
            return LoginParams(parcel)
        }

        override fun newArray(size: Int): Array<LoginParams?> {
            return arrayOfNulls(size)
        }
    }


}
