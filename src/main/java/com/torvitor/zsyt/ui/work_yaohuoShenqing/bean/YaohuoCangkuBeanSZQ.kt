/*
 * Carries one record read by Gson, each JSON key matching its property name, and made Parcelable
 * so it can go into an Intent or Bundle.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YaohuoCangkuBeanSZQ(
    @SerializedName("ckid")
    val ckid: String,
    @SerializedName("ckName")
    val ckName: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("isZJCL")
    val isZJCL: Int
) : Parcelable
