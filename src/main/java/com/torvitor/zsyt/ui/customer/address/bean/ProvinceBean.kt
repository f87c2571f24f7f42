package com.torvitor.zsyt.ui.customer.address.bean

import com.google.gson.annotations.SerializedName

/**
 * One province, city or area of the region pickers. A bean with empty id means nothing chosen.
 */
data class ProvinceBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    //上级ID
    @SerializedName("parentID")
    val parentID: String,
    //级别 1 省 2 市 3 区
    @SerializedName("level")
    val level: Int,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("isHot")
    val isHot: Int,
    @SerializedName("state")
    val state: Int,
    @SerializedName("remark")
    val remark: String,
)
