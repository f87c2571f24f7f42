/*
 * One page of a Gson-parsed list response: its items, which may be null, plus page, total and
 * pageSize counters.
 */
package com.melvodor.framwork.base

import com.google.gson.annotations.SerializedName

data class BaseListBean<out T> constructor(
    @SerializedName("itemList")
    val itemList: List<T>?,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("total")
    val totalCount: Int = 0,
    @SerializedName("pageSize")
    val pageSize: Int = 0,
)
