package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * isOpen has no SerializedName, so JSON never sets it and it stays false, but it still travels
 * through the parcel as the first value.
 */
data class FZQSelectPihaoBean(
    var isOpen: Boolean = false,
    @SerializedName("id")
    val id: String,
    @SerializedName("spid")
    val spid: String,
    @SerializedName("spph")
    val spph: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("kfsl")
    val kfsl: Int,
    @SerializedName("sjsl")
    val sjsl: Int,
    @SerializedName("yxqz")
    val yxqz: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spgg")
    val spgg: String,
    @SerializedName("is_yxq")
    val isYxq: Int,
    @SerializedName("yxqZ_txt")
    val yxqZTxt: String,
    @SerializedName("scqr")
    val scqr: String,
    @SerializedName("scqR_txt")
    val scqRTxt: String,
    @SerializedName("jinHuoJia")
    val jinHuoJia: Double,
    @SerializedName("warehouseId")
    val warehouseId: String,
    @SerializedName("warehouse")
    val warehouse: String,
    @SerializedName("hexianghao")
    val hexianghao: String,
    @SerializedName("hq")
    val hq: String,
    @SerializedName("sccs")
    val sccs: String,
    @SerializedName("zxsl")
    val zxsl: Int,
) : BaseBean(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field must change both sides identically.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0, // 读取 isOpen
        parcel.readString()!!, // 读取 id
        parcel.readString()!!, // 读取 spid
        parcel.readString()!!, // 读取 spph
        parcel.readString()!!, // 读取 spmc
        parcel.readInt(), // 读取 kfsl
        parcel.readInt(), // 读取 sjsl
        parcel.readString()!!, // 读取 yxqz
        parcel.readString()!!, // 读取 spbh
        parcel.readString()!!, // 读取 spgg
        parcel.readInt(), // 读取 isYxq
        parcel.readString()!!, // 读取 yxqZTxt
        parcel.readString()!!, // 读取 scqr
        parcel.readString()!!, // 读取 scqRTxt
        parcel.readDouble(), // 读取 jinHuoJia
        parcel.readString()!!, // 读取 warehouseId
        parcel.readString()!!, // 读取 warehouse
        parcel.readString()!!, // 读取 hexianghao
        parcel.readString()!!, // 读取 hq
        parcel.readString()!!, // 读取 sccs
        parcel.readInt(), // 读取 zxsl
        )

    /**
     * The write order here defines the parcel layout the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入每个字段到 Parcel 中
        parcel.writeInt(if (isOpen) 1 else 0) // 写入 isOpen
        parcel.writeString(this.id) // 写入 id
        parcel.writeString(this.spid) // 写入 spid
        parcel.writeString(this.spph) // 写入 spph
        parcel.writeString(this.spmc) // 写入 spmc
        parcel.writeInt(this.kfsl) // 写入 kfsl
        parcel.writeInt(this.sjsl) // 写入 sjsl
        parcel.writeString(this.yxqz) // 写入 yxqz
        parcel.writeString(this.spbh) // 写入 spbh
        parcel.writeString(this.spgg) // 写入 spgg
        parcel.writeInt(this.isYxq) // 写入 isYxq
        parcel.writeString(this.yxqZTxt) // 写入 yxqZTxt
        parcel.writeString(this.scqr) // 写入 scqr
        parcel.writeString(this.scqRTxt) // 写入 scqRTxt
        parcel.writeDouble(this.jinHuoJia) // 写入 jinHuoJia
        parcel.writeString(this.warehouseId) // 写入 warehouseId
        parcel.writeString(this.warehouse) // 写入 warehouse
        parcel.writeString(this.hexianghao) // 写入 hexianghao
        parcel.writeString(this.hq) // 写入 hq
        parcel.writeString(this.sccs) // 写入 sccs
        parcel.writeInt(this.zxsl) // 写入 zxsl
    }

    override fun describeContents(): Int {
        return 0 // 不包含文件描述符或其他特殊类型，因此返回 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FZQSelectPihaoBean> {
        override fun createFromParcel(parcel: Parcel): FZQSelectPihaoBean {
            return FZQSelectPihaoBean(parcel) // 调用构造函数创建对象
        }

        override fun newArray(size: Int): Array<FZQSelectPihaoBean?> {
            return arrayOfNulls(size) // 创建对象数组
        }
    }
}
