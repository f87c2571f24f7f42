package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param

import com.google.gson.annotations.SerializedName

/**
 * Approves ("20") or returns ("30") the bindings in ids. type is "0" for companies and "1" for
 * clients. QR starts "0"; when the server answers isConfirm "1", the same params are sent again
 * with QR "1".
 */
data class ShenpiListParams(
    @SerializedName("ids") val ids: List<String>,
    @SerializedName("flag") val flag: String,
    @SerializedName("type") val type: String,
    @SerializedName("qr") var QR: String,
    @SerializedName("reason") val reason: String
)
