/*
 * Holds one delivery-unit record parsed from JSON by Gson, each property bound to its JSON key
 * through @SerializedName, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes all 25 properties in constructor order, and Creator reads them back by
 * position in that same order, using readInt or readString to match each write. Adding, removing
 * or reordering a property means changing the constructor, the writes and the reads together, or
 * values land in the wrong fields.
 */
package com.torvitor.zsyt.ui.customer.link_customer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * des : 业务客户对接 -- 福州区 -- 选择配送单位 -- 返回的详细数据
 */

data class FZQSelectProviderBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,         // 推荐配送单位id
    @SerializedName("vipName")
    val vipName: String,    // 推荐配送单位 名称
    @SerializedName("dwbh")
    val dwbh: Int,          // 单位表号
    @SerializedName("fpType")
    val fpType: String,
    @SerializedName("mjid")
    val mjid: String,       // 对应配送单位来的 mjid
    @SerializedName("mjsid")
    val mjsid: Int,         // 对应配送单位来的mjsid
    @SerializedName("isQYStock")
    val isQYStock: Int,     // 是否启用医院余额     [1 启用]
    @SerializedName("isQYCK")
    val isQYCK: Int,        // 是否启用院内库存     [1 启用]
    @SerializedName("ckid")
    val ckid: String,       // 仓库ID
    @SerializedName("isZJCL")
    val isZJCL: Int,        // 是否直减差率价      [1 启用]
    @SerializedName("bsqrid")
    val bsqrid: String,     // 收货人ID
    @SerializedName("isPHTX")
    val isPHTX: Int,        // 是否排货提醒
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("isDJZBH")
    val isDJZBH: Int,       // 是否单据自编号
    @SerializedName("isSelectCGWTS")
    val isSelectCGWTS: Int, // 是否选择采购物特殊   [0 不需要 1要]
    @SerializedName("khyhName")
    val khyhName: String,   // 开户银行
    @SerializedName("orderMaxCount")
    val orderMaxCount: Int, // 最大配货行数  (int型)
    @SerializedName("isMJTXZBH")
    val isMJTXZBH: Int,     // 是否美加特需自编号   [0 不启用， 1 启用]
    @SerializedName("isTSYPDDXD")
    val isTSYPDDXD: Int,    // 是否特殊药品订单须单
    @SerializedName("isDJ")
    val isDJ: Int,
    @SerializedName("isYPFYP")
    val isYPFYP: Int,       // 是否允许拼药品
    @SerializedName("isQYTXD")
    val isQYTXD: Int,
    @SerializedName("isDZFP")
    val isDZFP: Int,        // 是否电子发票
    @SerializedName("ckType")
    val ckType: String,     // 仓库类型 [库房类型(一级部门 二级科室)]

): Parcelable, BaseBean() {

    // Returns 0 because none of the written values are special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds the bean by positional reads, so each argument must match the type and position of
    // the matching write in writeToParcel. The !! on each readString throws if a null String was
    // written, for example a field Gson left null when its key was missing from the JSON.
    class Creator : Parcelable.Creator<FZQSelectProviderBean> {
        override fun createFromParcel(parcel: Parcel): FZQSelectProviderBean {
            return FZQSelectProviderBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Gives Android an empty array of the requested size when it unparcels a list of these
         * beans.
         */
        override fun newArray(size: Int): Array<FZQSelectProviderBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FZQSelectProviderBean> = Creator()
    }

    // Writes every property in constructor order; flags is not used. With 17 Int and 8 String
    // values written, Creator must issue the same 25 reads in the same sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(fpType)
        parcel.writeString(mjid)
        parcel.writeInt(mjsid)
        parcel.writeInt(isQYStock)
        parcel.writeInt(isQYCK)
        parcel.writeString(ckid)
        parcel.writeInt(isZJCL)
        parcel.writeString(bsqrid)
        parcel.writeInt(isPHTX)
        parcel.writeInt(flag)
        parcel.writeInt(isDJZBH)
        parcel.writeInt(isSelectCGWTS)
        parcel.writeString(khyhName)
        parcel.writeInt(orderMaxCount)
        parcel.writeInt(isMJTXZBH)
        parcel.writeInt(isTSYPDDXD)
        parcel.writeInt(isDJ)
        parcel.writeInt(isYPFYP)
        parcel.writeInt(isQYTXD)
        parcel.writeInt(isDZFP)
        // ckType is written last, so it is the last value Creator reads.
        parcel.writeString(ckType)
    }
}
