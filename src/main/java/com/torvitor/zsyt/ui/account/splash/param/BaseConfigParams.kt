/*
 * Holds a terminal and a version string, which Gson maps to the JSON keys "terminal" and
 * "version". The class is Parcelable, so it can travel in an Intent or Bundle.
 */
package com.torvitor.zsyt.ui.account.splash.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseConfigParams(
    @SerializedName("terminal")
    val terminal: String,
    @SerializedName("version")
    val version: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseConfigParams> = object : Parcelable.Creator<BaseConfigParams> {
            // Fields are read in the same order writeToParcel writes them, terminal then version.
            // A null string read here throws at the !! assertion.
            override fun createFromParcel(source: Parcel): BaseConfigParams = BaseConfigParams(
                source.readString()!!,
                source.readString()!!)

            override fun newArray(size: Int): Array<BaseConfigParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(terminal)
        writeString(version)
    }
}
