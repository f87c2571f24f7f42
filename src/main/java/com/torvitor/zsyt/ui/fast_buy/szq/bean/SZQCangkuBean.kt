/*
 * Holds one record that Gson parses from JSON keys of the same names, and carries it between
 * Android components through a Parcel.
 */
package com.torvitor.zsyt.ui.fast_buy.szq.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SZQCangkuBean(
	@SerializedName("ckid") val ckid: String,
	@SerializedName("ckName") val ckName: String,
	@SerializedName("remark") val remark: String,
	@SerializedName("isZJCL") val isZJCL: Int) : Parcelable {
	/**
	 * The order of writes must match the order of reads in createFromParcel, or the values come
	 * back in the wrong fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(ckid)
		dest.writeString(ckName)
		dest.writeString(remark)
		dest.writeInt(isZJCL)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SZQCangkuBean> = Creator()
	}
	class Creator : Parcelable.Creator<SZQCangkuBean>{
		override fun createFromParcel(source: Parcel): SZQCangkuBean {
			// Gson can leave a non-null String field null when its key is missing, and a null
			// written here makes !! throw a NullPointerException on read.
			return SZQCangkuBean(source.readString()!!,
					source.readString()!!,
					source.readString()!!,
					source.readInt())
		}

		override fun newArray(size: Int): Array<SZQCangkuBean?> {
			return arrayOfNulls(size)
		}

	}
}
