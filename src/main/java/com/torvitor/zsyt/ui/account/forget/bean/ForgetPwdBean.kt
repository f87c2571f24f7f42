/*
 * Holds a secret key and a list of user records that Gson fills from JSON by the serialized names,
 * and lets both travel in a Parcel between Android components. writeToParcel writes the key, then
 * a user count, then each User inline. createFromParcel reads these back in exactly that order, so
 * the two methods must change together.
 */
package com.torvitor.zsyt.ui.account.forget.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ForgetPwdBean(
    @SerializedName("secretKey")
    val secretKey: String,
    @SerializedName("userList")
    var userList: List<User>
):Parcelable
{
    data class User(
        @SerializedName("id")
        val id: String,
        @SerializedName("dwbh")
        val dwbh: Int,
        @SerializedName("vipName")
        val vipName: String,
        @SerializedName("loginName")
        val loginName: String,
        @SerializedName("bmid")
        val bmid: String,
        @SerializedName("bmName")
        val bmName: String,
        @SerializedName("fbid")
        val fbid: String,
        @SerializedName("fbName")
        val fbName: String,
        @SerializedName("roleName")
        val roleName: String
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here is the read order in createFromParcel: dwbh as an int and every
         * other field as a string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(dwbh)
            parcel.writeString(vipName)
            parcel.writeString(loginName)
            parcel.writeString(bmid)
            parcel.writeString(bmName)
            parcel.writeString(fbid)
            parcel.writeString(fbName)
            parcel.writeString(roleName)
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // The arguments are read in the order writeToParcel wrote them; the !! throws if a
                // string read back as null.
                return User(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secretKey)
        // The count goes ahead of the users so that the reader knows how many to rebuild; two
        // users give 2, then 2 × 9 fields.
        parcel.writeInt(userList.size)
        userList.forEach {
            // Each User is written inline, with no per-item marker, so the reader must call
            // User.createFromParcel directly.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ForgetPwdBean> {
        override fun createFromParcel(parcel: Parcel): ForgetPwdBean {
            val secretKey = parcel.readString()!!
            val userList = mutableListOf<User>().apply {
                // A count of zero gives an empty list.
                repeat(parcel.readInt()) {
                    add(User.createFromParcel(parcel))
                }
            }
            return ForgetPwdBean(secretKey, userList)
        }

        override fun newArray(size: Int): Array<ForgetPwdBean?> {
            return arrayOfNulls(size)
        }
    }
}
