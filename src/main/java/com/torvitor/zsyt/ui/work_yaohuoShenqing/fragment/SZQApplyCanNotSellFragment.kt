/*
 * Pages the goods list for SZQApplyActivity's second tab with sellOut "0", in the same way as the
 * FZQ sellOut "0" fragment. It differs by using SZQ types, the zqGetNeedBuyGoodList endpoint,
 * gysid in place of providerId, and an extra pdtTypeId taken from selectSellTypeBean. Each
 * reported total is stored through setTab2Count before updateTabCount is called.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.SZQApplyActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.SZQApplySellOutAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.SZQApplyGoodListParams

/**
 * 已断货
 */
class SZQApplyCanNotSellFragment : BasePageListGatFragment<SZQApplyGoodBean>(R.layout.fragment_fresh_list) {

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQApplyActivity).apply {
            setTab2Count(maxCount)
            updateTabCount()
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQApplyGoodBean>> {
        val activity = activity as SZQApplyActivity
        // selectProvider and selectUnit are asserted non-null, so both must be chosen before any
        // load. selectSellTypeBean is read without a check, so pdtTypeId takes the id of whatever
        // bean the activity holds at that moment.
        val params = SZQApplyGoodListParams(
            page,
            size,
            "",
            "",
            activity.keywords,
            SZQApplyGoodListParams.Search(
                mjid = activity.selectProvider!!.mjid,
                gysid = activity.selectProvider!!.gysid,
                ckid = activity.selectProvider!!.ckid,
                unitTypeId = activity.selectUnit!!.id,
                sellOut = "0",
                pdtTypeId = activity.selectSellTypeBean.id,
            )
        )

        return api.zqGetNeedBuyGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<SZQApplyGoodBean> {
        return SZQApplySellOutAdapter()
    }

    /**
     * Returning false switches off the base class's auto-load. Loads should come only after
     * provider, unit and sell type are set.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

}
