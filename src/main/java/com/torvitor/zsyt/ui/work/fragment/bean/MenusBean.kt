/*
 * Holds a menu configuration that Gson fills from JSON using the keys named in @SerializedName,
 * and that can travel between Android components as a Parcelable. The tree has MenusBean at the
 * root, then a BottomMenu of four int flags, then a Work node with seven groups. Each group has an
 * isView int and one to five leaf entries, and every leaf has the same six-value layout. Each type
 * writes itself in writeToParcel and rebuilds itself in a Parcel constructor, and parents write
 * and read their children inline in declared order rather than through writeParcelable. The whole
 * tree is therefore one flat, untagged stream of 127 values, 70 ints and 57 strings, so any change
 * to a type's field order must be made in its writer and its reader together.
 */
package com.torvitor.zsyt.ui.work.fragment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree, with four properties in a fixed order: yhlx, bottomMenu, work and
 * defaultBottomMenu. The writer and the Parcel constructor at the end of the class keep that
 * order, so yhlx is value 1, BottomMenu is values 2 to 5, Work is values 6 to 126 and
 * defaultBottomMenu is value 127. Because this is a data class, equals, hashCode and copy() use
 * these four properties, and they compare the nested nodes through the nested nodes' own generated
 * equals.
 */
data class MenusBean(
    @SerializedName("yhlx") val yhlx: Int,
    @SerializedName("bottomMenu") val bottomMenu: BottomMenu,
    @SerializedName("work") val work: Work,
    @SerializedName("defaultBottomMenu") val defaultBottomMenu: Int
) : Parcelable {

    /**
     * Four int flags taken from the bottomMenu JSON object. In the parcel they follow yhlx as
     * values 2 to 5 and take 16 bytes, because Parcel stores each int in four bytes.
     */
    data class BottomMenu(
        @SerializedName("isData") val isData: Int,
        @SerializedName("isCustomer") val isCustomer: Int,
        @SerializedName("isWork") val isWork: Int,
        @SerializedName("isUser") val isUser: Int
    ) : Parcelable {
        /**
         * Reads the four ints in the order writeToParcel wrote them. Kotlin evaluates the
         * arguments left to right, so each argument's position equals its position in the stream.
         * All four values are plain ints with no tag, so swapping two reads without swapping the
         * matching writes would silently exchange flags instead of failing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        /**
         * Writes the bare ints with no length or type marker, so a reader has to know this layout
         * in advance. The flags argument is not used here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(isData)
            parcel.writeInt(isCustomer)
            parcel.writeInt(isWork)
            parcel.writeInt(isUser)
        }

        /**
         * Zero means the contents hold no file descriptors; this type carries only ints.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BottomMenu> = object : Parcelable.Creator<BottomMenu> {
                override fun createFromParcel(parcel: Parcel): BottomMenu {
                    return BottomMenu(parcel)
                }

                // Called when Parcel needs a typed array of BottomMenu; every slot starts as null.
                override fun newArray(size: Int): Array<BottomMenu?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Work(
        @SerializedName("info") val info: Info,
        @SerializedName("purchase") val purchase: Purchase,
        @SerializedName("sale")val sale: Sale,
        @SerializedName("approval") val approval: Approval,
        @SerializedName("MoreFeatures") val moreFeatures: MoreFeatures,
        @SerializedName("DataReport") val dataReport: DataReport,
        @SerializedName("DataReportStock") val dataReportStock: DataReportStock
    ) : Parcelable {
        /**
         * Builds each group through its Parcel constructor in declared order. Each child reads
         * exactly its own values and leaves the parcel at the start of the next child. For
         * example, Info reads values 6 to 24, so Purchase begins at value 25 and Sale at value 44.
         */
        constructor(parcel: Parcel) : this(
            Info(parcel),
            Purchase(parcel),
            Sale(parcel),
            Approval(parcel),
            MoreFeatures(parcel),
            DataReport(parcel),
            DataReportStock(parcel)
        ) {
        }

        /**
         * Writes the groups in the same order the constructor reads them and passes flags through
         * unchanged; reordering these lines alone would make every later group read another
         * group's values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
            purchase.writeToParcel(parcel, flags)
            sale.writeToParcel(parcel, flags)
            approval.writeToParcel(parcel, flags)
            moreFeatures.writeToParcel(parcel, flags)
            dataReport.writeToParcel(parcel, flags)
            dataReportStock.writeToParcel(parcel, flags)
        }

        /**
         * No file descriptors appear anywhere in this subtree, so the result is zero.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Group with an isView int and three leaves, Supplier, Product and Stock, kept in that
         * order. It covers values 6 to 24 of the stream: one int plus 3 × 6 leaf values.
         */
        data class Info(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("Supplier")val supplier: Supplier,
            @SerializedName("Product") val product: Product,
            @SerializedName("Stock")val stock: Stock
        ) : Parcelable {
            /**
             * isView comes first because writeToParcel writes it first; after it, each leaf
             * constructor reads six values in turn.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                Supplier(parcel),
                Product(parcel),
                Stock(parcel)
            ) {
            }

            /**
             * Mirrors the Parcel constructor exactly and writes 19 values: the isView int, then
             * the three leaves one after another.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                supplier.writeToParcel(parcel, flags)
                product.writeToParcel(parcel, flags)
                stock.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * First Info leaf, values 7 to 12. Its layout is shared by all 19 leaves: an IsView
             * int, a Name string, two icon strings keyed no_select_icon and select_icon, an
             * is_view_msg int, and msg_count, which Gson stores in messageCount because of the
             * annotation.
             */
            data class Supplier(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads an int, then three strings, then two ints, matching writeToParcel. Each
                 * readString()!! throws a NullPointerException if the parcel holds a null string
                 * at that point, so name, noSelectIcon and selectIcon must not have been null when
                 * the leaf was written.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Parcel strings carry their own length, so the three strings can be of any length
                 * and the two ints after them still line up.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Used when a Supplier is parcelled on its own; Info bypasses this creator and
                 * calls the constructor directly.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Supplier> = object : Parcelable.Creator<Supplier> {
                        override fun createFromParcel(parcel: Parcel): Supplier {
                            return Supplier(parcel)
                        }

                        // Creates an empty, null-filled array for Parcel's typed-array reads.
                        override fun newArray(size: Int): Array<Supplier?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Second Info leaf, values 13 to 18, with the same six-value layout as Supplier.
             */
            data class Product(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Starts reading exactly where Supplier's constructor stopped. If Supplier read
                 * one value too few or too many, every Product value would shift, and a string
                 * read could land on an int.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Must write the same six values, in the same order, that the constructor above
                 * reads.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Static CREATOR for reading a standalone Product; the nested path inside Info
                 * does not use it.
                 */
                companion object {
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

            /**
             * Third and last Info leaf, values 19 to 24. It is a separate type from
             * Work.DataReportStock, even though the name is similar and the layout is identical.
             */
            data class Stock(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads the last six values of Info; the next value in the stream is Purchase's
                 * isView at value 25.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * The order here is int, string, string, string, int, int, and readers elsewhere
                 * depend on it.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Stock> = object : Parcelable.Creator<Stock> {
                        override fun createFromParcel(parcel: Parcel): Stock {
                            return Stock(parcel)
                        }

                        override fun newArray(size: Int): Array<Stock?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Creator for Info as a whole. Its createFromParcel reads all 19 of Info's values in
             * one call.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
                    override fun createFromParcel(parcel: Parcel): Info {
                        return Info(parcel)
                    }

                    override fun newArray(size: Int): Array<Info?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Group with an isView int and three leaves under the keys JHD, KSCG and CGDD. It covers
         * values 25 to 43.
         */
        data class Purchase(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("JHD")val jHD: JHD,
            @SerializedName("KSCG")val kSCG: KSCG,
            @SerializedName("CGDD") val cGDD: CGDD
        ) : Parcelable {
            /**
             * Same pattern as Info: one int, then three six-value leaves read in declared order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                JHD(parcel),
                KSCG(parcel),
                CGDD(parcel)
            ) {
            }

            /**
             * Writes isView and then the leaves in the order JHD, KSCG, CGDD, matching the
             * constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                jHD.writeToParcel(parcel, flags)
                kSCG.writeToParcel(parcel, flags)
                cGDD.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * First Purchase leaf, values 26 to 31.
             */
            data class JHD(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Throws on a null string in any of the three string slots, through the !! on
                 * readString.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Six values, with the string block in the middle; the constructor reads them back
                 * in this order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator used only when a JHD is parcelled by itself.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<JHD> = object : Parcelable.Creator<JHD> {
                        override fun createFromParcel(parcel: Parcel): JHD {
                            return JHD(parcel)
                        }

                        override fun newArray(size: Int): Array<JHD?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Second Purchase leaf, values 32 to 37.
             */
            data class KSCG(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Picks up immediately after JHD's six values and consumes exactly six more.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Keeps the shared leaf order so that CGDD, which follows, starts at value 38.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Static creator for a standalone KSCG; arrayOfNulls in newArray gives a
                 * null-filled array of the requested size.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<KSCG> = object : Parcelable.Creator<KSCG> {
                        override fun createFromParcel(parcel: Parcel): KSCG {
                            return KSCG(parcel)
                        }

                        override fun newArray(size: Int): Array<KSCG?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Third Purchase leaf, values 38 to 43. The next value after it is Sale's isView.
             */
            data class CGDD(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads the final six values of Purchase in leaf order.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes this leaf's six values; they end the Purchase block.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator for CGDD on its own; Purchase does not call it.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<CGDD> = object : Parcelable.Creator<CGDD> {
                        override fun createFromParcel(parcel: Parcel): CGDD {
                            return CGDD(parcel)
                        }

                        override fun newArray(size: Int): Array<CGDD?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Creator for the whole Purchase group. It reads 19 values: the isView int and three
             * six-value leaves.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {
                    override fun createFromParcel(parcel: Parcel): Purchase {
                        return Purchase(parcel)
                    }

                    override fun newArray(size: Int): Array<Purchase?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Smallest group together with DataReportStock: an isView int and one SaleRequest leaf,
         * values 44 to 50.
         */
        data class Sale(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("SaleRequest")val saleRequest: SaleRequest
        ) : Parcelable {
            /**
             * Reads isView (value 44), then the single leaf (values 45 to 50).
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                SaleRequest(parcel)
            ) {
            }

            /**
             * Writes seven values in all, the same count the constructor reads.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                saleRequest.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The only Sale leaf, values 45 to 50, in the shared six-value layout.
             */
            data class SaleRequest(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Like every leaf constructor, it fails with a NullPointerException if any of the
                 * three string slots holds null.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * The order here must match the constructor above, because the values carry no
                 * field markers.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Static creator for reading a SaleRequest that was written on its own.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<SaleRequest> = object : Parcelable.Creator<SaleRequest> {
                        override fun createFromParcel(parcel: Parcel): SaleRequest {
                            return SaleRequest(parcel)
                        }

                        override fun newArray(size: Int): Array<SaleRequest?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Creator for the Sale group, which reads seven values per instance.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Sale> = object : Parcelable.Creator<Sale> {
                    override fun createFromParcel(parcel: Parcel): Sale {
                        return Sale(parcel)
                    }

                    override fun newArray(size: Int): Array<Sale?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Largest group: an isView int and five leaves, values 51 to 81, which is 1 + 5 × 6 = 31
         * values.
         */
        data class Approval(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("ApprovalOrder")val approvalOrder: ApprovalOrder,
            @SerializedName("ApprovalChannelBindYYGS")val approvalChannelBindYYGS: ApprovalChannelBindYYGS,
            @SerializedName("ApprovalChannelBindZD")val approvalChannelBindZD: ApprovalChannelBindZD,
            @SerializedName("ApprovalXSDD")val approvalXSDD: ApprovalXSDD,
            @SerializedName("ApprovalYHSQ")val approvalYHSQ: ApprovalYHSQ
        ) : Parcelable {
            /**
             * Reads the five leaves in the order Order, ChannelBindYYGS, ChannelBindZD, XSDD,
             * YHSQ. All five share one layout, so a change in order would not fail; it would only
             * attach each leaf's data to the wrong property.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                ApprovalOrder(parcel),
                ApprovalChannelBindYYGS(parcel),
                ApprovalChannelBindZD(parcel),
                ApprovalXSDD(parcel),
                ApprovalYHSQ(parcel)
            ) {
            }

            /**
             * Writes isView and then the five leaves in the constructor's order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                approvalOrder.writeToParcel(parcel, flags)
                approvalChannelBindYYGS.writeToParcel(parcel, flags)
                approvalChannelBindZD.writeToParcel(parcel, flags)
                approvalXSDD.writeToParcel(parcel, flags)
                approvalYHSQ.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * First Approval leaf, values 52 to 57.
             */
            data class ApprovalOrder(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads six values straight after Approval's isView.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the shared six-value layout for this leaf.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator for an ApprovalOrder parcelled on its own.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ApprovalOrder> = object : Parcelable.Creator<ApprovalOrder> {
                        override fun createFromParcel(parcel: Parcel): ApprovalOrder {
                            return ApprovalOrder(parcel)
                        }

                        override fun newArray(size: Int): Array<ApprovalOrder?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Second Approval leaf, values 58 to 63, keyed ApprovalChannelBindYYGS in JSON.
             */
            data class ApprovalChannelBindYYGS(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Continues where ApprovalOrder stopped and reads six values.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * The writes must stay in this order so that ApprovalChannelBindZD begins at value
                 * 64.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Static creator; Approval calls this leaf's constructor directly instead of using
                 * it.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ApprovalChannelBindYYGS> = object : Parcelable.Creator<ApprovalChannelBindYYGS> {
                        override fun createFromParcel(parcel: Parcel): ApprovalChannelBindYYGS {
                            return ApprovalChannelBindYYGS(parcel)
                        }

                        override fun newArray(size: Int): Array<ApprovalChannelBindYYGS?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Third Approval leaf, values 64 to 69.
             */
            data class ApprovalChannelBindZD(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads this leaf's six values; a null in any string slot throws at the !!.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the six values in leaf order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator for a standalone ApprovalChannelBindZD.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ApprovalChannelBindZD> = object : Parcelable.Creator<ApprovalChannelBindZD> {
                        override fun createFromParcel(parcel: Parcel): ApprovalChannelBindZD {
                            return ApprovalChannelBindZD(parcel)
                        }

                        override fun newArray(size: Int): Array<ApprovalChannelBindZD?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Fourth Approval leaf, values 70 to 75, keyed ApprovalXSDD.
             */
            data class ApprovalXSDD(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads six values right after ApprovalChannelBindZD's block.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Keeps the shared order int, three strings, int, int.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ApprovalXSDD> = object : Parcelable.Creator<ApprovalXSDD> {
                        override fun createFromParcel(parcel: Parcel): ApprovalXSDD {
                            return ApprovalXSDD(parcel)
                        }

                        override fun newArray(size: Int): Array<ApprovalXSDD?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Fifth and last Approval leaf, values 76 to 81. MoreFeatures' isView follows at value
             * 82.
             */
            data class ApprovalYHSQ(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads the final six values of the Approval block.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the last values of the Approval group.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Standalone creator for ApprovalYHSQ.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ApprovalYHSQ> = object : Parcelable.Creator<ApprovalYHSQ> {
                        override fun createFromParcel(parcel: Parcel): ApprovalYHSQ {
                            return ApprovalYHSQ(parcel)
                        }

                        override fun newArray(size: Int): Array<ApprovalYHSQ?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Creator for Approval, which reads 31 values per instance.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Approval> = object : Parcelable.Creator<Approval> {
                    override fun createFromParcel(parcel: Parcel): Approval {
                        return Approval(parcel)
                    }

                    override fun newArray(size: Int): Array<Approval?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Group under the capitalised key MoreFeatures: an isView int and the leaves DZFP, ZJDPJ
         * and WLDH, values 82 to 100.
         */
        data class MoreFeatures(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("DZFP")val dZFP: DZFP,
            @SerializedName("ZJDPJ")val zJDPJ: ZJDPJ,
            @SerializedName("WLDH")val wLDH: WLDH
        ) : Parcelable {
            /**
             * Reads isView and then the three leaves in declared order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                DZFP(parcel),
                ZJDPJ(parcel),
                WLDH(parcel)
            ) {
            }

            /**
             * Writes in the same order the constructor reads.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                dZFP.writeToParcel(parcel, flags)
                zJDPJ.writeToParcel(parcel, flags)
                wLDH.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * First MoreFeatures leaf, values 83 to 88.
             */
            data class DZFP(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads six values, and the !! on each string read rejects a null.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes this leaf's six values.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator for a DZFP written on its own.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DZFP> = object : Parcelable.Creator<DZFP> {
                        override fun createFromParcel(parcel: Parcel): DZFP {
                            return DZFP(parcel)
                        }

                        override fun newArray(size: Int): Array<DZFP?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Second MoreFeatures leaf, values 89 to 94.
             */
            data class ZJDPJ(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Starts at value 89, right after DZFP, and reads six values.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the values in the shared order so that WLDH starts at value 95.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Static creator for ZJDPJ.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ZJDPJ> = object : Parcelable.Creator<ZJDPJ> {
                        override fun createFromParcel(parcel: Parcel): ZJDPJ {
                            return ZJDPJ(parcel)
                        }

                        override fun newArray(size: Int): Array<ZJDPJ?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Third MoreFeatures leaf, values 95 to 100. DataReport's isView follows at value 101.
             */
            data class WLDH(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads the last six values of MoreFeatures.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the closing values of the MoreFeatures block.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator for WLDH when it is parcelled separately.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<WLDH> = object : Parcelable.Creator<WLDH> {
                        override fun createFromParcel(parcel: Parcel): WLDH {
                            return WLDH(parcel)
                        }

                        override fun newArray(size: Int): Array<WLDH?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Creator for MoreFeatures, which reads 19 values.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MoreFeatures> = object : Parcelable.Creator<MoreFeatures> {
                    override fun createFromParcel(parcel: Parcel): MoreFeatures {
                        return MoreFeatures(parcel)
                    }

                    override fun newArray(size: Int): Array<MoreFeatures?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Group under the key DataReport: an isView int and three leaves, values 101 to 119.
         */
        data class DataReport(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("DataReportOrder")val dataReportOrder: DataReportOrder,
            @SerializedName("DataReportSPKHHZ")val dataReportSPKHHZ: DataReportSPKHHZ,
            @SerializedName("DataReportMJBDKH")val dataReportMJBDKH: DataReportMJBDKH
        ) : Parcelable {
            /**
             * Reads isView and then the leaves DataReportOrder, DataReportSPKHHZ and
             * DataReportMJBDKH.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                DataReportOrder(parcel),
                DataReportSPKHHZ(parcel),
                DataReportMJBDKH(parcel)
            ) {
            }

            /**
             * Writes in the same order the constructor reads.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                dataReportOrder.writeToParcel(parcel, flags)
                dataReportSPKHHZ.writeToParcel(parcel, flags)
                dataReportMJBDKH.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * First DataReport leaf, values 102 to 107.
             */
            data class DataReportOrder(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads six values after DataReport's isView.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the shared six-value layout.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Standalone creator for DataReportOrder.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DataReportOrder> = object : Parcelable.Creator<DataReportOrder> {
                        override fun createFromParcel(parcel: Parcel): DataReportOrder {
                            return DataReportOrder(parcel)
                        }

                        override fun newArray(size: Int): Array<DataReportOrder?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Second DataReport leaf, values 108 to 113.
             */
            data class DataReportSPKHHZ(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Continues from value 108; a null string slot throws here.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * The order must hold so that DataReportMJBDKH starts at value 114.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DataReportSPKHHZ> = object : Parcelable.Creator<DataReportSPKHHZ> {
                        override fun createFromParcel(parcel: Parcel): DataReportSPKHHZ {
                            return DataReportSPKHHZ(parcel)
                        }

                        override fun newArray(size: Int): Array<DataReportSPKHHZ?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Third DataReport leaf, values 114 to 119.
             */
            data class DataReportMJBDKH(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads the last six values of DataReport.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the leaf; the DataReportStock group follows at value 120.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Creator for DataReportMJBDKH on its own.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DataReportMJBDKH> = object : Parcelable.Creator<DataReportMJBDKH> {
                        override fun createFromParcel(parcel: Parcel): DataReportMJBDKH {
                            return DataReportMJBDKH(parcel)
                        }

                        override fun newArray(size: Int): Array<DataReportMJBDKH?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Creator for DataReport, which reads 19 values.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DataReport> = object : Parcelable.Creator<DataReport> {
                    override fun createFromParcel(parcel: Parcel): DataReport {
                        return DataReport(parcel)
                    }

                    override fun newArray(size: Int): Array<DataReport?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Last Work group, values 120 to 126, and it holds a nested class with its own name.
         * Inside this class body the bare name DataReportStock refers to the nested leaf, so the
         * property type and the call in the Parcel constructor both use the leaf rather than this
         * group.
         */
        data class DataReportStock(
            @SerializedName("IsView") val isView: Int,
            @SerializedName("DataReportStock")val dataReportStock: DataReportStock
        ) : Parcelable {
            /**
             * Reads isView (value 120) and then the nested leaf (values 121 to 126). MenusBean's
             * defaultBottomMenu, value 127, follows.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                DataReportStock(parcel)
            ) {
            }

            /**
             * Writes seven values: the group's isView and then the leaf's six.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                dataReportStock.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The leaf inside the DataReportStock group. Its JSON key is also DataReportStock, so
             * that key appears twice: once for the group inside work and once for this leaf inside
             * the group.
             */
            data class DataReportStock(
                @SerializedName("IsView") val isView: Int,
                @SerializedName("Name")val name: String,
                @SerializedName("no_select_icon")val noSelectIcon: String,
                @SerializedName("select_icon")val selectIcon: String,
                @SerializedName("is_view_msg") val isViewMsg: Int,
                @SerializedName("msg_count") val messageCount: Int
            ) : Parcelable {
                /**
                 * Reads the leaf's six values, the last of the Work subtree.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                ) {
                }

                /**
                 * Writes the final six values that Work contributes.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(isView)
                    parcel.writeString(name)
                    parcel.writeString(noSelectIcon)
                    parcel.writeString(selectIcon)
                    parcel.writeInt(isViewMsg)
                    parcel.writeInt(messageCount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Inside this nested class, CREATOR and the constructor refer to the leaf itself.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DataReportStock> = object : Parcelable.Creator<DataReportStock> {
                        override fun createFromParcel(parcel: Parcel): DataReportStock {
                            return DataReportStock(parcel)
                        }

                        override fun newArray(size: Int): Array<DataReportStock?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Qualified so that it names this class, not the nested class of the same name
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Work.DataReportStock> = object : Parcelable.Creator<Work.DataReportStock> {
                    // Returns the group, which reads isView and then its nested leaf.
                    override fun createFromParcel(parcel: Parcel): Work.DataReportStock {
                        return Work.DataReportStock(parcel)
                    }

                    override fun newArray(size: Int): Array<Work.DataReportStock?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Creator for Work. Its createFromParcel reads all 121 of Work's values, 64 ints and 57
         * strings.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Work> = object : Parcelable.Creator<Work> {
                override fun createFromParcel(parcel: Parcel): Work {
                    return Work(parcel)
                }

                override fun newArray(size: Int): Array<Work?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Reads yhlx, the four BottomMenu ints, the whole Work subtree, and finally defaultBottomMenu.
     * defaultBottomMenu has to be read last because it is written last: reading it second would
     * consume BottomMenu's first flag, and reading it third would consume BottomMenu's second
     * flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        BottomMenu(parcel),
        Work(parcel),
        parcel.readInt()
    ) {
    }

    /**
     * Writes the 127-value stream in the order the constructor above reads it, with Work's 121
     * values between the BottomMenu flags and defaultBottomMenu.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(yhlx)
        bottomMenu.writeToParcel(parcel, flags)
        work.writeToParcel(parcel, flags)
        parcel.writeInt(defaultBottomMenu)
    }

    /**
     * Zero, because nothing in the tree is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenusBean> {
        /**
         * Rebuilds the whole tree by reading the 127 values through the Parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): MenusBean {
            return MenusBean(parcel)
        }

        /**
         * Returns a null-filled array for Parcel's typed-array reads of MenusBean.
         */
        override fun newArray(size: Int): Array<MenusBean?> {
            return arrayOfNulls(size)
        }
    }
}
