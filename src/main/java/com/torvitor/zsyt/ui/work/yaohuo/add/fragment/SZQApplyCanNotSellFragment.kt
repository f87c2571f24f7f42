package com.torvitor.zsyt.ui.work.yaohuo.add.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.yaohuo.add.SZQApplyActivity
import com.torvitor.zsyt.ui.work.yaohuo.add.adapter.SZQApplySellOutAdapter
import com.torvitor.zsyt.ui.work.yaohuo.add.bean.SZQApplyGoodBean
import com.torvitor.zsyt.ui.work.yaohuo.add.param.SZQApplyGoodListParams

/**
 * 我不能卖的商品
 */
class SZQApplyCanNotSellFragment :
    BasePageListGatFragment<SZQApplyGoodBean>(R.layout.fragment_fresh_list) {

    /**
     * The total is also sent to the activity as tab2Count.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQApplyActivity).tab2Count = maxCount
        (activity as SZQApplyActivity).updateTabCount()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<MutableList<SZQApplyGoodBean>> {
        // selectProvider and selectUnit must be set before loading, or the !! calls throw.
        val selectProvider = (activity as SZQApplyActivity).selectProvider
        val selectUnit = (activity as SZQApplyActivity).selectUnit
        val keywords = (activity as SZQApplyActivity).keywords
        val sellTypeId = (activity as SZQApplyActivity).selectSellTypeBean.id
        // searchtype "0" separates this list from the sibling query that sends "1". zdlbid filters
        // by the selected sell type.
        return getApi().zqGetNeedBuyGoodList(
            SZQApplyGoodListParams(
                page,
                size,
                Search = SZQApplyGoodListParams.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider!!.gysid,
                    ckid = selectProvider!!.ckid,
                    spdwid = selectUnit!!.id,
                    searchtype = "0",
                    zdlbid = sellTypeId
                ),
                keywords = keywords
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<SZQApplyGoodBean> = SZQApplySellOutAdapter()

    /**
     * The list does not load on creation and waits for an explicit load.
     */
    override fun isAutoLoad(): Boolean = false
}
