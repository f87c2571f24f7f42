/*
 * Holds a menu configuration that Gson fills from the JSON keys given by each SerializedName, and
 * lets that configuration travel between Android components as a Parcelable. MenusBean nests a
 * BottomMenu of four ints and a Work of seven groups. Each group is an isView int followed by a
 * fixed set of MenuItemBean entries. Writing walks the tree depth first, and each level calls
 * writeToParcel on its children in declaration order. Each Creator reads back in that same order
 * through the children's CREATOR fields. The parcel holds no field names or markers, so any change
 * to a writer's order or members must be made in the matching Creator too.
 */
package com.torvitor.zsyt.ui.main.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes. Gson's reflective field
 * access depends on them, and so does the framework's lookup of the static CREATOR field.
 */
@Keep
data class MenusBean(
    @SerializedName("yhlx")
    val yhlx: Int,
    @SerializedName("bottomMenu")
    val bottomMenu: BottomMenu,
    @SerializedName("work")
    val work: Work,
    @SerializedName("defaultBottomMenu")
    val defaultBottomMenu: Int
) : Parcelable {
    /**
     * JvmField makes CREATOR a real static field on MenusBean, which is the form the Android
     * framework looks up when it unparcels this type. It hands the work to the nested Creator
     * class further down.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenusBean> = MenusBean.Creator()
    }

    /**
     * Four ints taken from JSON. In the parcel they take exactly four ints, written in the order
     * isData, isCustomer, isWork, isUser.
     */
    @Keep
    data class BottomMenu(
        @SerializedName("isData")
        val isData: Int,
        @SerializedName("isCustomer")
        val isCustomer: Int,
        @SerializedName("isWork")
        val isWork: Int,
        @SerializedName("isUser")
        val isUser: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BottomMenu> = BottomMenu.Creator()
        }

        /**
         * Writes plain ints only, so flags goes unused here. The order must match the four readInt
         * calls in Creator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(isData)
            parcel.writeInt(isCustomer)
            parcel.writeInt(isWork)
            parcel.writeInt(isUser)
        }

        /**
         * Returning 0 means no file descriptors are carried. Every describeContents in this file
         * returns 0 because only ints and nested beans are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<BottomMenu> {
            /**
             * Kotlin evaluates named arguments in the order they appear at the call site, not in
             * the constructor's parameter order. So these readInt calls consume the ints in the
             * order writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): BottomMenu {
                return BottomMenu(
                    isData = parcel.readInt(),
                    isCustomer = parcel.readInt(),
                    isWork = parcel.readInt(),
                    isUser = parcel.readInt()
                )

            }

            /**
             * Gives size empty slots for the framework to fill. For example, size 3 returns an
             * array of three nulls.
             */
            override fun newArray(size: Int): Array<BottomMenu?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Groups the workbench menus. Unlike its children, Work has no isView of its own, so its
     * parcel form is just the seven groups placed back to back.
     */
    @Keep
    data class Work(
        @SerializedName("info")
        val info: Info,//工作台信息菜单

        @SerializedName("purchase")
        val purchase: Purchase,//订货菜单

        @SerializedName("sale")
        val sale: Sale,

        @SerializedName("approval")
        val approval: Approval,//审核台菜单

        @SerializedName("MoreFeatures")
        val moreFeatures: MoreFeatures,//更多功能菜单

        @SerializedName("DataReport")
        val dataReport: DataReport,//数据报表菜单

        @SerializedName("IndustryMarketing")
        val industryMarketing: IndustryMarketing//行业营销菜单
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Work> = Work.Creator()
        }

        /**
         * Each child appends its fields right after the previous child's, with no length or type
         * prefix, and flags is passed down unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
            purchase.writeToParcel(parcel, flags)
            sale.writeToParcel(parcel, flags)
            approval.writeToParcel(parcel, flags)
            moreFeatures.writeToParcel(parcel, flags)
            dataReport.writeToParcel(parcel, flags)
            // IndustryMarketing is written last, so Work.Creator must read it last as well. Only
            // then does MenusBean's final readInt land on defaultBottomMenu.
            industryMarketing.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel form: one isView int, then supplier, product and stock, in that order.
         */
        @Keep
        data class Info(
            @SerializedName("IsView")
            val isView: Int,

            @SerializedName("Supplier")
            val supplier: MenuItemBean,//供应商菜单

            @SerializedName("Product")
            val product: MenuItemBean,//商品中心菜单

            @SerializedName("Stock")
            val stock: MenuItemBean//库存查询菜单

        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Info> = Info.Creator()
            }

            /**
             * isView goes out before the items, so Info.Creator must read the int first. If an
             * item were read first, it would take isView as the start of the supplier data.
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

            class Creator : Parcelable.Creator<Info> {
                override fun createFromParcel(parcel: Parcel): Info {
                    // Each MenuItemBean.CREATOR call reads forward from where the previous one
                    // stopped, so the three items come back in the order they were written.
                    return Info(
                        isView = parcel.readInt(),
                        supplier = MenuItemBean.CREATOR.createFromParcel(parcel),
                        product = MenuItemBean.CREATOR.createFromParcel(parcel),
                        stock = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Info?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Property names keep the JSON keys' letter case as they stand. The parcel form is isView,
         * then jHD, kSCG, cGDD.
         */
        @Keep
        data class Purchase(
            @SerializedName("IsView")
            val isView: Int,

            @SerializedName("JHD")
            val jHD: MenuItemBean,

            @SerializedName("KSCG")
            val kSCG: MenuItemBean,

            @SerializedName("CGDD")
            val cGDD: MenuItemBean
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Purchase> = Purchase.Creator()
            }

            /**
             * The layout matches Info's: one int and three items. The write order here is the only
             * thing that ties each item to its field when reading.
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

            class Creator : Parcelable.Creator<Purchase> {
                override fun createFromParcel(parcel: Parcel): Purchase {
                    // Reads isView first, then the three items in the order writeToParcel used.
                    return Purchase(
                        isView = parcel.readInt(),
                        jHD = MenuItemBean.CREATOR.createFromParcel(parcel),
                        kSCG = MenuItemBean.CREATOR.createFromParcel(parcel),
                        cGDD = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Purchase?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * The smallest group, made of one int and one MenuItemBean.
         */
        @Keep
        data class Sale(
            @SerializedName("IsView")
            val isView: Int,
            @SerializedName("SaleRequest")
            val saleRequest: MenuItemBean
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Sale> = Sale.Creator()
            }

            /**
             * Two writes in total. Sale.Creator reads them back as one readInt followed by one
             * MenuItemBean read.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                saleRequest.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0

            }

            class Creator : Parcelable.Creator<Sale> {
                override fun createFromParcel(parcel: Parcel): Sale {
                    return Sale(
                        isView = parcel.readInt(),
                        saleRequest = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Sale?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Five MenuItemBean entries follow isView. DataReport has exactly the same shape.
         */
        @Keep
        data class Approval(
            @SerializedName("IsView")
            val isView: Int,

            @SerializedName("ApprovalOrder")
            val approvalOrder: MenuItemBean,

            @SerializedName("ApprovalChannelBindYYGS")
            val approvalChannelBindYYGS: MenuItemBean,

            @SerializedName("ApprovalChannelBindZD")
            val approvalChannelBindZD: MenuItemBean,

            @SerializedName("ApprovalXSDD")
            val approvalXSDD: MenuItemBean,//销售单审核菜单

            @SerializedName("ApprovalYHSQ")
            val approvalYHSQ: MenuItemBean//优惠申请
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Approval> = Approval.Creator()
            }

            /**
             * The five items go out in declaration order, and Approval.Creator repeats that order
             * exactly.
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

            class Creator : Parcelable.Creator<Approval> {
                override fun createFromParcel(parcel: Parcel): Approval {
                    // The blank line has no effect. Arguments are still evaluated top to bottom,
                    // so isView is read before the five items.
                    return Approval(
                        isView = parcel.readInt(),

                        approvalOrder = MenuItemBean.CREATOR.createFromParcel(parcel),
                        approvalChannelBindYYGS = MenuItemBean.CREATOR.createFromParcel(parcel),
                        approvalChannelBindZD = MenuItemBean.CREATOR.createFromParcel(parcel),
                        approvalXSDD = MenuItemBean.CREATOR.createFromParcel(parcel),
                        approvalYHSQ = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Approval?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * The property QDXJDJCX stays in upper case, unlike its siblings. The parcel form is
         * isView, then QDXJDJCX, dZFP, zJDPJ, wLDH.
         */
        @Keep
        data class MoreFeatures(
            @SerializedName("IsView")
            val isView: Int,

            @SerializedName("QDXJDJCX")
            val QDXJDJCX: MenuItemBean,

            @SerializedName("DZFP")
            val dZFP: MenuItemBean,

            @SerializedName("ZJDPJ")
            val zJDPJ: MenuItemBean,

            @SerializedName("WLDH")
            val wLDH: MenuItemBean//物流对号菜单
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MoreFeatures> = MoreFeatures.Creator()
            }

            /**
             * The four items follow isView in declaration order, matching the reads in
             * MoreFeatures.Creator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                QDXJDJCX.writeToParcel(parcel, flags)
                dZFP.writeToParcel(parcel, flags)
                zJDPJ.writeToParcel(parcel, flags)
                wLDH.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<MoreFeatures> {
                override fun createFromParcel(parcel: Parcel): MoreFeatures {
                    // Each read advances the parcel, so swapping any two argument lines here would
                    // assign the wrong item to each of those fields.
                    return MoreFeatures(
                        isView = parcel.readInt(),
                        QDXJDJCX = MenuItemBean.CREATOR.createFromParcel(parcel),
                        dZFP = MenuItemBean.CREATOR.createFromParcel(parcel),
                        zJDPJ = MenuItemBean.CREATOR.createFromParcel(parcel),
                        wLDH = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<MoreFeatures?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Parcel form: isView, then five items, from dataReportOrder through dataReportBMSYQK.
         */
        @Keep
        data class DataReport(
            @SerializedName("IsView")
            val isView: Int,

            @SerializedName("DataReportOrder")
            val dataReportOrder: MenuItemBean,

            @SerializedName("DataReportSPKHHZ")
            val dataReportSPKHHZ: MenuItemBean,

            @SerializedName("DataReportMJBDKH")
            val dataReportMJBDKH: MenuItemBean,

            @SerializedName("DataReportStock")
            val dataReportStock: MenuItemBean,

            @SerializedName("DataReportBMSYQK")
            val dataReportBMSYQK: MenuItemBean
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DataReport> = DataReport.Creator()
            }

            /**
             * The write order must stay in step with DataReport.Creator, line for line.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)
                dataReportOrder.writeToParcel(parcel, flags)
                dataReportSPKHHZ.writeToParcel(parcel, flags)
                dataReportMJBDKH.writeToParcel(parcel, flags)
                dataReportStock.writeToParcel(parcel, flags)
                dataReportBMSYQK.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0

            }

            class Creator : Parcelable.Creator<DataReport> {
                override fun createFromParcel(parcel: Parcel): DataReport {
                    // Reads one int, then five items. That totals the same number of reads as
                    // Approval, so the two groups are not told apart by the parcel.
                    return DataReport(
                        isView = parcel.readInt(),
                        dataReportOrder = MenuItemBean.CREATOR.createFromParcel(parcel),
                        dataReportSPKHHZ = MenuItemBean.CREATOR.createFromParcel(parcel),
                        dataReportMJBDKH = MenuItemBean.CREATOR.createFromParcel(parcel),
                        dataReportStock = MenuItemBean.CREATOR.createFromParcel(parcel),
                        dataReportBMSYQK = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<DataReport?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * The largest group: isView followed by eight MenuItemBean entries, which makes nine reads
         * on the way back.
         */
        @Keep
        data class IndustryMarketing(
            @SerializedName("IsView")
            val isView: Int,

            @SerializedName("ChanQuanDanWei")
            val chanQuanDanWei: MenuItemBean,//产权单位菜单

            @SerializedName("BuMenPinZhong")
            val buMenPinZhong: MenuItemBean,//部门品种菜单

            @SerializedName("KuCunMingXi")
            val kuCunMingXi: MenuItemBean,//库存明细菜单

            @SerializedName("KuCunHuiZong")
            val kuCunHuiZong: MenuItemBean,//库存汇总菜单

            @SerializedName("SuiHuoTongXingDan")
            val suiHuoTongXingDan: MenuItemBean,//随货通行单菜单

            @SerializedName("SuiHuoChongTuiPiao")
            val suiHuoChongTuiPiao: MenuItemBean,//随货冲退票菜单

            @SerializedName("FaHuoDuiZhangHuiZong")
            val faHuoDuiZhangHuiZong: MenuItemBean,//发货对账汇总菜单

            @SerializedName("ChanXiaoShuJuFenXi")
            val chanXiaoShuJuFenXi: MenuItemBean//产销数据分析菜单
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<IndustryMarketing> = IndustryMarketing.Creator()
            }

            /**
             * Writes one int and then eight items. This method and the Creator below must list the
             * same eight items in the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(isView)

                chanQuanDanWei.writeToParcel(parcel, flags)
                buMenPinZhong.writeToParcel(parcel, flags)
                kuCunMingXi.writeToParcel(parcel, flags)
                kuCunHuiZong.writeToParcel(parcel, flags)
                suiHuoTongXingDan.writeToParcel(parcel, flags)
                suiHuoChongTuiPiao.writeToParcel(parcel, flags)
                faHuoDuiZhangHuiZong.writeToParcel(parcel, flags)
                chanXiaoShuJuFenXi.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<IndustryMarketing> {
                override fun createFromParcel(parcel: Parcel): IndustryMarketing {
                    // The eight items are read in the same order as the writes in writeToParcel
                    // above, starting with chanQuanDanWei and ending with chanXiaoShuJuFenXi.
                    return IndustryMarketing(
                        isView = parcel.readInt(),
                        chanQuanDanWei = MenuItemBean.CREATOR.createFromParcel(parcel),
                        buMenPinZhong = MenuItemBean.CREATOR.createFromParcel(parcel),
                        kuCunMingXi = MenuItemBean.CREATOR.createFromParcel(parcel),
                        kuCunHuiZong = MenuItemBean.CREATOR.createFromParcel(parcel),
                        suiHuoTongXingDan = MenuItemBean.CREATOR.createFromParcel(parcel),
                        suiHuoChongTuiPiao = MenuItemBean.CREATOR.createFromParcel(parcel),
                        faHuoDuiZhangHuiZong = MenuItemBean.CREATOR.createFromParcel(parcel),
                        chanXiaoShuJuFenXi = MenuItemBean.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<IndustryMarketing?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Rebuilds Work by handing the same parcel to each group's CREATOR in turn. Each call
         * moves the parcel past what it consumed, so the next group starts where the last one
         * ended.
         */
        class Creator : Parcelable.Creator<Work> {
            override fun createFromParcel(parcel: Parcel): Work {
                // Info and Purchase share a shape: an int and three items. Approval and DataReport
                // share another: an int and five items. Swapping either pair here would not throw;
                // it would load one group's data into the other.
                return Work(
                    info = Info.CREATOR.createFromParcel(parcel),
                    purchase = Purchase.CREATOR.createFromParcel(parcel),
                    sale = Sale.CREATOR.createFromParcel(parcel),
                    approval = Approval.CREATOR.createFromParcel(parcel),
                    moreFeatures = MoreFeatures.CREATOR.createFromParcel(parcel),
                    dataReport = DataReport.CREATOR.createFromParcel(parcel),
                    industryMarketing = IndustryMarketing.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Work?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Top-level layout: yhlx, then BottomMenu's four ints, then the seven Work groups, then
     * defaultBottomMenu. For example, if any group wrote one more item than it read back, every
     * later read would be shifted, and defaultBottomMenu would come from the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(yhlx)
        bottomMenu.writeToParcel(parcel, flags)
        // work is written inline with no null marker, so work and each group and item under it
        // must be non-null. A null reference throws here.
        work.writeToParcel(parcel, flags)
        // defaultBottomMenu comes after the whole Work tree, so the Creator reads it last.
        parcel.writeInt(defaultBottomMenu)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MenusBean> {
        /**
         * Reads in writeToParcel's order: one int, then BottomMenu, then Work, then one int.
         */
        override fun createFromParcel(parcel: Parcel): MenusBean {
            return MenusBean(
                yhlx = parcel.readInt(),
                bottomMenu = BottomMenu.CREATOR.createFromParcel(parcel),
                work = Work.CREATOR.createFromParcel(parcel),
                defaultBottomMenu = parcel.readInt()
            )
        }

        /**
         * Same empty-array contract as the nested Creators: the result holds size nulls.
         */
        override fun newArray(size: Int): Array<MenusBean?> {
            return arrayOfNulls(size)
        }

    }
}
