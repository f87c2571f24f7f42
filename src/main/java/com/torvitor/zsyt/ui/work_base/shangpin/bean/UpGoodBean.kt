/*
 * Carries one goods-approval record, filled by Gson from the JSON keys named in each
 * @SerializedName, and passes it between Android components through a Parcel. Parceling is
 * positional, so writeToParcel and CREATOR.createFromParcel must handle the 28 values in the same
 * order. That order is the constructor's parameter order. Any field added, removed or reordered
 * has to change all three places together.
 */
package com.torvitor.zsyt.ui.work_base.shangpin.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

/**
 * All properties are non-null vals, so createFromParcel can rebuild the object only through this
 * full primary constructor.
 */
data class UpGoodBean(
    @SerializedName("rows")
    val rows:Int,
    @SerializedName("id")
    val id:String,
    @SerializedName("spid")// 审批商品id
    val spid: String,
    @SerializedName("sqrmc")
    val sqrmc: String,
    @SerializedName("mjmc")
    val mjmc:String,
    @SerializedName("gysmc") //供应商名称
    val gysmc:String,
    @SerializedName("flag") //	是否通过商品审批
    val flag:Int,
    @SerializedName("spzt") //商品状态
    val spzt:String,
    @SerializedName("spbh") //商品编号
    val spbh:String,
    @SerializedName("spmc") //	商品名称
    val spmc:String,
    @SerializedName("spjm") //助记码
    val spjm:String,
    @SerializedName("gg")  //	规格
    val gg:String,
    @SerializedName("scqy") //生产企业
    val scqy:String,
    @SerializedName("jx") //剂型
    val jx:String,
    @SerializedName("dw") //单位
    val dw:String,
    @SerializedName("zxsl") //最小售卖数量
    val zxsl:Int,
    @SerializedName("yxq") //	效期（月）
    val yxq:Int,
    @SerializedName("pzwh") //	批准文号
    val pzwh:String,
    @SerializedName("pzwhyxq") //批准文号有效期
    val pzwhyxq:String,
    @SerializedName("pzwhisExpire") //批准文号是否到期
    val pzwhisExpire:Int,
    @SerializedName("minPrice") //	最低限价
    val minPrice:String,
    @SerializedName("price") //限价
    val price:String,
    @SerializedName("maxPrice") //最高限价
    val maxPrice:String,
    @SerializedName("spsl") //	审批上架数量
    val spsl:Int,
    @SerializedName("jyfw") //	经营范围
    val jyfw:String,
    @SerializedName("modifyTime") //	更新时间
    val modifyTime:String,
    @SerializedName("createTime") //创建时间
    val createTime:String,
    @SerializedName("isOTC")
    val isOTC:Int,

    ):BaseBean(),Parcelable{

    // Returns 0 because only ints and strings are written, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes follow the constructor order exactly, with ints and strings interleaved. Swapping two
    // writes of the same kind, such as spmc and spjm, corrupts data without any error. Swapping an
    // int with a string misaligns every read after it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rows)
        dest.writeString(id)
        dest.writeString(spid)
        dest.writeString(sqrmc)
        dest.writeString(mjmc)
        dest.writeString(gysmc)
        dest.writeInt(flag)
        dest.writeString(spzt)
        dest.writeString(spbh)
        dest.writeString(spmc)
        dest.writeString(spjm)
        dest.writeString(gg)
        dest.writeString(scqy)
        dest.writeString(jx)
        dest.writeString(dw)
        dest.writeInt(zxsl)
        dest.writeInt(yxq)
        dest.writeString(pzwh)
        dest.writeString(pzwhyxq)
        dest.writeInt(pzwhisExpire)
        dest.writeString(minPrice)
        dest.writeString(price)
        dest.writeString(maxPrice)
        dest.writeInt(spsl)
        dest.writeString(jyfw)
        dest.writeString(modifyTime)
        dest.writeString(createTime)
        dest.writeInt(isOTC)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
    // requires.
    companion object CREATOR : Parcelable.Creator<UpGoodBean> {
        override fun createFromParcel(parcel: Parcel): UpGoodBean {
            // Each read matches a constructor argument by position. For example, the 16th value is
            // zxsl, the first readInt after the string for dw. Each !! throws a
            // NullPointerException if a string reads back as null.
            return UpGoodBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which Parcel uses when unparceling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<UpGoodBean?> {
            return arrayOfNulls(size)
        }
    }
}
