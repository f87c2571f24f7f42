/*
 * Fetches pages of FZQFastBuyBean rows with search type "0" and shows them read-only through
 * FZQFastSellOutAdapter. The query is built from the host FZQFastBuyActivity's selected provider,
 * selected unit and keywords. The list's total count is written back to the activity's tab2Count.
 * Each activity access is a cast, so any other host activity throws ClassCastException.
 */
package com.torvitor.zsyt.ui.fast_buy.fzq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.common.FastBuyParams
import com.torvitor.zsyt.ui.fast_buy.fzq.FZQFastBuyActivity
import com.torvitor.zsyt.ui.fast_buy.fzq.adapter.FZQFastSellOutAdapter
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastBuyBean

class FZQCanNotSellFragment : BasePageListGatFragment<FZQFastBuyBean>(R.layout.fragment_fresh_list) {


    /**
     * After the base handling, this stores maxCount as the host's tab2Count and has the host
     * refresh its tab labels.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQFastBuyActivity).tab2Count = maxCount
        (activity as FZQFastBuyActivity).updateTabCount()
    }


    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastBuyBean>> {
        // selectProvider and selectUnit must be set before any page is requested, or the !! below
        // throws.
        val selectProviderBean = (activity as FZQFastBuyActivity).selectProvider
        val fzqFastSelectUnitBean = (activity as FZQFastBuyActivity).selectUnit
        val keywords = (activity as FZQFastBuyActivity).keywords

        // type "0" is the only difference from the query in FZQCanSellFragment, which sends "1";
        // queryDate is always empty here.
        val searchBean = FastBuyParams.Search(
            selectProviderBean!!.mjid,
            selectProviderBean.id,
            selectProviderBean.ckid,
            fzqFastSelectUnitBean!!.id,
            type = "0",
            queryDate = ""
        )
        // page and size pass through unchanged, and both positional strings are sent empty.
        val params =
            FastBuyParams(page, size, "", "", keywords, searchBean)
        return api.fzqGetFastBuyList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQFastBuyBean> {
        return FZQFastSellOutAdapter()
    }

    /**
     * Returning false opts this list out of the base class's automatic first load.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }


}
