/*
 * Holds one invoice record that Gson fills from JSON keys matching each property name. It is
 * Parcelable, so it can travel in an Intent or Bundle.
 */
package com.torvitor.zsyt.common.fapiao.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * pdfurl is not shown in the row; FapiaoActivity parses it as the Uri to open.
 */
@Parcelize
data class FapiaoBean(

    @SerializedName("yygs")
    val yygs: String,
    @SerializedName("fptt")
    val fptt: String,
    @SerializedName("kpje")
    val kpje: String,
    @SerializedName("fpdm")
    val fpdm: String,
    @SerializedName("fphm")
    val fphm: String,
    @SerializedName("fprq")
    val fprq: String,
    @SerializedName("pdfurl")
    val pdfurl: String
) : Parcelable
