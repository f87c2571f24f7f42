/*
 * Holds one record that Gson fills from the JSON keys named in the SerializedName annotations, and
 * makes it Parcelable so it can be handed between Android components. writeToParcel writes the
 * seven strings in declaration order, and the private Parcel constructor reads them back in that
 * same order, so the two lists must always change together.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FapiaoBean(
    @SerializedName("yygs")
    val yygs: String,
    @SerializedName("fptt") // 发票抬头
    val fptt: String,
    @SerializedName("kpje") // 开票金额
    val kpje: String,
    @SerializedName("fpdm") // 发票代码
    val fpdm: String,
    @SerializedName("fphm") // 发票号码
    val fphm: String,
    @SerializedName("fprq") // 发票日期
    val fprq: String,
    @SerializedName("pdfurl")
    val pdfurl: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FapiaoBean> = object : Parcelable.Creator<FapiaoBean> {
            override fun newArray(size: Int): Array<FapiaoBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FapiaoBean {
                return FapiaoBean(parcel)
            }
        }
    }

    /**
     * Reads by position to match writeToParcel. A null string in the parcel makes the !! throw
     * instead of producing a bean.
     */
    private constructor(parcel: Parcel) : this(
        yygs = parcel.readString()!!,
        fptt = parcel.readString()!!,
        kpje = parcel.readString()!!,
        fpdm = parcel.readString()!!,
        fphm = parcel.readString()!!,
        fprq = parcel.readString()!!,
        pdfurl = parcel.readString()!!
    )

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(yygs)
        dest!!.writeString(fptt)
        dest!!.writeString(kpje)
        dest!!.writeString(fpdm)
        dest!!.writeString(fphm)
        dest!!.writeString(fprq)
        dest!!.writeString(pdfurl)
    }
}
