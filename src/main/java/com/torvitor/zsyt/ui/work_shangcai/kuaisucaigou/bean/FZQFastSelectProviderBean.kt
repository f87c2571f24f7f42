/*
 * Holds one supplier's settings for quick supplier selection. Gson fills it from JSON keys named
 * in @SerializedName, and Android passes it between components as a Parcelable. writeToParcel
 * writes the 26 fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so the two must change together. CREATOR is what the framework calls to rebuild an
 * instance.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvitor.zsyt.global.BaseBean

//快速选择供应商
data class FZQFastSelectProviderBean(
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("vipName")
    val vipName: String,
    @SerializedName("dwbh")
    val dwbh: Int,
    @SerializedName("fpType")
    val fpType: String,
    @SerializedName("mjid")
    val mjid: String,
    @SerializedName("mjsid")
    val mjsid: Int,
    @SerializedName("isQYStock")
    val isQYStock: Int,
    @SerializedName("isQYCK")
    val isQYCK: Int,
    @SerializedName("ckid")
    var ckid: String,
    @SerializedName("isZJCL")
    val isZJCL: Int,
    @SerializedName("bsqrid")
    val bsqrid: String,
    @SerializedName("isPHTX")
    val isPHTX: Int,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("isDJZBH")
    val isDJZBH: Int,
    @SerializedName("isSelectCGWTS")
    val isSelectCGWTS: Int,
    @SerializedName("khyhName")
    val khyhName: String,
    @SerializedName("orderMaxCount")
    val orderMaxCount: Int,
    @SerializedName("isMJTXZBH")
    val isMJTXZBH: Int,
    @SerializedName("isTSYPDDXD")
    val isTSYPDDXD: Int,
    @SerializedName("isDJ")
    val isDJ: Int,
    @SerializedName("isYPFYP")
    val isYPFYP: Int,
    @SerializedName("isQYTXD")
    val isQYTXD: Int,
    @SerializedName("isDZFP")
    val isDZFP: Int,
    @SerializedName("ckType")
    val ckType: String,
    @SerializedName("isCG")
    val isCG: Int
) : BaseBean(),Parcelable{
    /**
     * Reads the values in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so one swapped or missing read shifts every later value. Each readString()!! throws
     * NullPointerException if a null string was written for that slot.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * The sequence of writes defines the parcel layout. A new field must go at the same position
     * here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows)
        // writeString accepts null, so a null string field is written without error here and only
        // fails later at the matching readString()!!.
        parcel.writeString(id)
        parcel.writeString(vipName)
        parcel.writeInt(dwbh)
        parcel.writeString(fpType)
        parcel.writeString(mjid)
        parcel.writeInt(mjsid)
        parcel.writeInt(isQYStock)
        parcel.writeInt(isQYCK)
        // ckid is the only var, so this writes whatever value it holds when parcelled, not
        // necessarily the value parsed from JSON.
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
        parcel.writeString(ckType)
        parcel.writeInt(isCG)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    companion object {
            @JvmField val CREATOR = object :Parcelable.Creator<FZQFastSelectProviderBean>{
                override fun createFromParcel(parcel: Parcel): FZQFastSelectProviderBean {
                    // Delegates to the Parcel constructor, which does all the reading.
                    return FZQFastSelectProviderBean(parcel)
                }

                override fun newArray(size: Int): Array<FZQFastSelectProviderBean?> {
                    // Returns an array of nulls of the requested size for the framework to fill.
                    return arrayOfNulls(size)
                }
            }
    }
}
