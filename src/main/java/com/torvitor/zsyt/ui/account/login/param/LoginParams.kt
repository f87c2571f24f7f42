/*
 * Holds the four login fields that are sent as JSON under the keys given by Gson's SerializedName
 * and passed between Android components as a Parcelable. The parcel constructor reads the fields
 * in the same order that writeToParcel writes them.
 */
package com.torvitor.zsyt.ui.account.login.param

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

    companion object CREATOR : Parcelable.Creator<LoginParams> {
        override fun createFromParcel(parcel: Parcel): LoginParams {
            return LoginParams(parcel)
        }

        override fun newArray(size: Int): Array<LoginParams?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The reads must stay in the order account, password, terminal, code to match writeToParcel.
     * Each !! throws a NullPointerException if the parcel yields a null string.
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

}
