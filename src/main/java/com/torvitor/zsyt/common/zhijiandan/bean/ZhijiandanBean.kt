/*
 * Parcelable Gson model behind each ZhijiandanAdapter row; its five String fields map to JSON keys
 * of the same names.
 */
package com.torvitor.zsyt.common.zhijiandan.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ZhijiandanBean(
    @SerializedName("spid")
    val spid: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("sccs")
    val sccs: String,
) : Parcelable
