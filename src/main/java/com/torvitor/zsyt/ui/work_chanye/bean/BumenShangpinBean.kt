package com.torvitor.zsyt.ui.work_chanye.bean

import com.google.gson.annotations.SerializedName

/**
 * One goods row of the department goods list (/cy/bmsp).
 */
data class BumenShangpinBean(
    @SerializedName("syb") val syb: String,
    @SerializedName("spbh") val spbh: String,
    @SerializedName("spmc") val spmc: String,
    @SerializedName("gg") val gg: String,
    @SerializedName("jx") val jx: String,
    @SerializedName("scqy") val scqy: String,
    @SerializedName("pzwh") val pzwh: String,
    @SerializedName("yxq") val yxq: String,
    @SerializedName("jzsl") val jzsl: String
)
