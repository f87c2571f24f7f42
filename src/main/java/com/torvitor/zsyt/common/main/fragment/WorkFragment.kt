/*
 * The Work tab screen hides its section containers and most entries, then reveals only those that
 * the host MainActivity's menuBean flags with exactly 1. It also wires click handlers that open
 * the matching screen. Most handlers choose between an FZQ and an SZQ activity from
 * baseInfo.isZQGL(): 0 selects FZQ and any other value selects SZQ. The baseInfo value is shared
 * by the unread badge and every handler, while menuBean is read once, during init.
 */
package com.torvitor.zsyt.common.main.fragment

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.common.fapiao.FapiaoActivity
import com.torvitor.zsyt.common.kuaidi.KuaidiActivity
import com.torvitor.zsyt.common.main.MainActivity
import com.torvitor.zsyt.common.message.MessageActivity
import com.torvitor.zsyt.common.shenpiChannel.ShenpiClientActivity
import com.torvitor.zsyt.common.shenpiChannel.ShenpiCompanyActivity
import com.torvitor.zsyt.common.zhijiandan.ZhijiandanActivity
import com.torvitor.zsyt.databinding.FragmentWorkBinding
import com.torvitor.zsyt.ui.fast_buy.fzq.FZQFastBuyActivity
import com.torvitor.zsyt.ui.fast_buy.szq.SZQFastBuyActivity
import com.torvitor.zsyt.ui.goods.fzq.FZQGoodsActivity
import com.torvitor.zsyt.ui.goods.szq.SZQGoodsActivity
import com.torvitor.zsyt.ui.income_cart.fzq.FZQIncomeCartActivity
import com.torvitor.zsyt.ui.income_cart.szq.SZQIncomeCartActivity
import com.torvitor.zsyt.ui.need_buy.fzq.FZQNeedBuyListActivity
import com.torvitor.zsyt.ui.need_buy.szq.SZQNeedBuyListActivity
import com.torvitor.zsyt.ui.order.fzq.FZQOrderActivity
import com.torvitor.zsyt.ui.order.szq.SZQOrderActivity
import com.torvitor.zsyt.ui.provider.fzq.FZQProviderActivity
import com.torvitor.zsyt.ui.provider.szq.SZQProviderActivity
import com.torvitor.zsyt.ui.shenpi.fzq.FZQShenpiActivity
import com.torvitor.zsyt.ui.shenpi.szq.SZQShenpiActivity
import com.torvitor.zsyt.ui.stock.fzq.FZQStockActivity
import com.torvitor.zsyt.ui.stock.szq.SZQStockActivity
import com.torvitor.zsyt.ui.xiaoshou.fzq.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.xiaoshou.szq.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.yaohuo_sp.fzq.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.yaohuo_sp.szq.SZQYaohuoShenpiActivity

/**
 * Description:工作
 */
class WorkFragment : BindingBaseFragment<FragmentWorkBinding>(R.layout.fragment_work) {
    /**
     * Loaded once, on first access, and reused afterwards, so every click handler reads the same
     * isZQGL() result as the badge code.
     */
    private val baseInfo: BaseInfoBean by lazy {
        BaseInfoBean.get()
    }


    override fun init(savedInstanceState: Bundle?) {
        // Resetting to GONE first means initMenuList only ever has to reveal views; if menuBean is
        // null, everything hidden here stays hidden. llProvider, llGoods and llStock are not
        // reset, so their starting visibility comes from the layout.
        binding.llBaseMenu.visibility = View.GONE
        binding.llTagUpBuy.visibility = View.GONE
        binding.llTagDownCell.visibility = View.GONE
        binding.llTagShenpiCell.visibility = View.GONE
        binding.llMoreMenu.visibility = View.GONE
        binding.llIncome.visibility = View.GONE
        binding.llFastBuy.visibility = View.GONE
        binding.llBuyOrder.visibility = View.GONE
        binding.llNeedBuy.visibility = View.GONE
        binding.llShenpi.visibility = View.GONE

        binding.llQudaoBangding.visibility = View.GONE
        binding.llQudaoClient.visibility = View.GONE

        binding.llSellOrderShenpi.visibility = View.GONE
        binding.llNeedBuyApplyShenpi.visibility = View.GONE

        binding.llDzfp.visibility = View.GONE
        binding.llZjd.visibility = View.GONE
        binding.llWuliu.visibility = View.GONE

        // The badge starts hidden and is shown only when initMenuList finds a nonzero message
        // count.
        binding.tvUnread.visibility = View.GONE
        // Listeners are attached to every entry whatever the menu says, because a GONE view cannot
        // be clicked; this call order is not required for correctness.
        initListener()
        initMenuList()
    }

    private fun initMenuList() {
        // The fragment must be hosted by MainActivity, or this cast fails; menuBean may be null,
        // in which case the let block is skipped.
        val menuBean = (activity as MainActivity).menuBean
        menuBean?.let {
            //是否显示未读消息
            if (baseInfo.messageCount != 0) {
                // Any nonzero count, negative included, shows the badge; a count of 12 displays as
                // "12".
                binding.tvUnread.visibility = View.VISIBLE
                binding.tvUnread.text = baseInfo.messageCount.toString()
            }
            //基础菜单显示
            binding.llBaseMenu.autoInvisible(menuBean.work.info.isView() == 1)
            // Each flag is compared with exactly 1, so values such as 0 or 2 leave the entry in
            // its earlier state. Section flags and entry flags are checked separately, and nothing
            // here ties an entry's visibility to its section's.
            if (menuBean.work.info.data.isSupplier() == 1) {
                binding.llProvider.visibility = View.VISIBLE
            }
            if (menuBean.work.info.data.isProduct() == 1) {
                binding.llGoods.visibility = View.VISIBLE
            }
            if (menuBean.work.info.data.isStock() == 1) {
                binding.llStock.visibility = View.VISIBLE
            }
            //采购模块显示
            if (menuBean.work.purchase.isView() == 1) {
                binding.llTagUpBuy.visibility = View.VISIBLE
            }
            // The purchase section controls three entries: llIncome, llFastBuy and llBuyOrder.
            if (menuBean.work.purchase.data.isJHD() == 1) {
                binding.llIncome.visibility = View.VISIBLE
            }
            if (menuBean.work.purchase.data.isKSCG() == 1) {
                binding.llFastBuy.visibility = View.VISIBLE
            }
            if (menuBean.work.purchase.data.isCGDD() == 1) {
                binding.llBuyOrder.visibility = View.VISIBLE
            }
            //售卖模块显示
            if (menuBean.work.sale.isView() == 1) {
                binding.llTagDownCell.visibility = View.VISIBLE
            }
            // llNeedBuy is the only sale entry this method toggles.
            if (menuBean.work.sale.data.isSaleRequest() == 1) {
                binding.llNeedBuy.visibility = View.VISIBLE
            }
            //审批模块
            if (menuBean.work.approval.isView() == 1) {
                binding.llTagShenpiCell.visibility = View.VISIBLE
            }
            // The approval section has five independent entries, each with its own flag, and each
            // opens a different screen in initListener.
            if (menuBean.work.approval.data.isApprovalOrder() == 1) {
                binding.llShenpi.visibility = View.VISIBLE
            }
            if (menuBean.work.approval.data.isApprovalChannelBindYYGS() == 1) {
                binding.llQudaoBangding.visibility = View.VISIBLE
            }
            if (menuBean.work.approval.data.isApprovalChannelBindZD() == 1) {
                binding.llQudaoClient.visibility = View.VISIBLE
            }
            if (menuBean.work.approval.data.isApprovalXSDD() == 1) {
                binding.llSellOrderShenpi.visibility = View.VISIBLE
            }
            if (menuBean.work.approval.data.isApprovalYHSQ() == 1) {
                binding.llNeedBuyApplyShenpi.visibility = View.VISIBLE
            }

            //更多功能
            if (menuBean.work.moreFeatures.isView() == 1) {
                binding.llMoreMenu.visibility = View.VISIBLE
            }
            // The more-features entries open fixed activities, with no FZQ/SZQ choice.
            if (menuBean.work.moreFeatures.data.isDZFP() == 1) {
                binding.llDzfp.visibility = View.VISIBLE
            }
            if (menuBean.work.moreFeatures.data.isZJDPJ() == 1) {
                binding.llZjd.visibility = View.VISIBLE
            }
            if (menuBean.work.moreFeatures.data.isWLDH() == 1) {
                binding.llWuliu.visibility = View.VISIBLE

            }
        }
    }


    private fun initListener() {
        binding.imgMessage.setOnClickListener {
            // The message icon is never hidden by this code, so it opens MessageActivity in every
            // menu configuration.
            start(MessageActivity::class.java)
        }
        binding.llProvider.setOnClickListener {
            // The variant is chosen at click time: isZQGL() == 0 opens FZQProviderActivity, while
            // 1 or any other value opens SZQProviderActivity. The same rule repeats in the
            // handlers below.
            start(if (baseInfo.isZQGL() == 0) FZQProviderActivity::class.java else SZQProviderActivity::class.java)
        }

        binding.llGoods.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQGoodsActivity::class.java else SZQGoodsActivity::class.java)
        }

        binding.llStock.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQStockActivity::class.java else SZQStockActivity::class.java)
        }

        binding.llFastBuy.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQFastBuyActivity::class.java else SZQFastBuyActivity::class.java)
        }

        binding.llIncome.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQIncomeCartActivity::class.java else SZQIncomeCartActivity::class.java)
        }
        binding.llBuyOrder.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQOrderActivity::class.java else SZQOrderActivity::class.java)
        }
        binding.llNeedBuy.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQNeedBuyListActivity::class.java else SZQNeedBuyListActivity::class.java)
        }
        binding.llShenpi.setOnClickListener {
            start(if (baseInfo.isZQGL() == 0) FZQShenpiActivity::class.java else SZQShenpiActivity::class.java)
        }
        // The invoice, zhijiandan, logistics and both channel-binding entries each start a single
        // activity, whatever isZQGL() returns.
        binding.llDzfp.setOnClickListener {
            start(FapiaoActivity::class.java)
        }
        binding.llZjd.setOnClickListener {
            start(ZhijiandanActivity::class.java)
        }

        binding.llWuliu.setOnClickListener {
            start(KuaidiActivity::class.java)
        }
        binding.llQudaoBangding.setOnClickListener {
            // Tied to llQudaoBangding, which is revealed by isApprovalChannelBindYYGS().
            start(ShenpiCompanyActivity::class.java)
        }

        binding.llQudaoClient.setOnClickListener {
            // Tied to llQudaoClient, which is revealed by isApprovalChannelBindZD().
            start(ShenpiClientActivity::class.java)
        }

        binding.llNeedBuyApplyShenpi.setOnClickListener {
            // Revealed by isApprovalYHSQ(), this entry follows the same rule: 0 selects
            // FZQYaohuoShenpiActivity, anything else SZQYaohuoShenpiActivity.
            start(
                if (baseInfo.isZQGL() == 0) FZQYaohuoShenpiActivity::class.java else SZQYaohuoShenpiActivity::class.java
            )
        }

        binding.llSellOrderShenpi.setOnClickListener {
            // Revealed by isApprovalXSDD(); 0 selects FZQXiaoshouOrderActivity, anything else
            // SZQXiaoshouOrderActivity.
            start(
                if (baseInfo.isZQGL() == 0) FZQXiaoshouOrderActivity::class.java else SZQXiaoshouOrderActivity::class.java
            )
        }

    }
}
