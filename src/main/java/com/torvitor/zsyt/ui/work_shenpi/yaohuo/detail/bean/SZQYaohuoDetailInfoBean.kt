/*
 * Models an approval detail record as a tree of Gson beans that Android can flatten into a Parcel
 * and rebuild. Gson fills each property from the JSON key named in its @SerializedName. Each
 * nested class then implements Parcelable by hand: writeToParcel emits its fields in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. The outer bean drives
 * the walk through BaseInfo, the process list, Setting, AuditPermission and the product list. No
 * type names or field tags go into the parcel, so any change to the order or types on one side
 * must be made on the other side too.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description:要货审批详情数据class
 */

data class SZQYaohuoDetailInfoBean(
        @SerializedName("baseInfo") val baseInfo: BaseInfo,
        @SerializedName("process") val process: List<Proces>,
        @SerializedName("setting") val setting: Setting,
        @SerializedName("auditPermission") val auditPermission: AuditPermission,
        @SerializedName("products") val products: List<Product>
) : Parcelable {
        // 列表按 长度 + 逐项内容 的格式读写
        constructor(parcel: Parcel) : this(
                BaseInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                        ArrayList<Proces>(size).apply { repeat(size) { add(Proces.CREATOR.createFromParcel(parcel)) } }
                },
                Setting.CREATOR.createFromParcel(parcel),
                AuditPermission.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                        ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } }
                }
        )

        /**
         * Writes the tree depth-first, and each list is preceded by its size. For example, one
         * process step holding two children plus an empty product list produces: the BaseInfo
         * block, then 1, then 2 and two Children, then Setting's int, then six AuditPermission
         * ints, and finally 0. The constructor consumes that same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nested beans are written inline rather than through writeParcelable, so no class
                // name enters the parcel and the reader picks each type by position alone.
                baseInfo.writeToParcel(parcel, flags)
                // The count must precede the elements because the constructor reads it first to
                // size the ArrayList and bound repeat. A count of 0 yields an empty list with no
                // further reads, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                parcel.writeInt(process.size)
                // The same flags are handed to every nested writer, so all levels see the write
                // context this call received.
                process.forEach { it.writeToParcel(parcel, flags) }
                setting.writeToParcel(parcel, flags)
                auditPermission.writeToParcel(parcel, flags)
                parcel.writeInt(products.size)
                products.forEach { it.writeToParcel(parcel, flags) }
        }

        /**
         * Zero declares that the flattened content holds no file descriptors; every nested
         * describeContents here also returns 0.
         */
        override fun describeContents(): Int = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SZQYaohuoDetailInfoBean> = object : Parcelable.Creator<SZQYaohuoDetailInfoBean> {
                        override fun createFromParcel(parcel: Parcel): SZQYaohuoDetailInfoBean {
                                // Delegates to the secondary constructor, which must consume
                                // exactly the bytes writeToParcel produced, or anything read after
                                // this bean is misaligned.
                                return SZQYaohuoDetailInfoBean(parcel)
                        }

                        override fun newArray(size: Int): Array<SZQYaohuoDetailInfoBean?> {
                                // Returns a null-filled array of the requested length for the
                                // framework to fill when it reads arrays of this bean.
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * Holds the order string plus four sub-records, and the constructor-parameter order
         * doubles as the parcel order in both directions.
         */
        data class BaseInfo(
                @SerializedName("order") val order: String,
                @SerializedName("baseInfo") val baseInfo: BaseInfoDetail,
                @SerializedName("payInfo") val payInfo: PayInfo,
                @SerializedName("receiveInfo") val receiveInfo: ReceiveInfo,
                @SerializedName("invoiceInfo") val invoiceInfo: InvoiceInfo
        ) : Parcelable {
                /**
                 * Each !! throws NullPointerException if the slot holds a null string, so a
                 * successful read needs every string to have been written non-null.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        BaseInfoDetail.CREATOR.createFromParcel(parcel),
                        PayInfo.CREATOR.createFromParcel(parcel),
                        ReceiveInfo.CREATOR.createFromParcel(parcel),
                        InvoiceInfo.CREATOR.createFromParcel(parcel)
                )

                /**
                 * Writes order first, then hands the parcel to each sub-record in the same
                 * sequence the constructor calls their CREATORs.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(order)
                        baseInfo.writeToParcel(parcel, flags)
                        payInfo.writeToParcel(parcel, flags)
                        receiveInfo.writeToParcel(parcel, flags)
                        invoiceInfo.writeToParcel(parcel, flags)
                }

                override fun describeContents(): Int = 0

                companion object {
                        /**
                         * Static CREATOR used when BaseInfo is read on its own; the outer
                         * constructor calls it directly.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<BaseInfo> = object : Parcelable.Creator<BaseInfo> {
                                override fun createFromParcel(parcel: Parcel): BaseInfo {
                                        return BaseInfo(parcel)
                                }

                                override fun newArray(size: Int): Array<BaseInfo?> {
                                        return arrayOfNulls(size)
                                }
                        }
                }

                /**
                 * Because this type sits under the key baseInfo inside the outer baseInfo object,
                 * its JSON path is baseInfo.baseInfo.
                 */
                data class BaseInfoDetail(
                        @SerializedName("order_no") val orderNo: String,
                        @SerializedName("state") val state: String,
                        @SerializedName("gys") val gys: String,
                        @SerializedName("create_by") val createBy: String,
                        @SerializedName("create_date") val createDate: String,
                        @SerializedName("cgs") val cgs: String,
                        @SerializedName("current_amount") val currentAmount: Double,
                        @SerializedName("remark") val remark: String,
                        @SerializedName("custom_no") val customNo: String
                ) : Parcelable {
                        /**
                         * Reads eight strings and one double. The double is seventh, between cgs
                         * and remark, and it must stay aligned with writeDouble, or remark and
                         * customNo are read from the wrong bytes.
                         */
                        constructor(parcel: Parcel) : this(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readDouble(),
                                parcel.readString()!!,
                                parcel.readString()!!
                        )

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(orderNo)
                                parcel.writeString(state)
                                parcel.writeString(gys)
                                parcel.writeString(createBy)
                                parcel.writeString(createDate)
                                parcel.writeString(cgs)
                                // currentAmount is the only non-string field in this class and
                                // goes out as an 8-byte double.
                                parcel.writeDouble(currentAmount)
                                parcel.writeString(remark)
                                parcel.writeString(customNo)
                        }

                        override fun describeContents(): Int = 0

                        // 输出沿用 BaseInfo 名称
                        override fun toString(): String =
                                "BaseInfo(orderNo=$orderNo, state=$state, gys=$gys, createBy=$createBy, createDate=$createDate, cgs=$cgs, currentAmount=$currentAmount, remark=$remark, customNo=$customNo)"

                        companion object {
                                /**
                                 * Same static-field pattern as the other creators; BaseInfo's
                                 * constructor is its caller when the tree is rebuilt.
                                 */
                                @JvmField
                                val CREATOR: Parcelable.Creator<BaseInfoDetail> = object : Parcelable.Creator<BaseInfoDetail> {
                                        override fun createFromParcel(parcel: Parcel): BaseInfoDetail {
                                                return BaseInfoDetail(parcel)
                                        }

                                        override fun newArray(size: Int): Array<BaseInfoDetail?> {
                                                return arrayOfNulls(size)
                                        }
                                }
                        }
                }

                /**
                 * Carries an int payment type beside its text form, a list of image strings and a
                 * date string, parceled in that order.
                 */
                data class PayInfo(
                        @SerializedName("pay_type") val payType: Int,
                        @SerializedName("pay_type_txt") val payTypeTxt: String,
                        @SerializedName("imgs") val imgs: List<String>,
                        @SerializedName("pay_date") val payDate: String
                ) : Parcelable {
                        /**
                         * createStringArrayList reads the length-prefixed list that
                         * writeStringList produced. It returns null only when a null list was
                         * written, which !! rejects, and an empty imgs list comes back as an empty
                         * ArrayList.
                         */
                        constructor(parcel: Parcel) : this(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.createStringArrayList()!!,
                                parcel.readString()!!
                        )

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeInt(payType)
                                parcel.writeString(payTypeTxt)
                                // writeStringList writes the element count and then each string,
                                // which is the framing createStringArrayList expects.
                                parcel.writeStringList(imgs)
                                parcel.writeString(payDate)
                        }

                        override fun describeContents(): Int = 0

                        companion object {
                                /**
                                 * Reached through BaseInfo's constructor right after
                                 * BaseInfoDetail has been read.
                                 */
                                @JvmField
                                val CREATOR: Parcelable.Creator<PayInfo> = object : Parcelable.Creator<PayInfo> {
                                        override fun createFromParcel(parcel: Parcel): PayInfo {
                                                return PayInfo(parcel)
                                        }

                                        override fun newArray(size: Int): Array<PayInfo?> {
                                                return arrayOfNulls(size)
                                        }
                                }
                        }
                }

                /**
                 * Three strings written and read in name, phone, address order.
                 */
                data class ReceiveInfo(
                        @SerializedName("name") val name: String,
                        @SerializedName("phone") val phone: String,
                        @SerializedName("address") val address: String
                ) : Parcelable {
                        constructor(parcel: Parcel) : this(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )

                        /**
                         * Any new field must be appended on both sides at the same position,
                         * because InvoiceInfo's bytes follow immediately after these.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(name)
                                parcel.writeString(phone)
                                parcel.writeString(address)
                        }

                        override fun describeContents(): Int = 0

                        companion object {
                                /**
                                 * Called by BaseInfo's constructor between PayInfo and
                                 * InvoiceInfo.
                                 */
                                @JvmField
                                val CREATOR: Parcelable.Creator<ReceiveInfo> = object : Parcelable.Creator<ReceiveInfo> {
                                        override fun createFromParcel(parcel: Parcel): ReceiveInfo {
                                                return ReceiveInfo(parcel)
                                        }

                                        override fun newArray(size: Int): Array<ReceiveInfo?> {
                                                return arrayOfNulls(size)
                                        }
                                }
                        }
                }

                /**
                 * Starts with the same three strings as ReceiveInfo and adds invoiceType, so the
                 * two layouts differ by one trailing string and their creators are not
                 * interchangeable.
                 */
                data class InvoiceInfo(
                        @SerializedName("name") val name: String,
                        @SerializedName("phone") val phone: String,
                        @SerializedName("address") val address: String,
                        @SerializedName("invoice_type") val invoiceType: String
                ) : Parcelable {
                        constructor(parcel: Parcel) : this(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )

                        /**
                         * invoiceType is written last, and the constructor reads it fourth to
                         * match.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(name)
                                parcel.writeString(phone)
                                parcel.writeString(address)
                                parcel.writeString(invoiceType)
                        }

                        override fun describeContents(): Int = 0

                        companion object {
                                /**
                                 * Last creator BaseInfo calls, so when it returns the stream is
                                 * positioned at the outer process count.
                                 */
                                @JvmField
                                val CREATOR: Parcelable.Creator<InvoiceInfo> = object : Parcelable.Creator<InvoiceInfo> {
                                        override fun createFromParcel(parcel: Parcel): InvoiceInfo {
                                                return InvoiceInfo(parcel)
                                        }

                                        override fun newArray(size: Int): Array<InvoiceInfo?> {
                                                return arrayOfNulls(size)
                                        }
                                }
                        }
                }
        }

        /**
         * One approval step that wraps its own list of Children, which makes the outer process
         * field a list of lists.
         */
        data class Proces(
                @SerializedName("children") val children: List<Children>
        ) : Parcelable {
                /**
                 * Reads this step's own count, so each step's children are framed independently.
                 * Two steps with 3 and 1 children are stored as 2, then 3 and three Children, then
                 * 1 and one Children.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readInt().let { size ->
                                ArrayList<Children>(size).apply { repeat(size) { add(Children.CREATOR.createFromParcel(parcel)) } }
                        }
                )

                /**
                 * The count goes before the children so the constructor can size and fill its
                 * ArrayList in one pass.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(children.size)
                        children.forEach { it.writeToParcel(parcel, flags) }
                }

                override fun describeContents(): Int = 0

                companion object {
                        /**
                         * Invoked once per step by the outer constructor's repeat loop.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<Proces> = object : Parcelable.Creator<Proces> {
                                override fun createFromParcel(parcel: Parcel): Proces {
                                        return Proces(parcel)
                                }

                                override fun newArray(size: Int): Array<Proces?> {
                                        return arrayOfNulls(size)
                                }
                        }
                }

                /**
                 * Mixes three ints (sort, audited, parallel) with eight strings. The ints are
                 * first, fifth and tenth, and the constructor repeats that interleaving exactly.
                 */
                data class Children(
                        @SerializedName("sort") val sort: Int,
                        @SerializedName("order_no") val orderNo: String,
                        @SerializedName("order_id") val orderId: String,
                        @SerializedName("audit_date") val auditDate: String,
                        @SerializedName("audited") val audited: Int,
                        @SerializedName("role_name") val roleName: String,
                        @SerializedName("user_name") val userName: String,
                        @SerializedName("id") val id: String,
                        @SerializedName("line") val line: String,
                        @SerializedName("parallel") val parallel: Int,
                        @SerializedName("remark") val remark: String
                ) : Parcelable {
                        /**
                         * Any mismatch between readInt and readString positions here shifts every
                         * later Children, step and outer field.
                         */
                        constructor(parcel: Parcel) : this(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!
                        )

                        /**
                         * audited and parallel are kept as raw ints, unlike the booleans in
                         * AuditPermission, so any int value round-trips unchanged.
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

                        override fun describeContents(): Int = 0

                        companion object {
                                /**
                                 * Called from Proces's constructor once per child.
                                 */
                                @JvmField
                                val CREATOR: Parcelable.Creator<Children> = object : Parcelable.Creator<Children> {
                                        override fun createFromParcel(parcel: Parcel): Children {
                                                return Children(parcel)
                                        }

                                        override fun newArray(size: Int): Array<Children?> {
                                                return arrayOfNulls(size)
                                        }
                                }
                        }
                }
        }

        /**
         * Wraps a single int, so its entire parcel footprint is that one int.
         */
        data class Setting(
                @SerializedName("costPriceSetting") val costPriceSetting: Int
        ) : Parcelable {
                /**
                 * Reads the int back in the same slot that writeToParcel fills.
                 */
                constructor(parcel: Parcel) : this(parcel.readInt())

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(costPriceSetting)
                }

                override fun describeContents(): Int = 0

                companion object {
                        /**
                         * Called by the outer constructor between the process list and
                         * AuditPermission.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<Setting> = object : Parcelable.Creator<Setting> {
                                override fun createFromParcel(parcel: Parcel): Setting {
                                        return Setting(parcel)
                                }

                                override fun newArray(size: Int): Array<Setting?> {
                                        return arrayOfNulls(size)
                                }
                        }
                }
        }

        /**
         * Six flags, each parceled as an int because the code writes every boolean as 1 or 0.
         */
        data class AuditPermission(
                @SerializedName("audit") val audit: Boolean,
                @SerializedName("modify_count") val modifyCount: Boolean,
                @SerializedName("modify_price") val modifyPrice: Boolean,
                @SerializedName("modify_batch") val modifyBatch: Boolean,
                @SerializedName("write_custom_no") val writeCustomNo: Boolean,
                @SerializedName("cancel_order") val cancelOrder: Boolean
        ) : Parcelable {
                /**
                 * Any nonzero int decodes as true and only 0 as false. Values from writeToParcel
                 * are always 1 or 0, so a round trip preserves each flag.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )

                /**
                 * Flag order here must match the six reads in the constructor one for one, or
                 * permissions are swapped silently.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(if (audit) 1 else 0)
                        parcel.writeInt(if (modifyCount) 1 else 0)
                        parcel.writeInt(if (modifyPrice) 1 else 0)
                        parcel.writeInt(if (modifyBatch) 1 else 0)
                        parcel.writeInt(if (writeCustomNo) 1 else 0)
                        parcel.writeInt(if (cancelOrder) 1 else 0)
                }

                override fun describeContents(): Int = 0

                companion object {
                        /**
                         * Called by the outer constructor just before the product count is read.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<AuditPermission> = object : Parcelable.Creator<AuditPermission> {
                                override fun createFromParcel(parcel: Parcel): AuditPermission {
                                        return AuditPermission(parcel)
                                }

                                override fun newArray(size: Int): Array<AuditPermission?> {
                                        return arrayOfNulls(size)
                                }
                        }
                }
        }

        /**
         * Mixes nine strings with four ints: jinhuojia, currentCount, currentPrice and
         * currentAmount. Unlike BaseInfoDetail.currentAmount, which is a Double, these use readInt
         * and writeInt.
         */
        data class Product(
                @SerializedName("id") val id: String,
                @SerializedName("product_name") val productName: String,
                @SerializedName("ph") val ph: String,
                @SerializedName("jinhuojia") val jinhuojia: Int,
                @SerializedName("gg") val gg: String,
                @SerializedName("sccs") val sccs: String,
                @SerializedName("current_count") val currentCount: Int,
                @SerializedName("current_price") val currentPrice: Int,
                @SerializedName("current_amount") val currentAmount: Int,
                @SerializedName("yhlx") val yhlx: String,
                @SerializedName("yhlx_id") val yhlxId: String,
                @SerializedName("product_no") val productNo: String,
                @SerializedName("product_id") val productId: String
        ) : Parcelable {
                /**
                 * The ints are fourth and seventh through ninth, between the string runs, and the
                 * reads follow that exact pattern.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )

                /**
                 * Writes the fields in constructor-parameter order, which is also the read order
                 * above.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        parcel.writeString(productName)
                        parcel.writeString(ph)
                        parcel.writeInt(jinhuojia)
                        parcel.writeString(gg)
                        parcel.writeString(sccs)
                        parcel.writeInt(currentCount)
                        parcel.writeInt(currentPrice)
                        parcel.writeInt(currentAmount)
                        parcel.writeString(yhlx)
                        parcel.writeString(yhlxId)
                        parcel.writeString(productNo)
                        parcel.writeString(productId)
                }

                /**
                 * No file descriptors are written, so zero is returned as in every other bean
                 * here.
                 */
                override fun describeContents(): Int = 0

                companion object {
                        /**
                         * Called once per product by the outer constructor's final repeat loop,
                         * after which the parcel holds nothing more for this tree.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                                override fun createFromParcel(parcel: Parcel): Product {
                                        return Product(parcel)
                                }

                                override fun newArray(size: Int): Array<Product?> {
                                        return arrayOfNulls(size)
                                }
                        }
                }
        }
}
