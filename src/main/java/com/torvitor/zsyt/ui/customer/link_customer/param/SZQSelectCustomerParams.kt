/*
 * Request body of the unbound-customer list. Gson writes each Kotlin property under its
 * SerializedName key, so orderKey is sent as "sortField", orderType as "sortType" and key as
 * "keyWord".
 */
package com.torvitor.zsyt.ui.customer.link_customer.param

import com.google.gson.annotations.SerializedName

/**
 * Unbound-customer list request of the zq route; paged like [FZQSelectCustomerParams].
 */
data class SZQSelectCustomerParams(
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("pageRows")
    val pageRows: Int,
    @SerializedName("sortField")
    val orderKey: String,
    @SerializedName("sortType")
    val orderType: String,
    @SerializedName("keyWord")
    val key: String,
    @SerializedName("search")
    val search: Search,
) {
    /**
     * Serialized as the nested "search" object holding the supplier, buyer and business-line
     * filters.
     */
    data class Search(
        @SerializedName("gysid")
        val gysid: String,
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("ywlx")
        val ywlx: String,
    )
}
