/*
 * Holds a response with two lists that Gson fills through the @SerializedName keys, and lets it
 * and each nested item pass through an Android Parcel. The outer bean writes the count of pj and
 * then each Pj, then the count of zjd and then each Zjd. Each Pj writes its pjmc, its item count
 * and then the three strings of each Pj_2. The secondary Parcel constructors, called by the
 * CREATOR objects, read everything back in that same order, so any change to the field order must
 * be made on the write and read sides together.
 */
package com.torvitor.zsyt.ui.work_more.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZhijiandanDetailBean(
    @SerializedName("pj") val pj: List<Pj>,
    @SerializedName("zjd") val zjd: List<Zjd>
    ):Parcelable {

    data class Pj(
        @SerializedName("pjmc") val pjmc: String,
        @SerializedName("pj") val pj: ArrayList<Pj_2>
    ):Parcelable {
        data class Pj_2(
            @SerializedName("pjmc") val pjmc: String,
            @SerializedName("scsj") val scsj: String,
            @SerializedName("pj") val pj: String
        ):Parcelable{
            /**
             * Reads pjmc, scsj and pj in the order writeToParcel writes them; each !! throws if
             * the parcel yields a null string.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            /**
             * Returns 0 because no field is a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(pjmc)
                parcel.writeString(scsj)
                parcel.writeString(pj)
            }

            override fun toString(): String {
                return "Pj(pjmc=$pjmc, scsj=$scsj, pj=$pj)"
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that
             * Parcelable reading looks up.
             */
            companion object CREATOR : Parcelable.Creator<Pj_2> {
                override fun createFromParcel(parcel: Parcel): Pj_2 {
                    return Pj_2(parcel)
                }

                override fun newArray(size: Int): Array<Pj_2?> {
                    return arrayOfNulls(size)
                }
            }

        }

        // The list is read back as a count followed by each item
        constructor(parcel: Parcel) : this(parcel.readString()!!, ArrayList<Pj_2>().also { list ->
            repeat(parcel.readInt()) {
                // Items are read by calling Pj_2's creator directly, with no class marker in the
                // stream, so the parcel holds only the raw fields.
                list.add(Pj_2.createFromParcel(parcel))
            }
        }) {

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pjmc)
            // The count goes first so the reading constructor knows how many items to expect. For
            // example, pjmc "a" with two items writes "a", 2 and then six strings; an empty list
            // writes only "a" and 0.
            parcel.writeInt(pj.count())
            for (item in pj){
                item.writeToParcel(parcel,flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Pj> {
            override fun createFromParcel(parcel: Parcel): Pj {
                return Pj(parcel)
            }

            override fun newArray(size: Int): Array<Pj?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Zjd(
        @SerializedName("spph") val spph: String,
        @SerializedName("scsj") val scsj: String,
        @SerializedName("zjd") val zjd: String
    ):Parcelable {
        /**
         * Reads spph, scsj and zjd in the same order as writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(spph)
            parcel.writeString(scsj)
            parcel.writeString(zjd)
        }

        companion object CREATOR : Parcelable.Creator<Zjd> {
            override fun createFromParcel(parcel: Parcel): Zjd {
                return Zjd(parcel)
            }

            override fun newArray(size: Int): Array<Zjd?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each list is read back as a count followed by each item
    constructor(parcel: Parcel) : this(ArrayList<Pj>().apply {
        // The pj count and items come before the zjd count, matching the order in writeToParcel.
        repeat(parcel.readInt()) {
            add(Pj.createFromParcel(parcel))
        }
    }, ArrayList<Zjd>().apply {
        repeat(parcel.readInt()) {
            add(Zjd.createFromParcel(parcel))
        }
    }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pj.count())
        for (item in pj){
            item.writeToParcel(dest,flags)
        }
        // The zjd count is written only after every Pj, because reading consumes the stream
        // strictly in order.
        dest.writeInt(zjd.count())
        for (item in zjd){
            item.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ZhijiandanDetailBean> {
        override fun createFromParcel(parcel: Parcel): ZhijiandanDetailBean {
            return ZhijiandanDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ZhijiandanDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
