/*
 * Holds one provider record read from JSON by Gson, each property tied by @SerializedName to the
 * key of the same spelling, so renaming a Kotlin property does not change the key it reads.
 */
package com.torvitor.zsyt.ui.work_base.provider.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a record can travel
 * in an Intent or Bundle; Gson sets fields by reflection, so a key missing from the JSON leaves a
 * String property null and an Int property 0 despite the non-null types.
 */
@Parcelize
data class FZQWorkProviderBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("dwbh")
    val dwbh: Int,
    @SerializedName("fpType")
    val fpType: String,
    @SerializedName("mjid")
    val mjid: String,
    @SerializedName("isQYStock")
    val isQYStock: Int,
    @SerializedName("isQYCK")
    val isQYCK: Int,
    @SerializedName("ckid")
    val ckid: String,
    @SerializedName("mjsid")
    val mjsid: Int,
    @SerializedName("isZJCL")
    val isZJCL: Int,
    @SerializedName("bsqrid")
    val bsqrid: String,
    @SerializedName("isPHTX")
    val isPHTX: Int,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("isDJZBH")
    val isDJZBH: Int,
    @SerializedName("isSelectCGWTS")
    val isSelectCGWTS: Int,
    @SerializedName("khyhName")
    val khyhName: String,
    @SerializedName("orderMaxCount")
    val orderMaxCount: Int,
    @SerializedName("isMJTXZBH")
    val isMJTXZBH: Int,
    @SerializedName("isTSYPDDXD")
    val isTSYPDDXD: Int,
    @SerializedName("isDJ")
    val isDJ: Int,
    @SerializedName("isYPFYP")
    val isYPFYP: Int,
    @SerializedName("isQYTXD")
    val isQYTXD: Int,
    @SerializedName("isDZFP")
    val isDZFP: Int,
    @SerializedName("ckType")
    val ckType: String,
    @SerializedName("isCG")
    val isCG: Int
) : BaseBean(), Parcelable
