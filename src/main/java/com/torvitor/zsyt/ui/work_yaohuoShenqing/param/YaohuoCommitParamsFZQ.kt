/*
 * Carries a request body whose fields Gson maps to fixed JSON keys through @SerializedName, with a
 * nested list of Product entries, and lets the whole object pass between Android components as a
 * Parcelable. writeToParcel writes the nineteen header strings in declaration order, then the
 * product count, then each Product's nine strings. CREATOR.createFromParcel reads them back in
 * exactly that order, so adding, removing or reordering a field means changing both methods
 * together. The var fields can be edited after construction, while the val fields and the product
 * list reference stay fixed.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YaohuoCommitParamsFZQ(
    @SerializedName("gysid")
    val gysid: String,
    @SerializedName("mjid")
    val mjid: String,
    @SerializedName("ckid")
    val ckid: String,
    @SerializedName("ckName")
    val ckName: String,
    @SerializedName("ghdwid")
    val ghdwid: String,
    @SerializedName("fplx")
    var fplx: String,
    @SerializedName("isPrintSHTXD")
    var isPrintSHTXD: String,
    @SerializedName("shdzid")
    var shdzid: String,
    @SerializedName("fpshid")
    var fpshid: String,
    @SerializedName("zffs")
    var zffs: String,
    @SerializedName("zbh")
    var zbh: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("qyTime")
    val qyTime: String,
    @SerializedName("qylxid")
    val qylxid: String,
    @SerializedName("cksdx")
    var cksdx: String, // 出库三定线：  0无 1有
    @SerializedName("isSN")
    var isSN: String, // 发货是否带SN
    @SerializedName("shr")
    var shr: String,
    @SerializedName("shrdh")
    var shrdh: String,
    @SerializedName("product")
    val product: List<Product>
) : Parcelable {
    /**
     * Returns 0 because the contents are only strings and an int, with no file descriptors or
     * other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gysid)
        parcel.writeString(mjid)
        parcel.writeString(ckid)
        parcel.writeString(ckName)
        parcel.writeString(ghdwid)
        parcel.writeString(fplx)
        parcel.writeString(isPrintSHTXD)
        parcel.writeString(shdzid)
        parcel.writeString(fpshid)
        parcel.writeString(zffs)
        parcel.writeString(zbh)
        parcel.writeString(remark)
        parcel.writeString(device)
        parcel.writeString(qyTime)
        parcel.writeString(qylxid)
        parcel.writeString(cksdx)
        parcel.writeString(isSN)
        parcel.writeString(shr)
        parcel.writeString(shrdh)
        // The count goes before the items so the reader knows how many Product records follow; an
        // empty list writes 0 and nothing else.
        parcel.writeInt(product.size)
        // Each Product is written inline through its own writeToParcel, with no per-item null
        // marker, so the reader must call Product.CREATOR directly rather than a typed-list
        // reader.
        product.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<YaohuoCommitParamsFZQ> {
        override fun createFromParcel(parcel: Parcel): YaohuoCommitParamsFZQ {
            // Every field is non-null, so writeToParcel never writes a null string and these
            // assertions hold for its own output; a parcel written in another layout can make
            // readString return null, and the assertion then throws.
            val gysid = parcel.readString()!!
            val mjid = parcel.readString()!!
            val ckid = parcel.readString()!!
            val ckName = parcel.readString()!!
            val ghdwid = parcel.readString()!!
            val fplx = parcel.readString()!!
            val isPrintSHTXD = parcel.readString()!!
            val shdzid = parcel.readString()!!
            val fpshid = parcel.readString()!!
            val zffs = parcel.readString()!!
            val zbh = parcel.readString()!!
            val remark = parcel.readString()!!
            val device = parcel.readString()!!
            val qyTime = parcel.readString()!!
            val qylxid = parcel.readString()!!
            val cksdx = parcel.readString()!!
            val isSN = parcel.readString()!!
            val shr = parcel.readString()!!
            val shrdh = parcel.readString()!!
            val productSize = parcel.readInt()
            // The list is presized to the count read above. For example, a count of 3 gives three
            // createFromParcel calls, each consuming nine strings.
            val products = ArrayList<Product>(productSize).apply {
                repeat(productSize) {
                    add(Product.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional and must follow the constructor order, which is also the
            // write order.
            return YaohuoCommitParamsFZQ(
                gysid, mjid, ckid, ckName, ghdwid, fplx, isPrintSHTXD, shdzid,
                fpshid, zffs, zbh, remark, device, qyTime, qylxid, cksdx, isSN, shr, shrdh, products
            )
        }

        override fun newArray(size: Int): Array<YaohuoCommitParamsFZQ?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prices, counts and the remaining values stay as strings; nothing here parses or checks them
     * as numbers, so the order of minPrice and maxPrice is not enforced.
     */
    data class Product(
        @SerializedName("id")
        val id: String,
        @SerializedName("sqrid")
        val sqrid: String,
        @SerializedName("spid")
        val spid: String,
        @SerializedName("spbh")
        val spbh: String,
        @SerializedName("minPrice")
        val minPrice: String,
        @SerializedName("maxPrice")
        val maxPrice: String,
        @SerializedName("cgdj")
        val cgdj: String,
        @SerializedName("counts")
        val counts: String,
        @SerializedName("zjcl")
        val zjcl: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must stay in the same order as the reads in createFromParcel below, because the outer
         * class embeds these nine strings with no separator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(sqrid)
            parcel.writeString(spid)
            parcel.writeString(spbh)
            parcel.writeString(minPrice)
            parcel.writeString(maxPrice)
            parcel.writeString(cgdj)
            parcel.writeString(counts)
            parcel.writeString(zjcl)
        }

        /**
         * Also read directly by the outer createFromParcel, once per counted item.
         */
        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                val id = parcel.readString()!!
                val sqrid = parcel.readString()!!
                val spid = parcel.readString()!!
                val spbh = parcel.readString()!!
                val minPrice = parcel.readString()!!
                val maxPrice = parcel.readString()!!
                val cgdj = parcel.readString()!!
                val counts = parcel.readString()!!
                val zjcl = parcel.readString()!!
                return Product(
                    id, sqrid, spid, spbh, minPrice, maxPrice, cgdj, counts, zjcl
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
