/*
 * Loads pages of FZQFastBuyBean for a tab of FZQFastBuyActivity and shows them with
 * FZQFastSellOutAdapter. The query reads the host's selectProvider, selectUnit and keywords, and
 * the total is written back to the host's tab2Count.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.FZQFastBuyActivity
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter.FZQFastSellOutAdapter
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.param.FastBuyParams

class FZQCanNotSellFragment : BasePageListGatFragment<FZQFastBuyBean>(R.layout.fragment_fresh_list) {
    override fun getListCount(maxCount: Int) {
        // maxCount is stored in tab2Count before updateTabCount runs, so the update sees the new
        // total; the cast throws if the host is any other activity.
        super.getListCount(maxCount)
        (activity as FZQFastBuyActivity).tab2Count = maxCount
        (activity as FZQFastBuyActivity).updateTabCount()
    }
    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastBuyBean>> {
        val selectProvider = (activity as FZQFastBuyActivity).selectProvider
        val selectUnit = (activity as FZQFastBuyActivity).selectUnit
        val keywords = (activity as FZQFastBuyActivity).keywords
        // selectProvider and selectUnit must both be set before a page is requested, because !!
        // throws on null.
        val params = FastBuyParams(
            page, size, "", "",keywords,
            FastBuyParams.Search(selectProvider!!.mjid,selectProvider.id,selectProvider.ckid,selectUnit!!.id,"0","")
        )
        return getApi().fzqGetFastBuyList(params)
    }
    override fun getAdapter(): BaseListAdapter<FZQFastBuyBean> {
        return FZQFastSellOutAdapter()
    }
    override fun isAutoLoad(): Boolean {
        return false
    }
}
