/*
 * Holds one Gson-parsed JSON record, with each property bound to its SerializedName key, and is
 * Parcelable so it can pass between Android components in a Bundle.
 */
package com.torvitor.zsyt.ui.work_data.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only xdje and fhje are read as Double; all the other fields, sort included, stay Strings.
 */
@Parcelize
data class MaijiaBangdingBean (
    @SerializedName("bmName") val bmName:String,
    @SerializedName("fbName") val fbName:String,
    @SerializedName("qdlx") val qdlx:String,
    @SerializedName("qdName") val qdName:String,
    @SerializedName("qdsf") val qdsf:String,
    @SerializedName("bdsj") val bdsj:String,
    @SerializedName("khmc") val khmc:String,
    @SerializedName("xdsl") val xdsl:String,
    @SerializedName("xdje") val xdje:Double,
    @SerializedName("fhsl") val fhsl:String,
    @SerializedName("fhje") val fhje:Double,
    @SerializedName("sort") val sort:String
) :Parcelable
