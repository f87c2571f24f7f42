/*
 * Builds the workbench screen from two sources: the menu description held by the hosting
 * MainActivity, and the BaseInfoBean returned by BaseInfoBean.get(). For each menu entry, the
 * matching node under menuBean.work supplies its visibility flag, title, icon and badge. The
 * baseInfo flags choose between paired FZQ and SZQ destination activities and control the unread
 * counter, the data-update label and the role switch. The current role is read from the default
 * MMKV store under "ROLE_TYPE" and falls back to baseInfo.buySellerType. Confirming the switch
 * writes the other role back to MMKV and restarts MainActivity, so init runs again with the new
 * value.
 */
package com.torvitor.zsyt.ui.work.fragment

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentWorkBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.fragment.MainActivity
import com.torvitor.zsyt.ui.work.data.bangding.MaijiaBangdingActivity
import com.torvitor.zsyt.ui.work.data.maijiashangpin.MaijiaShangpinActivity
import com.torvitor.zsyt.ui.work.data.xiaoshou.list.XiaoshouDingdanActivity
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work.jichu.goods.list.FZQGoodsActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.SZQGoodsActivity
import com.torvitor.zsyt.ui.work.jichu.provider.FZQProviderActivity
import com.torvitor.zsyt.ui.work.jichu.provider.SZQProviderActivity
import com.torvitor.zsyt.ui.work.jichu.stock.FZQStockActivity
import com.torvitor.zsyt.ui.work.jichu.stock.SZQStockActivity
import com.torvitor.zsyt.ui.work.kucun.huizong.HuizongActivity
import com.torvitor.zsyt.ui.work.message.NoticeActivity
import com.torvitor.zsyt.ui.work.more.fapiao.FapiaoActivity
import com.torvitor.zsyt.ui.work.more.kuaidi.KuaidiActivity
import com.torvitor.zsyt.ui.work.more.zhijiandan.list.ZhijiandanActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.FZQOrderActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.SZQOrderActivity
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.FZQFastBuyActivity
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.SZQFastBuyActivity
import com.torvitor.zsyt.ui.work.shangcai.jinhuodan.list.FZQIncomeCartActivity
import com.torvitor.zsyt.ui.work.shangcai.jinhuodan.list.SZQIncomeCartActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiChannel.ShenpiClientActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiChannel.ShenpiCompanyActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.FZQShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.SZQShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.yaohuo.list.FZQNeedBuyListActivity
import com.torvitor.zsyt.ui.work.yaohuo.list.SZQNeedBuyListActivity
import com.torvitor.zsyt.widget.dialog.DefaultDialog

/**
 * 工作台
 */
class WorkFragment : BindingBaseFragment<FragmentWorkBinding>(R.layout.fragment_work) {

    /**
     * BaseInfoBean.get() runs at most once per fragment instance, on first access. Every later
     * read, including the reads inside click listeners that fire long after init, goes through
     * that same reference.
     */
    private val baseInfo by lazy { BaseInfoBean.get() }

    /**
     * All wiring happens here in a single pass. The menu sections are configured only when the
     * host activity already holds a menuBean. The role switch and the message icon are wired in
     * every case.
     */
    override fun init(savedInstanceState: Bundle?) {
        // A role saved by the switch below takes precedence over the server-provided type. An
        // empty stored value means the user has never switched, so the default from baseInfo is
        // used.
        var roleType = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
        if (roleType.isEmpty()) {
            // The value is converted to a string so that the role can be matched against the
            // string keys "0", "1" and "2" further down.
            roleType = baseInfo.buySellerType.toString()
        }
        // This relies on the fragment being attached to a MainActivity. Otherwise the non-null
        // cast throws, and it also throws if activity is null at this point.
        val menuBean = (activity as MainActivity).menuBean
        // When menuBean is null, the fragment configures no menu entry or unread counter at all.
        // Only the role switch and the message icon below are set up.
        if (menuBean != null) {
            binding.apply {
                // The counter is shown only for a non-zero count. For example, a messageCount of 5
                // shows "5", and 0 hides the label through the false flag.
                tvUnread.autoInvisible(baseInfo.messageCount != 0)
                tvUnread.text = baseInfo.messageCount.toString()

                // Each section follows the same pattern. Its container is driven by the
                // section-level isView flag, and then every item is driven by its own node's
                // isView, name, selectIcon, click target, isViewMsg and messageCount. A value of 1
                // is the only one that counts as visible.
                llBaseMenu.autoInvisible(menuBean.work.info.isView == 1)
                itemProvider.autoInvisible(menuBean.work.info.supplier.isView == 1)
                itemProvider.setTitle(menuBean.work.info.supplier.name)
                itemProvider.setLeftIcon(menuBean.work.info.supplier.selectIcon)
                // The branch is evaluated each time the item is tapped, not once at init. An
                // isZQGL of 0 opens the FZQ variant, and any other value, such as 1 or 2, opens
                // the SZQ variant.
                itemProvider.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQProviderActivity::class.java
                        } else {
                            SZQProviderActivity::class.java
                        }
                    )
                }
                // The badge receives the node's isViewMsg flag together with its messageCount, so
                // the server decides both whether a badge appears and what number it shows.
                itemProvider.setBadge(menuBean.work.info.supplier.isViewMsg,menuBean.work.info.supplier.messageCount)
                // The goods entry uses the same isZQGL rule as the supplier entry: 0 opens the FZQ
                // list and anything else opens the SZQ list.
                itemGoods.autoInvisible(menuBean.work.info.product.isView == 1)
                itemGoods.setTitle(menuBean.work.info.product.name)
                itemGoods.setLeftIcon(menuBean.work.info.product.selectIcon)
                itemGoods.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQGoodsActivity::class.java
                        } else {
                            SZQGoodsActivity::class.java
                        }
                    )
                }
                itemGoods.setBadge(menuBean.work.info.product.isViewMsg,menuBean.work.info.product.messageCount)
                // The stock entry also switches its destination on isZQGL at tap time.
                itemStock.autoInvisible(menuBean.work.info.stock.isView == 1)
                itemStock.setTitle(menuBean.work.info.stock.name)
                itemStock.setLeftIcon(menuBean.work.info.stock.selectIcon)
                itemStock.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQStockActivity::class.java
                        } else {
                            SZQStockActivity::class.java
                        }
                    )
                }
                itemStock.setBadge(menuBean.work.info.stock.isViewMsg,menuBean.work.info.stock.messageCount)
                // The label's visibility and the network request share one condition. With
                // isDataHZ other than 1, the label is hidden and getLastData is never called.
                tvDataHz.autoInvisible(baseInfo.isDataHZ == 1)
                if (baseInfo.isDataHZ == 1) {
                    // The request runs in a coroutine started by launch, so init returns before
                    // the date arrives. Only a success callback is supplied here, so the label
                    // text is set only when that callback runs.
                    launch {
                        api.getLastData().success {
                            // The callback writes through binding, so it depends on the view still
                            // being bound when the response arrives.
                            binding.tvDataHz.text = "数据更新至${it.date}"
                        }
                    }
                }
                // All three data-report entries open a single fixed activity each, with no isZQGL
                // branch.
                llSjbb.autoInvisible(menuBean.work.dataReport.isView == 1)
                itemQdxsdd.autoInvisible(menuBean.work.dataReport.dataReportOrder.isView == 1)
                itemQdxsdd.setTitle(menuBean.work.dataReport.dataReportOrder.name)
                itemQdxsdd.setLeftIcon(menuBean.work.dataReport.dataReportOrder.selectIcon)
                itemQdxsdd.setOnClickListener {
                    start(
                        XiaoshouDingdanActivity::class.java
                    )
                }
                itemQdxsdd.setBadge(menuBean.work.dataReport.dataReportOrder.isViewMsg,menuBean.work.dataReport.dataReportOrder.messageCount)
                itemQdmjsp.autoInvisible(menuBean.work.dataReport.dataReportSPKHHZ.isView == 1)
                itemQdmjsp.setTitle(menuBean.work.dataReport.dataReportSPKHHZ.name)
                itemQdmjsp.setLeftIcon(menuBean.work.dataReport.dataReportSPKHHZ.selectIcon)
                itemQdmjsp.setOnClickListener { start(MaijiaShangpinActivity::class.java) }
                itemQdmjsp.setBadge(menuBean.work.dataReport.dataReportSPKHHZ.isViewMsg,menuBean.work.dataReport.dataReportSPKHHZ.messageCount)
                itemQdmjbdkhcx.autoInvisible(menuBean.work.dataReport.dataReportMJBDKH.isView == 1)
                itemQdmjbdkhcx.setTitle(menuBean.work.dataReport.dataReportMJBDKH.name)
                itemQdmjbdkhcx.setLeftIcon(menuBean.work.dataReport.dataReportMJBDKH.selectIcon)
                itemQdmjbdkhcx.setOnClickListener { start(MaijiaBangdingActivity::class.java) }
                itemQdmjbdkhcx.setBadge(menuBean.work.dataReport.dataReportMJBDKH.isViewMsg,menuBean.work.dataReport.dataReportMJBDKH.messageCount)
                // The stock-summary section holds one item whose menu node is also named
                // dataReportStock, nested under the section node of the same name.
                llKchz.autoInvisible(menuBean.work.dataReportStock.isView == 1)
                itemKchz.autoInvisible(menuBean.work.dataReportStock.dataReportStock.isView == 1)
                itemKchz.setTitle(menuBean.work.dataReportStock.dataReportStock.name)
                itemKchz.setLeftIcon(menuBean.work.dataReportStock.dataReportStock.selectIcon)
                itemKchz.setOnClickListener { start(HuizongActivity::class.java) }
                itemKchz.setBadge(menuBean.work.dataReportStock.dataReportStock.isViewMsg,menuBean.work.dataReportStock.dataReportStock.messageCount)
                // Every entry in the purchase section (JHD, KSCG, CGDD) chooses its destination
                // through the same isZQGL test.
                llTagUpBuy.autoInvisible(menuBean.work.purchase.isView == 1)
                itemIncome.autoInvisible(menuBean.work.purchase.JHD.isView == 1)
                itemIncome.setTitle(menuBean.work.purchase.JHD.name)
                itemIncome.setLeftIcon(menuBean.work.purchase.JHD.selectIcon)
                itemIncome.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQIncomeCartActivity::class.java
                        } else {
                            SZQIncomeCartActivity::class.java
                        }
                    )
                }
                itemIncome.setBadge(menuBean.work.purchase.JHD.isViewMsg,menuBean.work.purchase.JHD.messageCount)
                itemFastBuy.autoInvisible(menuBean.work.purchase.KSCG.isView == 1)
                itemFastBuy.setTitle(menuBean.work.purchase.KSCG.name)
                itemFastBuy.setLeftIcon(menuBean.work.purchase.KSCG.selectIcon)
                itemFastBuy.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQFastBuyActivity::class.java
                        } else {
                            SZQFastBuyActivity::class.java
                        }
                    )
                }
                itemFastBuy.setBadge(menuBean.work.purchase.KSCG.isViewMsg,menuBean.work.purchase.KSCG.messageCount)
                itemBuyOrder.autoInvisible(menuBean.work.purchase.CGDD.isView == 1)
                itemBuyOrder.setTitle(menuBean.work.purchase.CGDD.name)
                itemBuyOrder.setLeftIcon(menuBean.work.purchase.CGDD.selectIcon)
                itemBuyOrder.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQOrderActivity::class.java
                        } else {
                            SZQOrderActivity::class.java
                        }
                    )
                }
                itemBuyOrder.setBadge(menuBean.work.purchase.CGDD.isViewMsg,menuBean.work.purchase.CGDD.messageCount)
                // The sale section has a single entry, saleRequest, which also branches on isZQGL.
                llTagDownCell.autoInvisible(menuBean.work.sale.isView == 1)
                itemNeedBuy.autoInvisible(menuBean.work.sale.saleRequest.isView == 1)
                itemNeedBuy.setTitle(menuBean.work.sale.saleRequest.name)
                itemNeedBuy.setLeftIcon(menuBean.work.sale.saleRequest.selectIcon)
                itemNeedBuy.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQNeedBuyListActivity::class.java
                        } else {
                            SZQNeedBuyListActivity::class.java
                        }
                    )
                }
                itemNeedBuy.setBadge(menuBean.work.sale.saleRequest.isViewMsg,menuBean.work.sale.saleRequest.messageCount)
                // In the approval section, approvalOrder, approvalXSDD and approvalYHSQ branch on
                // isZQGL. The two channel-binding entries, YYGS and ZD, each open one fixed
                // activity.
                llTagShenpiCell.autoInvisible(menuBean.work.approval.isView == 1)
                itemShenpi.autoInvisible(menuBean.work.approval.approvalOrder.isView == 1)
                itemShenpi.setTitle(menuBean.work.approval.approvalOrder.name)
                itemShenpi.setLeftIcon(menuBean.work.approval.approvalOrder.selectIcon)
                itemShenpi.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQShenpiActivity::class.java
                        } else {
                            SZQShenpiActivity::class.java
                        }
                    )
                }
                itemShenpi.setBadge(menuBean.work.approval.approvalOrder.isViewMsg,menuBean.work.approval.approvalOrder.messageCount)
                itemQudaoBangding.autoInvisible(menuBean.work.approval.approvalChannelBindYYGS.isView == 1)
                itemQudaoBangding.setTitle(menuBean.work.approval.approvalChannelBindYYGS.name)
                itemQudaoBangding.setLeftIcon(menuBean.work.approval.approvalChannelBindYYGS.selectIcon)
                itemQudaoBangding.setOnClickListener { start(ShenpiCompanyActivity::class.java) }
                itemQudaoBangding.setBadge(menuBean.work.approval.approvalChannelBindYYGS.isViewMsg,menuBean.work.approval.approvalChannelBindYYGS.messageCount)
                itemQudaoClient.autoInvisible(menuBean.work.approval.approvalChannelBindZD.isView == 1)
                itemQudaoClient.setTitle(menuBean.work.approval.approvalChannelBindZD.name)
                itemQudaoClient.setLeftIcon(menuBean.work.approval.approvalChannelBindZD.selectIcon)
                itemQudaoClient.setOnClickListener { start(ShenpiClientActivity::class.java) }
                itemQudaoClient.setBadge(menuBean.work.approval.approvalChannelBindZD.isViewMsg,menuBean.work.approval.approvalChannelBindZD.messageCount)
                itemSellOrderShenpi.autoInvisible(menuBean.work.approval.approvalXSDD.isView == 1)
                itemSellOrderShenpi.setTitle(menuBean.work.approval.approvalXSDD.name)
                itemSellOrderShenpi.setLeftIcon(menuBean.work.approval.approvalXSDD.selectIcon)
                itemSellOrderShenpi.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQXiaoshouOrderActivity::class.java
                        } else {
                            SZQXiaoshouOrderActivity::class.java
                        }
                    )
                }
                itemSellOrderShenpi.setBadge(menuBean.work.approval.approvalXSDD.isViewMsg,menuBean.work.approval.approvalXSDD.messageCount)
                itemNeedBuyApplyShenpi.autoInvisible(menuBean.work.approval.approvalYHSQ.isView == 1)
                itemNeedBuyApplyShenpi.setTitle(menuBean.work.approval.approvalYHSQ.name)
                itemNeedBuyApplyShenpi.setLeftIcon(menuBean.work.approval.approvalYHSQ.selectIcon)
                itemNeedBuyApplyShenpi.setOnClickListener {
                    start(
                        if (baseInfo.isZQGL == 0) {
                            FZQYaohuoShenpiActivity::class.java
                        } else {
                            SZQYaohuoShenpiActivity::class.java
                        }
                    )
                }
                itemNeedBuyApplyShenpi.setBadge(menuBean.work.approval.approvalYHSQ.isViewMsg,menuBean.work.approval.approvalYHSQ.messageCount)
                // The three entries in the more-features section (DZFP, ZJDPJ, WLDH) each open a
                // fixed activity, with no isZQGL branch.
                llMoreMenu.autoInvisible(menuBean.work.moreFeatures.isView == 1)
                itemDzfp.autoInvisible(menuBean.work.moreFeatures.DZFP.isView == 1)
                itemDzfp.setTitle(menuBean.work.moreFeatures.DZFP.name)
                itemDzfp.setLeftIcon(menuBean.work.moreFeatures.DZFP.selectIcon)
                itemDzfp.setOnClickListener { start(FapiaoActivity::class.java) }
                itemDzfp.setBadge(menuBean.work.moreFeatures.DZFP.isViewMsg,menuBean.work.moreFeatures.DZFP.messageCount)
                itemZjd.autoInvisible(menuBean.work.moreFeatures.ZJDPJ.isView == 1)
                itemZjd.setTitle(menuBean.work.moreFeatures.ZJDPJ.name)
                itemZjd.setLeftIcon(menuBean.work.moreFeatures.ZJDPJ.selectIcon)
                itemZjd.setOnClickListener { start(ZhijiandanActivity::class.java) }
                itemZjd.setBadge(menuBean.work.moreFeatures.ZJDPJ.isViewMsg,menuBean.work.moreFeatures.ZJDPJ.messageCount)
                itemWuliu.autoInvisible(menuBean.work.moreFeatures.WLDH.isView == 1)
                itemWuliu.setTitle(menuBean.work.moreFeatures.WLDH.name)
                itemWuliu.setLeftIcon(menuBean.work.moreFeatures.WLDH.selectIcon)
                itemWuliu.setOnClickListener { start(KuaidiActivity::class.java) }
                itemWuliu.setBadge(menuBean.work.moreFeatures.WLDH.isViewMsg,menuBean.work.moreFeatures.WLDH.messageCount)
            }
        }
        // The switch is shown whenever isSwitchBuySell is non-zero. Its listener is still attached
        // below even when it is hidden.
        binding.swiChange.autoInvisible(baseInfo.isSwitchBuySell != 0)
        // This maps the role string to the switch position: "0" and "2" give item 1, while "1" and
        // any unrecognised value give item 0. For example, with nothing stored and buySellerType
        // 2, roleType is "2" and item 1 is checked.
        val itemCheck = when (roleType) {
            "0" -> 1
            "1" -> 0
            "2" -> 1
            else -> 0
        }
        binding.swiChange.setItemCheck(itemCheck)
        // The lambda captures the roleType computed during this init call. Because a confirmed
        // switch restarts the activity, the next toggle runs on a freshly computed value.
        binding.swiChange.setOnClickListener {
            // The change takes effect only after the user confirms in the dialog. Dismissing the
            // dialog leaves both MMKV and the screen untouched.
            DefaultDialog(
                requireContext(), "温馨提示", "是否切换?", {
                    // A current role of "0" is stored as "1", and every other role, including "1"
                    // and "2", is stored as "0". For example, a role of "2" is written as "0", and
                    // the mapping above then turns "0" into item 1.
                    if (roleType == "0") {
                        // Persisting the new role before the restart matters, because the rebuilt
                        // screen reads it back from MMKV in init rather than receiving it as an
                        // argument.
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                    } else {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                    }
                    // The current activity is finished before MainActivity is started again. The
                    // menu, the role and this fragment are then all rebuilt from the new ROLE_TYPE
                    // instead of being patched in place.
                    activity?.finish()
                    startNewTask(MainActivity::class.java)
                }
            )
        }

        // The message icon is wired outside the menuBean check, so it opens NoticeActivity even
        // when no menu was loaded.
        binding.imgMessage.setOnClickListener {
            start(NoticeActivity::class.java)
        }


    }

}
