/*
 * Carries the paging and filter values that each list fragment builds for zqGetShenpiList; Gson
 * writes them under the keys page, page_size, cancel and state.
 */
package com.torvitor.zsyt.ui.shenpi.szq.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SZQShenpiParams(
    @SerializedName("page")    val page: Int,          //页码
    @SerializedName("page_size")    val pageSize: Int,          //每页大小
    @SerializedName("cancel")    val cancel: Int,          //是否已取消
    @SerializedName("state")    val state: String,          //状态
): Parcelable
