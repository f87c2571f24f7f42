/*
 * An id-and-name pair that Gson reads from JSON.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code for both properties.
 */
@Parcelize
data class IncomeSelectUnitBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) : Parcelable
