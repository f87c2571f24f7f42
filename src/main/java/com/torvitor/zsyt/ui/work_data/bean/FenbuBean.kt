/*
 * Parcelable data holder that Gson fills from the id, name and iszq JSON keys.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FenbuBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iszq")
    val iszq: Int
) : Parcelable
