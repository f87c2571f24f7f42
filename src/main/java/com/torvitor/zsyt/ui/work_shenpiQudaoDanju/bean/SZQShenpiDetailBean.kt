/*
 * Holds the detail record Gson builds from a JSON response, with its product lines, one settings
 * block and a list of process groups, each made of step entries. Every class implements
 * Parcelable, so the whole tree can travel between Android components through one Parcel. Each
 * writeToParcel writes fields in a fixed order, and the matching private constructor reads them
 * back in exactly that order. Lists are written as an int count followed by each element, and
 * nested objects write themselves into the same parcel. Any field added, removed or reordered must
 * change both the writer and the reader together.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SZQShenpiDetailBean(
    @SerializedName("id") val id: String,
    @SerializedName("gys") val gys: String,
    @SerializedName("cgs") val cgs: String,
    @SerializedName("create_person") val createPerson: String,
    @SerializedName("create_date") val createDate: String,
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("state_txt") val stateTxt: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("custom_no") val customNo: String,
    @SerializedName("cancel_reason") val cancelReason: String,
    @SerializedName("cancel_person") val cancelPerson: String,
    @SerializedName("cancel_date") val cancelDate: String,
    @SerializedName("invoice_type") val invoiceType: String,
    @SerializedName("products") val products: List<SZQShenpiDetailBean.Product>,
    @SerializedName("setting") val setting: Setting,
    @SerializedName("process") val process: List<SZQShenpiDetailBean.Proces>,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SZQShenpiDetailBean> {
            override fun createFromParcel(parcel: Parcel) = SZQShenpiDetailBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SZQShenpiDetailBean>(size)
        }
    }

    /**
     * Reads values in the same sequence writeToParcel emits them: the thirteen strings first, then
     * the product list, the setting, and the process list. Reading a field out of turn shifts
     * every later value and corrupts the result or throws.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        gys = parcel.readString()!!,
        cgs = parcel.readString()!!,
        createPerson = parcel.readString()!!,
        createDate = parcel.readString()!!,
        orderNo = parcel.readString()!!,
        stateTxt = parcel.readString()!!,
        remark = parcel.readString()!!,
        customNo = parcel.readString()!!,
        cancelReason = parcel.readString()!!,
        cancelPerson = parcel.readString()!!,
        cancelDate = parcel.readString()!!,
        invoiceType = parcel.readString()!!,
        products = mutableListOf<SZQShenpiDetailBean.Product>().also { list ->
            val size = parcel.readInt()
            // The loop runs once per element announced by the count written in writeToParcel; a
            // count of 0 gives an empty list, and a count of 3 reads three Product records back to
            // back from the parcel.
            for (i in 0 until size)
                list.add(SZQShenpiDetailBean.Product.CREATOR.createFromParcel(parcel))
        },
        setting = SZQShenpiDetailBean.Setting.CREATOR.createFromParcel(parcel),
        process = mutableListOf<SZQShenpiDetailBean.Proces>().also { list ->
            val size = parcel.readInt()
            // The process count is read only after the whole Setting block, because writeToParcel
            // writes it in that position.
            for (i in 0 until size)
                list.add(SZQShenpiDetailBean.Proces.CREATOR.createFromParcel(parcel))
        }
    )

    /**
     * Returns 0 because none of these objects carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(gys)
        parcel.writeString(cgs)
        parcel.writeString(createPerson)
        parcel.writeString(createDate)
        parcel.writeString(orderNo)
        parcel.writeString(stateTxt)
        parcel.writeString(remark)
        parcel.writeString(customNo)
        parcel.writeString(cancelReason)
        parcel.writeString(cancelPerson)
        parcel.writeString(cancelDate)
        parcel.writeString(invoiceType)
        // The size is written before the elements so the reader knows how many Product records
        // follow; the elements themselves carry no separators.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        // Setting is written with no count or null marker, so the reader always expects exactly
        // one Setting block at this point.
        setting.writeToParcel(parcel, flags)
        parcel.writeInt(process.size)
        process.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * A process entry is a wrapper around one list of child steps and has no fields of its own.
     */
    data class Proces(
        @SerializedName("children")
        val children: List<SZQShenpiDetailBean.Proces.Children>
    ):Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Proces> {
                override fun createFromParcel(parcel: Parcel) = Proces(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Proces>(size)
            }
        }

        /**
         * Reads the child count and then that many Children records, mirroring writeToParcel
         * below.
         */
        private constructor(parcel: Parcel) : this(
            children = mutableListOf<SZQShenpiDetailBean.Proces.Children>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size)
                    list.add(SZQShenpiDetailBean.Proces.Children.CREATOR.createFromParcel(parcel))
            }
        )
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the count first, then each child in list order, so the order of the list survives
         * the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(children.size)
            children.forEach { it.writeToParcel(parcel, flags) }
        }
        /**
         * Describes one step inside a process entry. sort, audited and parallel are kept as raw
         * ints exactly as received, and no code here interprets their values.
         */
        data class Children(
            @SerializedName("sort")
            val sort:Int,
            @SerializedName("order_no")
            val orderNo:String,
            @SerializedName("order_id")
            val orderId:String,
            @SerializedName("audit_date")
            val auditDate:String,
            @SerializedName("audited")
            val audited:Int,
            @SerializedName("role_name")
            val roleName:String,
            @SerializedName("user_name")
            val userName:String,
            @SerializedName("id")
            val id:String,
            @SerializedName("line")
            val line:String,
            @SerializedName("parallel")
            val parallel:Int,
            @SerializedName("remark")
            val remark:String,
        ):Parcelable{
            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<Children> {
                    override fun createFromParcel(parcel: Parcel) = Children(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<Children>(size)
                }
            }

            /**
             * The reading order here, int, three strings, int, four strings, int, string, must
             * stay aligned with writeToParcel below.
             */
            private constructor(parcel: Parcel) : this(
                sort = parcel.readInt(),
                orderNo = parcel.readString()!!,
                orderId = parcel.readString()!!,
                auditDate = parcel.readString()!!,
                audited = parcel.readInt(),
                roleName = parcel.readString()!!,
                userName = parcel.readString()!!,
                id = parcel.readString()!!,
                line = parcel.readString()!!,
                parallel = parcel.readInt(),
                remark = parcel.readString()!!
            )
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Ints and strings are interleaved, so swapping any two writes would make the reader
             * take an int where a string length is expected.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(sort)
                parcel.writeString(orderNo)
                parcel.writeString(orderId)
                parcel.writeString(auditDate)
                parcel.writeInt(audited)
                parcel.writeString(roleName)
                parcel.writeString(userName)
                parcel.writeString(id)
                parcel.writeString(line)
                parcel.writeInt(parallel)
                parcel.writeString(remark)
            }

        }
    }

    data class Product(
        var isOpen: Boolean = false,
        @SerializedName("yhlx")
        val yhlx: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("production")
        val production: String,
        @SerializedName("spec")
        val spec: String,
        @SerializedName("validUntil")
        val validUntil: String,
        @SerializedName("fCl")
        val fCl: Int,
        @SerializedName("batch")
        val batch: String,
        @SerializedName("orderAmount")
        val orderAmount: Double,
        @SerializedName("orderCount")
        val orderCount: Int,
        @SerializedName("currentPrice")
        val currentPrice: Double,
        @SerializedName("currentCount")
        val currentCount: Int,
        @SerializedName("currentAmount")
        val currentAmount: Double, //当前金额
        @SerializedName("auditCount")
        val auditCount: Int,
        @SerializedName("sendOutCount")
        val sendOutCount: Int,
        @SerializedName("xjjsj")
        val xjjsj: Double,
        @SerializedName("xjjse")
        val xjjse: Double
    ) : Parcelable {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel) = Product(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Product>(size)
            }
        }

        /**
         * isOpen comes back as any nonzero int meaning true. Because it was written as 1 or 0, a
         * true value written as 1 reads back as true.
         */
        private constructor(parcel: Parcel) : this(
            isOpen = parcel.readInt() != 0,
            yhlx = parcel.readString()!!,
            id = parcel.readString()!!,
            productName = parcel.readString()!!,
            production = parcel.readString()!!,
            spec = parcel.readString()!!,
            validUntil = parcel.readString()!!,
            fCl = parcel.readInt(),
            batch = parcel.readString()!!,
            orderAmount = parcel.readDouble(),
            orderCount = parcel.readInt(),
            currentPrice = parcel.readDouble(),
            currentCount = parcel.readInt(),
            currentAmount = parcel.readDouble(),
            auditCount = parcel.readInt(),
            sendOutCount = parcel.readInt(),
            xjjsj = parcel.readDouble(),
            xjjse = parcel.readDouble()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel has no boolean write here, so the flag is stored as an int, 1 for true and 0
            // for false, and read back by comparing with 0.
            parcel.writeInt(if (isOpen)1 else 0)
            parcel.writeString(yhlx)
            parcel.writeString(id)
            parcel.writeString(productName)
            parcel.writeString(production)
            parcel.writeString(spec)
            parcel.writeString(validUntil)
            parcel.writeInt(fCl)
            parcel.writeString(batch)
            // Amounts and prices are doubles and counts are ints; each must be read with the
            // matching readDouble or readInt, because the two types take different widths in the
            // parcel.
            parcel.writeDouble(orderAmount)
            parcel.writeInt(orderCount)
            parcel.writeDouble(currentPrice)
            parcel.writeInt(currentCount)
            parcel.writeDouble(currentAmount)
            parcel.writeInt(auditCount)
            parcel.writeInt(sendOutCount)
            parcel.writeDouble(xjjsj)
            parcel.writeDouble(xjjse)
        }

    }

    /**
     * Holds two int settings taken directly from the JSON. No code here checks their range.
     */
    data class Setting(
        @SerializedName("write_custom_no")
        val writeCustomNo: Int,
        @SerializedName("xjjsjVisable")
        val xjjsjVisable: Int
    ) : Parcelable {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Setting> {
                override fun createFromParcel(parcel: Parcel) = Setting(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Setting>(size)
            }
        }

        /**
         * Reads writeCustomNo before xjjsjVisable, matching the write order below.
         */
        private constructor(parcel: Parcel) : this(
            writeCustomNo = parcel.readInt(),
            xjjsjVisable = parcel.readInt()

        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes exactly two ints. The parent reader depends on this fixed size to find the
         * process count that follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(writeCustomNo)
            parcel.writeInt(xjjsjVisable)
        }
    }
}
