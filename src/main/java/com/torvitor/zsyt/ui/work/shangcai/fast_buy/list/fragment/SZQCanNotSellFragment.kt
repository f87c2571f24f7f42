/*
 * Shows a paged list of SZQFastBuyBean rows loaded through zqGetFastBuyList. The search is built
 * from the hosting SZQFastBuyActivity's selections, and the list total is reported as that
 * activity's second tab count.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.SZQFastBuyActivity
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter.SZQFastSellOutAdapter
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.param.FastBuyParams

class SZQCanNotSellFragment : BasePageListGatFragment<SZQFastBuyBean>(
    R.layout.fragment_fresh_list
) {


    /**
     * setTab2Count stores the total before updateTabCount refreshes the tabs.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQFastBuyActivity).setTab2Count(maxCount)
        (activity as SZQFastBuyActivity).updateTabCount()
    }
    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<SZQFastBuyBean>> {

        val selectProvider = (activity as SZQFastBuyActivity).selectProvider

        val selectUnit = (activity as SZQFastBuyActivity).selectUnit

        val keywords = (activity as SZQFastBuyActivity).keywords

        // Unlike the FZQ list, the provider's gysid fills the second Search field and
        // selectSellTypeBean.id is sent last. selectProvider and selectUnit must be non-null, or
        // !! throws.
        val params =
            FastBuyParams(
                page, size, "", "", keywords,
                FastBuyParams.Search(
                    selectProvider!!.mjid,
                    selectProvider.gysid,
                    selectProvider.ckid,
                    selectUnit!!.id,
                    "0",
                    (activity as SZQFastBuyActivity).selectSellTypeBean.id
                )
            )

        return getApi().zqGetFastBuyList(params)
    }

    override fun getAdapter(): BaseListAdapter<SZQFastBuyBean> {
        return SZQFastSellOutAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
}
