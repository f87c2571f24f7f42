/*
 * A Parcelable record of three strings. Gson maps each property by its SerializedName.
 */
package com.torvitor.zsyt.ui.income_cart.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeDialogBean(
    @SerializedName("zibianhao")
    var zibianhao: String,
    @SerializedName("caigoushang")
    var caigoushang: String,
    @SerializedName("remark")
    var remark: String,
) : Parcelable
