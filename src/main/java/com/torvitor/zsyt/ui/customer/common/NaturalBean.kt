/*
 * Gson-parsed record of a titled item with expiry and modification times plus two day counts, all
 * read from JSON keys matching the property names.
 */
package com.torvitor.zsyt.ui.customer.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * NaturalAdapter treats a jjdqts of 0 and a yjdqts of -1 as hide signals for their rows.
 */
@Parcelize
data class NaturalBean(
    @SerializedName("id")
    val id:String,
    @SerializedName("vipUserID")
    val vipUserID:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("expireTime")
    val expireTime:String,
    @SerializedName("modifyTime")
    val modifyTime:String,
    @SerializedName("jjdqts")
    val jjdqts:Int,
    @SerializedName("yjdqts")
    val yjdqts:Int,
) : Parcelable
