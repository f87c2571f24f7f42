/*
 * Holds one Gson-parsed JSON record and is Parcelable for passing in a Bundle.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only amount is numeric; date and id stay raw Strings.
 */
@Parcelize
data class XiaoshouBean(
    @SerializedName("date") val date: String,
    @SerializedName("cgs") val cgs:String,
    @SerializedName("amount") val amount:Double,
    @SerializedName("id") val id:String
):Parcelable
