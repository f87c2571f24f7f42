/*
 * Defines a stock record that Gson fills from JSON keys named in @SerializedName, with an optional
 * nested list of ChildItem entries, and makes both types Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel keeps
 * no field names. A StockBean writes its own fields, then a null marker, then each child inline,
 * and the reader consumes them in that order.
 */
package com.torvitor.zsyt.ui.work_base.kucun.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockBean(
    var isOpen: Boolean = false,

    @SerializedName("rows")
    val rows: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("spid")
    val spid: String,
    @SerializedName("spbh")
    val spbh: String,
    @SerializedName("spmc")
    val spmc: String,
    @SerializedName("gg")
    val gg: String,
    @SerializedName("scqy")
    val scqy: String,
    @SerializedName("zxsl")
    val zxsl: String,
    @SerializedName("minyxqz")
    val minyxqz: String,
    @SerializedName("maxyxqz")
    val maxyxqz: String,
    @SerializedName("spkc")
    val spkc: String,
    @SerializedName("isOTC")
    val isOTC: Int,
    @SerializedName("js")
    val js: String,

    @SerializedName("childItem")
    var childItem: ArrayList<ChildItem>? = null) : Parcelable {

    /**
     * The write order here must match the argument order in createFromParcel exactly: adding,
     * dropping or swapping one field shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(rows)
        parcel.writeString(id)
        parcel.writeString(spid)
        parcel.writeString(spbh)
        parcel.writeString(spmc)
        parcel.writeString(gg)
        parcel.writeString(scqy)
        parcel.writeString(zxsl)
        parcel.writeString(minyxqz)
        parcel.writeString(maxyxqz)
        parcel.writeString(spkc)
        parcel.writeInt(isOTC)
        parcel.writeString(js)
        // Null marker first, then the size and each item
        val childItem = this.childItem
        if (childItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childItem.size)
            for (item in childItem) {
                // Each child writes its fields straight into this Parcel with no marker of its
                // own, so the reader must know the count beforehand.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because neither type writes file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockBean> {
        override fun createFromParcel(parcel: Parcel): StockBean {
            // If any string field was written as null, readString returns null and the !! throws
            // NullPointerException.
            return StockBean(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A marker of 0 restores childItem as null rather than an empty list.
                    null
                } else {
                    // For two children the stream holds 1, 2, then the five fields of the first
                    // child and then those of the second.
                    val size = parcel.readInt()
                    val list = ArrayList<ChildItem>(size)
                    for (i in 0 until size) {
                        list.add(ChildItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        /**
         * Creates the array used when a Parcel holds an array of StockBean.
         */
        override fun newArray(size: Int): Array<StockBean?> {
            return arrayOfNulls(size)
        }
    }

    data class ChildItem(
        @SerializedName("rows")
        val rows: Int,
        @SerializedName("id")
        val id: String,
        @SerializedName("ph")
        val ph: String,
        @SerializedName("yxqz")
        val yxqz: String,
        @SerializedName("spkc")
        val spkc: Int) : Parcelable {

        /**
         * The order rows, id, ph, yxqz, spkc must match the constructor arguments read in
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(rows)
            parcel.writeString(id)
            parcel.writeString(ph)
            parcel.writeString(yxqz)
            parcel.writeInt(spkc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChildItem> {
            override fun createFromParcel(parcel: Parcel): ChildItem {
                return ChildItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ChildItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
