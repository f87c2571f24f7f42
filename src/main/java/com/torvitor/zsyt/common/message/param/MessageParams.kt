/*
 * Carries a paged, sorted list query with a keyword and a nested Search filter; Gson maps each
 * field to its SerializedName key, and Parcelize lets it travel in an Intent or Bundle.
 */
package com.torvitor.zsyt.common.message.param

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageParams(
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("pageRows")
    val pageRows: Int,
    @SerializedName("sortField")
    val sortField: String,
    @SerializedName("sortType")
    val sortType: String,
    @SerializedName("keyWord")
    val keyWord: String,
    @SerializedName("search")
    val search: Search
):Parcelable {

    /**
     * Search is parcelable too, because Parcelize needs every property of MessageParams to be
     * parcelable.
     */
    @Parcelize
    data class Search(
        @SerializedName("mjid")
        val mjid: String,
        @SerializedName("gysid")
        val gysid: String
    ):Parcelable
}
