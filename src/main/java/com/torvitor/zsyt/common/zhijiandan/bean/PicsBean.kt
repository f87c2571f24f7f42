/*
 * Parcelable Gson model of a file payload: fileContents with its contentType, fileDownloadName,
 * lastModified, entityTag and enableRangeProcessing flag. Each field maps to the JSON key of the
 * same name.
 */
package com.torvitor.zsyt.common.zhijiandan.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PicsBean(
    @SerializedName("fileContents")
    val fileContents: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("fileDownloadName")
    val fileDownloadName: String,
    @SerializedName("lastModified")
    val lastModified: String,
    @SerializedName("entityTag")
    val entityTag: String,
    @SerializedName("enableRangeProcessing")
    val enableRangeProcessing: Boolean
) : Parcelable
