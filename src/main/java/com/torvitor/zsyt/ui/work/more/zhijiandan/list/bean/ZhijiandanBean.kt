/*
 * Immutable list row that Gson parses using the JSON keys fixed by SerializedName. Parcelize lets
 * it be passed in an Intent or Bundle.
 */
package com.torvitor.zsyt.ui.work.more.zhijiandan.list.bean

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
    val sccs: String
) : Parcelable
