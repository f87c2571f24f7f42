/*
 * Holds one provider record that Gson fills from JSON by each field's @SerializedName key, and is
 * Parcelable so it can travel in an Intent or Bundle.
 */
package com.torvitor.zsyt.ui.customer.link_customer.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class SZQSelectProviderBean(
    @SerializedName("rows")
    val rows:Int,
    @SerializedName("id")
    val id:String,
    @SerializedName("gysid")
    val gysid:String,
    @SerializedName("vipName")
    val vipName:String,
    @SerializedName("dwbh")
    val dwbh:Int,
    @SerializedName("mjid")
    val mjid:String,
    @SerializedName("mjmc")
    val mjmc:String,
    @SerializedName("isDJ")
    val isDJ:Int,//是否对接(1-是,0-否)
    @SerializedName("flag")
    val flag:Int,//0--不可删除,1--可删除
    @SerializedName("isSPGHDWBind")
    val isSPGHDWBind:Int//0表示未绑定,1表示已绑定
):BaseBean(),Parcelable
