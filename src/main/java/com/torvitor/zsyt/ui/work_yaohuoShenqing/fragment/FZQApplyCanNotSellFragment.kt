/*
 * Pages the goods list for FZQApplyActivity's second tab, sending sellOut "0" while its in-stock
 * sibling sends "1" to the same endpoint. Each request is built from the host activity's keywords,
 * selectProvider and selectUnit, and each reported total is written back through setTab2Count.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.FZQApplyActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.FZQApplySellOutAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.FZQApplyGoodListParams

/**
 * 已断货
 */
class FZQApplyCanNotSellFragment : BasePageListGatFragment<FZQApplyGoodBean>(R.layout.fragment_fresh_list) {

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQApplyActivity).apply {
            setTab2Count(maxCount)
            updateTabCount()
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQApplyGoodBean>> {
        val activity = activity as FZQApplyActivity
        // Page and size pass straight through, and the two empty strings are fixed positional
        // arguments. selectProvider and selectUnit are asserted non-null, so a load before both
        // are chosen throws NullPointerException.
        val params = FZQApplyGoodListParams(
            page,
            size,
            "",
            "",
            activity.keywords,
            FZQApplyGoodListParams.Search(
                mjid = activity.selectProvider!!.mjid,
                providerId = activity.selectProvider!!.id,
                ckid = activity.selectProvider!!.ckid,
                unitTypeId = activity.selectUnit!!.id,
                sellOut = "0"
            )
        )

        return api.fzqGetNeedBuyGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQApplyGoodBean> {
        return FZQApplySellOutAdapter()
    }

    /**
     * Returning false switches off the base class's auto-load. Loading needs the provider and unit
     * set first, because getApi asserts both.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

}
