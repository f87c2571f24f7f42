/*
 * Builds the work tab of the main screen from the menu tree held by MainActivity and the shared
 * BaseInfoBean, then wires each entry to the screen it opens. Everything happens once in init. The
 * role string sType is resolved first. Fixed menu rows are then shown or hidden by their isView
 * flags, and two four-column grids are filled in call order from the data-report and
 * industry-marketing subtrees. Most row clicks choose between an FZQ and an SZQ activity through
 * baseInfo.isZQGL. The buy/sell switch and the message icon are set up even when the menu tree is
 * null, and the switch writes a new ROLE_TYPE before restarting MainActivity so the next init
 * reads it.
 */
package com.torvitor.zsyt.ui.main.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentWorkBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.adapter.MenuItemAdapter
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.me.benyuan.InitialWebviewActivity
import com.torvitor.zsyt.ui.work_base.kucun.FZQStockActivity
import com.torvitor.zsyt.ui.work_base.kucun.SZQStockActivity
import com.torvitor.zsyt.ui.work_base.provider.ProviderActivity
import com.torvitor.zsyt.ui.work_base.shangpin.FZQGoodsActivity
import com.torvitor.zsyt.ui.work_base.shangpin.SZQGoodsActivity
import com.torvitor.zsyt.ui.work_chanye.BumenPinzhongActivity
import com.torvitor.zsyt.ui.work_chanye.ChanquanDanweiActivity
import com.torvitor.zsyt.ui.work_chanye.FahuoDuizhangActivity
import com.torvitor.zsyt.ui.work_chanye.KucunHuizongActivity
import com.torvitor.zsyt.ui.work_chanye.KucunMingxiActivity
import com.torvitor.zsyt.ui.work_chanye.SuihuoChongtuipiaoActivity
import com.torvitor.zsyt.ui.work_chanye.SuihuoTongxingActivity
import com.torvitor.zsyt.ui.work_data.HuizongActivity
import com.torvitor.zsyt.ui.work_data.MaijiaBangdingActivity
import com.torvitor.zsyt.ui.work_data.XiaoshouDingdanActivity
import com.torvitor.zsyt.ui.work_message.NoticeActivity
import com.torvitor.zsyt.ui.work_more.FapiaoActivity
import com.torvitor.zsyt.ui.work_more.KuaidiActivity
import com.torvitor.zsyt.ui.work_more.XiajiDanjuListActivity
import com.torvitor.zsyt.ui.work_more.ZhijiandanActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.FZQCaigouOrderListActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.SZQCaigouOrderListActivity
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.FZQIncomeCartActivity
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.SZQIncomeCartActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.FZQFastBuyActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.SZQFastBuyActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiCompanyActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoActivitySZQ

/**
 * Typed to FragmentWorkBinding and the fragment_work layout, so every binding field used in init
 * comes from that layout.
 */
class WorkFragment : BindingBaseFragment<FragmentWorkBinding>(R.layout.fragment_work) {

    /**
     * Created on first access and then shared by init and by every click listener below, so the
     * isZQGL test inside a listener reads this same object at tap time.
     */
    private val baseInfo: BaseInfoBean by lazy {
        BaseInfoBean.get()
    }
    /**
     * Backs the data-report grid. Its item order is the order of the addData calls in init, and
     * its click listener indexes data by the tapped position.
     */
    private val dataGroupAdapter: MenuItemAdapter by lazy {
        MenuItemAdapter()
    }
    /**
     * Backs the industry-marketing grid. It is filled and read the same way as dataGroupAdapter,
     * but from menuBean.work.industryMarketing.
     */
    private val chanyeGroupAdapter: MenuItemAdapter by lazy {
        MenuItemAdapter()
    }

    /**
     * Runs the whole setup in one pass. The data-report request is the only asynchronous step, and
     * its result only changes the tvDataHz text.
     */
    override fun init(savedInstanceState: Bundle?) {

        // A stored ROLE_TYPE wins over the account's buySellerType, and only an empty stored value
        // falls back. For example, nothing stored and buySellerType 1 gives "1", while a stored
        // "0" gives "0" whatever buySellerType is. The value is captured here, so the switch and
        // both web-view URLs keep it until init runs again.
        val sType = "${MMKV.defaultMMKV().decodeString("ROLE_TYPE", "")}".ifEmpty { "${baseInfo.buySellerType}" }

        // The cast needs the host to be MainActivity. A null menuBean skips every menu section
        // below and leaves only the switch and the message icon configured.
        val menuBean = (activity as MainActivity).menuBean
        menuBean?.let {
            binding.tvUnread.run {
                // Visibility follows messageCount != 0, so any nonzero count, negative included,
                // is shown as the raw number.
                autoInvisible(baseInfo.messageCount != 0)
                text = "${baseInfo.messageCount}"
            }
            // 基本菜单
            binding.llBaseMenu.autoInvisible(menuBean.work.info.isView == 1)
            // 供应商
            binding.itemProvider.run {
                // Each fixed row follows the same pattern. The isView test passed to autoInvisible
                // is true only when isView is exactly 1. Title and icon come from the same menu
                // node, and the badge gets that node's isViewMsg flag and messageCount.
                autoInvisible(menuBean.work.info.supplier.isView == 1)
                setTitle(menuBean.work.info.supplier.name)
                setLeftIcon(menuBean.work.info.supplier.selectIcon)
                setOnClickListener {
                    start(ProviderActivity::class.java)
                }
                setBadge(menuBean.work.info.supplier.isViewMsg, menuBean.work.info.supplier.messageCount)
            }
            // 商品信息
            binding.itemGoods.run {
                autoInvisible(menuBean.work.info.product.isView == 1)
                setTitle(menuBean.work.info.product.name)
                setLeftIcon(menuBean.work.info.product.selectIcon)
                setOnClickListener {
                    // The FZQ/SZQ choice is made inside the listener, so it uses isZQGL at tap
                    // time. Any value other than BUSINESS_TYPE.FZQ opens the SZQ screen.
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQGoodsActivity::class.java else SZQGoodsActivity::class.java)
                }
                setBadge(menuBean.work.info.product.isViewMsg, menuBean.work.info.product.messageCount)
            }
            // 商品库存
            binding.itemStock.run {
                autoInvisible(menuBean.work.info.stock.isView == 1)
                setTitle(menuBean.work.info.stock.name)
                setLeftIcon(menuBean.work.info.stock.selectIcon)
                setOnClickListener {
                    // Same rule as the goods row: only BUSINESS_TYPE.FZQ selects FZQStockActivity.
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQStockActivity::class.java else SZQStockActivity::class.java)
                }
                setBadge(menuBean.work.info.stock.isViewMsg, menuBean.work.info.stock.messageCount)
            }
            // -------------------  数据报表 STA  -------------------
            if (baseInfo.isDataHZ == 1) {
                // The last-update date is fetched only when isDataHZ is 1, the same test used for
                // tvDataHz visibility below. Only the success branch is handled, so a failed
                // request sets no text here.
                launch {
                    api.getLastData()
                        .success { message ->
                            binding.tvDataHz.text = "更新至：${message.date}"
                        }
                }
            }
            // 数据汇总
            binding.llSjbb.autoInvisible(menuBean.work.dataReport.isView == 1)
            binding.tvDataHz.autoInvisible(baseInfo.isDataHZ == 1)
            // 数据列表
            binding.rvDataGroup.run {
                // Four columns, so the at most four data-report entries added below fit on a
                // single row.
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = dataGroupAdapter
            }
            // 数据报表-订单统计
            if (menuBean.work.dataReport.dataReportOrder.isView == 1) {
                // Entries are appended only when their own isView is 1, in the fixed order: order,
                // MJBDKH, stock, BMSYQK. Hiding one shifts the later ones to lower positions, so
                // the click listener decides by code and not by position.
                dataGroupAdapter.addData(menuBean.work.dataReport.dataReportOrder)
            }
            // 数据报表-买家绑定客户
            if (menuBean.work.dataReport.dataReportMJBDKH.isView == 1) {
                dataGroupAdapter.addData(menuBean.work.dataReport.dataReportMJBDKH)
            }
            // 数据报表-代理商-工厂
            if (menuBean.work.dataReport.dataReportStock.isView == 1) {
                dataGroupAdapter.addData(menuBean.work.dataReport.dataReportStock)
            }
            // 数据报表-部门缩影情况
            if (menuBean.work.dataReport.dataReportBMSYQK.isView == 1) {
                dataGroupAdapter.addData(menuBean.work.dataReport.dataReportBMSYQK)
            }
            // Looks up the tapped item by adapter position and dispatches on its code string. A
            // code with no branch here does nothing on tap, so a new data-report node also needs a
            // branch.
            dataGroupAdapter.setOnItemClickListener { _, _, position ->
                val item = dataGroupAdapter.data[position]
                when (item.code) {
                    "channels_sale_order" -> { // 数据报表-销售订单列表
                        start(XiaoshouDingdanActivity::class.java)
                    }
                    "query_channels_buyer_custom_bind" -> { //数据报表-代理商-买家绑定客户列表
                        start(MaijiaBangdingActivity::class.java)
                    }
                    "stock_summary" -> { // 数据报表-代理库存汇总列表
                        start(HuizongActivity::class.java)
                    }
                    "data_report_bmsyqk" -> { //数据报表-部门缩影情况
                        // The URL is the node's url followed by the current token and sType as
                        // query parameters. With url "u", token "abc" and sType "1" it becomes
                        // u?token=abc&type=1. The token is read at tap time, while sType is the
                        // value captured at init.
                        InitialWebviewActivity.start(requireActivity(), menuBean.work.dataReport.dataReportBMSYQK.name, true, false, menuBean.work.dataReport.dataReportBMSYQK.url + "?token=${TokenManager.getToken()}&type=${sType}")
                    }
                }
            }
            // -------------------  数据报表 END  -------------------

            // -------------------  渠道商品库存汇总 STA  -------------------
            // 渠道商品库存汇总
            binding.llKchz.autoInvisible(menuBean.work.industryMarketing.isView == 1)
            // 列表
            binding.rvStockGroup.run {
                // Same four-column grid. With all eight industry-marketing entries visible it
                // fills two rows.
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = chanyeGroupAdapter
            }
            // 渠道商品库存汇总-产权单位列表
            if (menuBean.work.industryMarketing.chanQuanDanWei.isView == 1) {
                // Appended with the same isView test. The order of these calls decides grid
                // position, while the click branch is still chosen by code.
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.chanQuanDanWei)
            }
            // 渠道商品库存汇总-部门品种汇总列表
            if (menuBean.work.industryMarketing.buMenPinZhong.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.buMenPinZhong)
            }
            // 渠道商品库存汇总-库存明细列表
            if (menuBean.work.industryMarketing.kuCunMingXi.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.kuCunMingXi)
            }
            // 渠道商品库存汇总-库存汇总列表
            if (menuBean.work.industryMarketing.kuCunHuiZong.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.kuCunHuiZong)
            }
            // 渠道商品库存汇总-随货同行单列表
            if (menuBean.work.industryMarketing.suiHuoTongXingDan.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.suiHuoTongXingDan)
            }
            // 渠道商品库存汇总-随货冲退票列表
            if (menuBean.work.industryMarketing.suiHuoChongTuiPiao.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.suiHuoChongTuiPiao)
            }
            // 渠道商品库存汇总-发货对账汇总列表
            if (menuBean.work.industryMarketing.faHuoDuiZhangHuiZong.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.faHuoDuiZhangHuiZong)
            }
            // 渠道商品库存汇总-畅销数据分析
            if (menuBean.work.industryMarketing.chanXiaoShuJuFenXi.isView == 1) {
                chanyeGroupAdapter.addData(menuBean.work.industryMarketing.chanXiaoShuJuFenXi)
            }
            // Dispatches on item.code like the data-report grid, and unknown codes are ignored.
            // The sales-analysis entry takes only its title from the menu node; its base URL is
            // baseInfo.cxsjfx, to which the token and sType are appended.
            chanyeGroupAdapter.setOnItemClickListener { _, _, position ->
                val item = chanyeGroupAdapter.data[position]
                when (item.code) {
                    "industrymarketing_kucunhuizong" -> start(KucunHuizongActivity::class.java)
                    "industrymarketing_kucunmingxi" -> start(KucunMingxiActivity::class.java)
                    "industrymarketing_suihuochongtuipiao" -> start(SuihuoChongtuipiaoActivity::class.java)
                    "industrymarketing_fahuoduizhanghuizong" -> start(FahuoDuizhangActivity::class.java)
                    "industrymarketing_bumenpinzhong" -> start(BumenPinzhongActivity::class.java)
                    "industrymarketing_suihuotongxingdan" -> start(SuihuoTongxingActivity::class.java)
                    "industrymarketing_chanquandanwei" -> start(ChanquanDanweiActivity::class.java)
                    "industrymarketing_chanxiaoshujufenxi" -> InitialWebviewActivity.start(requireContext(), menuBean.work.industryMarketing.chanXiaoShuJuFenXi.name, true, false, baseInfo.cxsjfx + "?token=${TokenManager.getToken()}&type=${sType}")
                }
            }
            // -------------------  渠道商品库存汇总 END  -------------------

            // -------------------  采购 STA  -------------------
            // 采购
            binding.llTagUpBuy.autoInvisible(menuBean.work.purchase.isView == 1)
            // 进货单
            binding.itemIncome.run {
                autoInvisible(menuBean.work.purchase.jHD.isView == 1)
                setTitle(menuBean.work.purchase.jHD.name)
                setLeftIcon(menuBean.work.purchase.jHD.selectIcon)
                setOnClickListener {
                    // Purchase rows share the tap-time isZQGL test: FZQ opens the FZQ screen, and
                    // any other value opens the SZQ one.
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQIncomeCartActivity::class.java else SZQIncomeCartActivity::class.java)
                }
                setBadge(menuBean.work.purchase.jHD.isViewMsg, menuBean.work.purchase.jHD.messageCount)
            }
            // 快速采购
            binding.itemFastBuy.run {
                autoInvisible(menuBean.work.purchase.kSCG.isView == 1)
                setTitle(menuBean.work.purchase.kSCG.name)
                setLeftIcon(menuBean.work.purchase.kSCG.selectIcon)
                setOnClickListener {
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQFastBuyActivity::class.java else SZQFastBuyActivity::class.java)
                }
                setBadge(menuBean.work.purchase.kSCG.isViewMsg, menuBean.work.purchase.kSCG.messageCount)
            }
            // 采购订单
            binding.itemBuyOrder.run {
                autoInvisible(menuBean.work.purchase.cGDD.isView == 1)
                setTitle(menuBean.work.purchase.cGDD.name)
                setLeftIcon(menuBean.work.purchase.cGDD.selectIcon)
                setOnClickListener {
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQCaigouOrderListActivity::class.java else SZQCaigouOrderListActivity::class.java)
                }
                setBadge(menuBean.work.purchase.cGDD.isViewMsg, menuBean.work.purchase.cGDD.messageCount)
            }
            // -------------------  采购 END  -------------------

            // -------------------  销售 STA  -------------------
            // 销售
            binding.llTagDownCell.autoInvisible(menuBean.work.sale.isView == 1)
            // 需购单
            binding.itemNeedBuy.run {
                autoInvisible(menuBean.work.sale.saleRequest.isView == 1)
                setTitle(menuBean.work.sale.saleRequest.name)
                setLeftIcon(menuBean.work.sale.saleRequest.selectIcon)
                setOnClickListener {
                    // Opens YaohuoActivityFZQ or YaohuoActivitySZQ, again split by isZQGL at tap
                    // time.
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) YaohuoActivityFZQ::class.java else YaohuoActivitySZQ::class.java)
                }
                setBadge(menuBean.work.sale.saleRequest.isViewMsg, menuBean.work.sale.saleRequest.messageCount)
            }
            // -------------------  销售 END  -------------------

            // -------------------  审批 STA  -------------------
            // 审批
            binding.llTagShenpiCell.autoInvisible(menuBean.work.approval.isView == 1)
            // 审批单据
            binding.itemShenpi.run {
                autoInvisible(menuBean.work.approval.approvalOrder.isView == 1)
                setTitle(menuBean.work.approval.approvalOrder.name)
                setLeftIcon(menuBean.work.approval.approvalOrder.selectIcon)
                setOnClickListener {
                    // Approval documents open ShenpiActivityFZQ or ShenpiActivitySZQ by the same
                    // isZQGL check.
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) ShenpiActivityFZQ::class.java else ShenpiActivitySZQ::class.java)
                }
                setBadge(menuBean.work.approval.approvalOrder.isViewMsg, menuBean.work.approval.approvalOrder.messageCount)
            }
            // 渠道绑定
            binding.itemQudaoBangding.run {
                autoInvisible(menuBean.work.approval.approvalChannelBindYYGS.isView == 1)
                setTitle(menuBean.work.approval.approvalChannelBindYYGS.name)
                setLeftIcon(menuBean.work.approval.approvalChannelBindYYGS.selectIcon)
                setOnClickListener {
                    // The channel-binding and client-binding approvals each open one fixed screen,
                    // with no FZQ/SZQ split.
                    start(ShenpiCompanyActivity::class.java)
                }
                setBadge(menuBean.work.approval.approvalChannelBindYYGS.isViewMsg, menuBean.work.approval.approvalChannelBindYYGS.messageCount)
            }
            // 客户绑定
            binding.itemQudaoClient.run {
                autoInvisible(menuBean.work.approval.approvalChannelBindZD.isView == 1)
                setTitle(menuBean.work.approval.approvalChannelBindZD.name)
                setLeftIcon(menuBean.work.approval.approvalChannelBindZD.selectIcon)
                setOnClickListener {
                    start(ShenpiClientActivity::class.java)
                }
                setBadge(menuBean.work.approval.approvalChannelBindZD.isViewMsg, menuBean.work.approval.approvalChannelBindZD.messageCount)
            }
            // 销售订单审核
            binding.itemSellOrderShenpi.run {
                autoInvisible(menuBean.work.approval.approvalXSDD.isView == 1)
                setTitle(menuBean.work.approval.approvalXSDD.name)
                setLeftIcon(menuBean.work.approval.approvalXSDD.selectIcon)
                setOnClickListener {
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQXiaoshouOrderActivity::class.java else SZQXiaoshouOrderActivity::class.java)
                }
                setBadge(menuBean.work.approval.approvalXSDD.isViewMsg, menuBean.work.approval.approvalXSDD.messageCount)
            }
            // 用户需求申请
            binding.itemNeedBuyApplyShenpi.run {
                autoInvisible(menuBean.work.approval.approvalYHSQ.isView == 1)
                setTitle(menuBean.work.approval.approvalYHSQ.name)
                setLeftIcon(menuBean.work.approval.approvalYHSQ.selectIcon)
                setOnClickListener {
                    // The FZQ/SZQ split here uses the Yaohuo approval list screens, not the
                    // YaohuoActivity screens used by the sale row.
                    start(if (baseInfo.isZQGL == BUSINESS_TYPE.FZQ) FZQYaohuoShenpiActivity::class.java else SZQYaohuoShenpiActivity::class.java)
                }
                setBadge(menuBean.work.approval.approvalYHSQ.isViewMsg, menuBean.work.approval.approvalYHSQ.messageCount)
            }
            // -------------------  审批 END  -------------------

            // -------------------  更多 STA  -------------------
            // 更多功能
            binding.llMoreMenu.autoInvisible(menuBean.work.moreFeatures.isView == 1)
            // 下级单据查询
            binding.itemXiajidanju.run {
                autoInvisible(menuBean.work.moreFeatures.QDXJDJCX.isView == 1)
                setTitle(menuBean.work.moreFeatures.QDXJDJCX.name)
                setLeftIcon(menuBean.work.moreFeatures.QDXJDJCX.selectIcon)
                setOnClickListener {
                    // The more-features rows each open one fixed screen, regardless of isZQGL.
                    start(XiajiDanjuListActivity::class.java)
                }
                setBadge(menuBean.work.moreFeatures.QDXJDJCX.isViewMsg, menuBean.work.moreFeatures.QDXJDJCX.messageCount)
            }
            // 电子发票
            binding.itemDzfp.run {
                autoInvisible(menuBean.work.moreFeatures.dZFP.isView == 1)
                setTitle(menuBean.work.moreFeatures.dZFP.name)
                setLeftIcon(menuBean.work.moreFeatures.dZFP.selectIcon)
                setOnClickListener {
                    start(FapiaoActivity::class.java)
                }
                setBadge(menuBean.work.moreFeatures.dZFP.isViewMsg, menuBean.work.moreFeatures.dZFP.messageCount)
            }
            // 质检单评价
            binding.itemZjd.run {
                autoInvisible(menuBean.work.moreFeatures.zJDPJ.isView == 1)
                setTitle(menuBean.work.moreFeatures.zJDPJ.name)
                setLeftIcon(menuBean.work.moreFeatures.zJDPJ.selectIcon)
                setOnClickListener {
                    start(ZhijiandanActivity::class.java)
                }
                setBadge(menuBean.work.moreFeatures.zJDPJ.isViewMsg, menuBean.work.moreFeatures.zJDPJ.messageCount)
            }
            // 物流对号
            binding.itemWuliu.run {
                autoInvisible(menuBean.work.moreFeatures.wLDH.isView == 1)
                setTitle(menuBean.work.moreFeatures.wLDH.name)
                setLeftIcon(menuBean.work.moreFeatures.wLDH.selectIcon)
                setOnClickListener {
                    start(KuaidiActivity::class.java)
                }
                setBadge(menuBean.work.moreFeatures.wLDH.isViewMsg, menuBean.work.moreFeatures.wLDH.messageCount)
            }
            // -------------------  更多 END  -------------------
        }

        // Configured outside the menuBean block, so it is set up even without a menu tree. Its
        // visibility test is baseInfo.isSwitchBuySell != 0.
        binding.swiChange.run {
            autoInvisible(baseInfo.isSwitchBuySell != 0)
            // The checked item comes from sType: "0" and "2" give item 1, and anything else, such
            // as "1", gives item 0.
            setItemCheck(
                when(sType) {
                    "0" -> 1 //卖方切买方
                    "2" -> 1 //多角色售
                    else -> 0 //买方切卖方
                }
            )
            setOnClickListener {
                // The trailing block is the action handed to DefaultDialog. It reads sType as
                // captured at init, not a fresh ROLE_TYPE.
                DefaultDialog(requireContext(), "温馨提示", "是否切换?") {
                    // Only "0" is changed to "1"; every other value, including "2", is written as
                    // "0". Because sType reads ROLE_TYPE first, the written value decides the role
                    // after the restart. For example, a user at "2" sees item 1 checked and is
                    // stored as "0".
                    when (sType) {
                        "0" -> MMKV.defaultMMKV().encode("ROLE_TYPE", "1") // 卖方切买方
                        else -> MMKV.defaultMMKV().encode("ROLE_TYPE", "0") // 买方切卖方
                    }
                    // Finishing this activity and starting MainActivity as a new task runs a fresh
                    // init, which rereads ROLE_TYPE and rebuilds every menu section.
                    activity?.finish()
                    startNewTask(MainActivity::class.java)
                }
            }
        }
        // 消息
        binding.imgMessage.run {
            // The test is false for the four listed typeSID values and true for every other value,
            // including 0.
            autoInvisible(
                baseInfo.typeSID != 666 &&
                baseInfo.typeSID != 777 &&
                baseInfo.typeSID != 888 &&
                baseInfo.typeSID != 999
            )
            setOnClickListener {
                // Opens the notice list. The tvUnread count comes from baseInfo at init and is not
                // refreshed by this click.
                start(NoticeActivity::class.java)
            }
        }
    }
}
