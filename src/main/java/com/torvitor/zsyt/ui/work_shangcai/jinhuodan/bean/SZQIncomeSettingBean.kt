/*
 * Holds two boolean settings flags that Gson reads from JSON keys of the same names.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both flags into the Parcel.
 */
@Parcelize
data class SZQIncomeSettingBean(
    @SerializedName("displayCustomerNumber")
    val displayCustomerNumber:Boolean,
    @SerializedName("required")
    val required:Boolean
): BaseBean(),Parcelable
