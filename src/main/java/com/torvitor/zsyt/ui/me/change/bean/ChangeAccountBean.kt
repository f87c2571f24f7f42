/*
 * Holds one account that can be switched to, parsed from JSON by its serialized field names and
 * Parcelable so it can travel in Bundles and Intents.
 */
package com.torvitor.zsyt.ui.me.change.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeAccountBean(
    @SerializedName("id") val id: String,
    @SerializedName("loginName") val loginName: String,
    @SerializedName("vipName") val vipName: String,
) : Parcelable
