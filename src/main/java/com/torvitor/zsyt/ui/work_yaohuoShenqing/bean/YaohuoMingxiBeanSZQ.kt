/*
 * Holds one detail line of a request, mapped from JSON by Gson and made Parcelable by hand so it
 * can be passed through Android Bundles or Intents. writeToParcel writes the fourteen constructor
 * fields in declaration order, and CREATOR reads them back in that same order, so adding, removing
 * or reordering a field means changing both lists together.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

data class YaohuoMingxiBeanSZQ(
    var isOpen:Boolean = false,
    @SerializedName("yhlx")
    val yhlx:String,
    @SerializedName("productName")
    val productName:String,
    @SerializedName("production")
    val production:String,
    @SerializedName("spec")
    val spec:String,
    @SerializedName("validUntilText")
    val validUntilText:String,
    @SerializedName("fCl")
    val fCl:Int,
    @SerializedName("batch")
    val batch:String,
    @SerializedName("orderAmount")
    val orderAmount:Int,
    @SerializedName("orderCount")
    val orderCount:Int,
    @SerializedName("currentPrice")
    val currentPrice:Double,
    @SerializedName("currentCount")
    val currentCount:Int,
    @SerializedName("auditCount")
    val auditCount:Int,
    @SerializedName("sendOutCount")
    val sendOutCount:Int,
) :BaseBean(), Parcelable {
    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<YaohuoMingxiBeanSZQ> = object : Parcelable.Creator<YaohuoMingxiBeanSZQ>{
            override fun createFromParcel(source: Parcel): YaohuoMingxiBeanSZQ {
                return YaohuoMingxiBeanSZQ(
                    source.readInt()!=0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }
            override fun newArray(size: Int): Array<YaohuoMingxiBeanSZQ?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(if(isOpen) 1 else 0)
            it.writeString(yhlx)
            it.writeString(productName)
            it.writeString(production)
            it.writeString(spec)
            it.writeString(validUntilText)
            it.writeInt(fCl)
            it.writeString(batch)
            it.writeInt(orderAmount)
            it.writeInt(orderCount)
            it.writeDouble(currentPrice)
            it.writeInt(currentCount)
            it.writeInt(auditCount)
            it.writeInt(sendOutCount)
        }
    }
}
