/*
 * Holds the login result, read from JSON through Gson field names, and keeps it between app runs
 * by storing it as a Parcelable in MMKV under the single key "USER_INFO". UserBean nests three
 * Parcelable types. Each writeToParcel writes fields in a fixed order that the matching Parcel
 * constructor reads back in the same order, so the two must always be changed together. Lists are
 * written as a count followed by their entries. save stores the bean, get reads it back and throws
 * when nothing is stored, and remove clears it.
 */
package com.torvitor.zsyt.ui.account.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV

data class UserBean(
    @SerializedName("loginType")
    val loginType: Int,
    @SerializedName("zsytVo")
    val zsytVo: ZsytVo?,
    @SerializedName("oaVop")
    val oaVop: OaVop?,
    @SerializedName("messageList")
    val messageList: List<LoginGonggaoMessage>?
) : Parcelable {
    // Nullable members are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ZsytVo.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OaVop.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<LoginGonggaoMessage>(size).apply {
                // The list is read as a presence flag, then a count, then that many message
                // records; for two messages the parcel holds 1, 2 and then two records written by
                // LoginGonggaoMessage.writeToParcel.
                repeat(size) { add(LoginGonggaoMessage.createFromParcel(parcel)) }
            }
        })

    /**
     * The write order is loginType, zsytVo, oaVop, messageList, mirroring the constructor above.
     * For example, a null zsytVo, a present oaVop and no messages write loginType, 0, 1, the OaVop
     * fields, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(loginType)
        if (zsytVo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zsytVo.writeToParcel(this, flags)
        }
        if (oaVop == null) {
            writeInt(0)
        } else {
            writeInt(1)
            oaVop.writeToParcel(this, flags)
        }
        if (messageList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes after the flag and before the entries, so the reader knows how many
            // records follow.
            writeInt(messageList.size)
            messageList.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable machinery looks up the companion named CREATOR to rebuild instances, and this
     * companion also hosts the storage helpers.
     */
    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }

        /**
         * lazy defers MMKV.defaultMMKV() until the first save, get or remove, and MMKV must have
         * been initialized by then.
         */
        private val mmkv by lazy { MMKV.defaultMMKV() }

        fun save(userInfoBean: UserBean) {
            // MMKV serializes the bean through writeToParcel and replaces any earlier value stored
            // under the same key.
            mmkv.encode("USER_INFO", userInfoBean)
        }

        fun get(): UserBean {
            // decodeParcelable yields null when the key is absent, so the !! throws
            // NullPointerException if this is called before save or after remove.
            return mmkv.decodeParcelable("USER_INFO", UserBean::class.java)!!
        }

        fun remove() {
            // After this, get throws until the next save.
            mmkv.removeValueForKey("USER_INFO")
        }
    }


    data class LoginGonggaoMessage(
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("timeout")
        val timeout: Int,
        @SerializedName("close")
        val close: Int,
        @SerializedName("url")
        val url: String,
        @SerializedName("stop_next")
        val stopNext: Int
    ) : Parcelable {
        /**
         * Three strings and three ints are read in the exact order writeToParcel writes them. The
         * !! on each string throws if a null was written in that slot.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(content)
            writeInt(timeout)
            writeInt(close)
            writeString(url)
            writeInt(stopNext)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LoginGonggaoMessage> {
            override fun createFromParcel(parcel: Parcel): LoginGonggaoMessage {
                return LoginGonggaoMessage(parcel)
            }

            override fun newArray(size: Int): Array<LoginGonggaoMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OaVop(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("data")
        val data: Data
    ) : Parcelable {
        /**
         * Data is read inline after code and message with no presence flag, because the data
         * property is non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            Data.createFromParcel(parcel)) {
        }

        /**
         * Data's fields are appended directly after message, matching the unflagged read in the
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(message)
            data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OaVop> {
            override fun createFromParcel(parcel: Parcel): OaVop {
                return OaVop(parcel)
            }

            override fun newArray(size: Int): Array<OaVop?> {
                return arrayOfNulls(size)
            }
        }

        data class Data(
            @SerializedName("url")
            val url: String,
            @SerializedName("token")
            val token: String
        ) : Parcelable {
            /**
             * Reads url and then token, the same order Data.writeToParcel uses.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {

            }

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(url)
                writeString(token)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ZsytVo(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("validTime")
        val validTime: String,
        @SerializedName("face_login")
        val faceLogin: Int,
        @SerializedName("face_auth_action")
        val faceAction: ArrayList<Int>

    ) : Parcelable {
        /**
         * Four strings and faceLogin are read, then a count-prefixed list of ints. For faceAction
         * [1, 3], the parcel holds 2, 1, 3 after faceLogin.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    repeat(size) { add(parcel.readInt()) }
                }
            })

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(name)
            writeString(token)
            writeString(validTime)
            writeInt(faceLogin)
            // The count goes before the elements because the constructor reads it first to know
            // how many ints to consume.
            writeInt(faceAction.size)
            faceAction.forEach { writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<ZsytVo> {
            override fun createFromParcel(parcel: Parcel): ZsytVo {
                return ZsytVo(parcel)
            }

            override fun newArray(size: Int): Array<ZsytVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
