package com.torvitor.zsyt.ui.main.param

import com.google.gson.annotations.SerializedName

/**
 * 我的客户 list request (/kh/{zq,fzq}/KHPageList), paged like the other /kh lists.
 */
data class CustomParams(
    @SerializedName("pageIndex")
    val page: Int,
    @SerializedName("pageRows")
    val size: Int,
    @SerializedName("sortField")
    val sortField: String,
    @SerializedName("sortType")
    val sortType: String,
    @SerializedName("keyWord")
    val nameOrTelephone: String,
    @SerializedName("search")
    val search: Search,
) {
    /**
     * Empty strings mean no filter. ywlx is the business line: "0" 快速采购, "1" 要货申请.
     */
    data class Search(
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("month")
        val month: String,
        @SerializedName("ywlx")
        val ywlx: String,
    )
}
