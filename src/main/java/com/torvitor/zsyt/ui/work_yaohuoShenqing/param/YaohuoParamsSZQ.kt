/*
 * Carries a paged query as a Parcelable object that Gson writes under the annotated JSON keys.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * canceled is an Int here; only pageSize is fixed.
 */
@Parcelize
data class YaohuoParamsSZQ(@SerializedName("page") var page: Int,
                           @SerializedName("pageSize") val pageSize: Int,
                           @SerializedName("state")var state: String,
                           @SerializedName("canceled")var canceled: Int) : Parcelable
