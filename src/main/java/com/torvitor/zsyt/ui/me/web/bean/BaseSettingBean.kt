/*
 * Holds the three page URLs returned by the link request; Gson fills fields by their serialized
 * names, and Parcelize makes it Parcelable.
 */
package com.torvitor.zsyt.ui.me.web.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseSettingBean(
        @SerializedName("agreeUrl")
        val agreeUrl: String,//用户协议
        @SerializedName("privacyUrl")
        val privacyUrl: String,//隐私协议
        @SerializedName("videoCause")
        val videoCause: String//视频教程
) : Parcelable
