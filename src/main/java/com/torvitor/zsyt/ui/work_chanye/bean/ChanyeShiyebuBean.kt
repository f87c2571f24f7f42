package com.torvitor.zsyt.ui.work_chanye.bean

import com.google.gson.annotations.SerializedName

/**
 * One option of the /cy dictionaries (business units, property companies, stock types, states).
 * text is shown in the sheet and value is sent as the filter; ChanyeShiyebuBean("", "", false)
 * stands for "nothing picked".
 */
data class ChanyeShiyebuBean(
    @SerializedName("text") val text: String,
    @SerializedName("value") val value: String,
    @SerializedName("selected") val selected: Boolean
)
