/*
 * Carries list query settings as a Parcelable object whose fields Gson writes under the annotated
 * JSON keys.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only page and pageSize are fixed once built.
 */
@Parcelize
data class YaohuoParamsFZQ(@SerializedName("state") var state : String,
                            @SerializedName("sendOut") var sendOut : Boolean,
                            @SerializedName("page") val page : Int,
                            @SerializedName("pageSize") val pageSize : Int,
                            @SerializedName("canceled") var canceled : Boolean) : Parcelable
