/*
 * Pages through the selected FZQ provider's stock and reports the total to the hosting
 * FZQStockActivity. updateData stores the provider and ckid and then calls refreshData. getApi
 * reads both of them, plus the activity's keyword, to build each page request. The provider is
 * read with !!, so updateData must be given a non-null provider before any page is loaded.
 */
package com.torvitor.zsyt.ui.stock.fzq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.provider.fzq.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.stock.common.GetStockParams
import com.torvitor.zsyt.ui.stock.common.StockBean
import com.torvitor.zsyt.ui.stock.common.adapter.SZQStockAdapter
import com.torvitor.zsyt.ui.stock.fzq.FZQStockActivity

class FZQStockEmptyFragment : BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {

    var selectProviderBean: FZQWorkProviderBean? = null
    private var ckid: String = ""

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {

        // A new GetStockParams is built for every page. Only page and size change between calls,
        // and the fourth Search field is always "0", where SZQMultilayerListFragment sends "1".
        val params = GetStockParams(
            page,
            size,
            "",
            "",
            (activity as FZQStockActivity).keyword,
            GetStockParams.Search(
                selectProviderBean!!.id,
                selectProviderBean!!.mjid,
                ckid,
                "0"
            )
        )
        return getApi().fzqGetCanSellStockList(params)
    }

    override fun getAdapter(): BaseListAdapter<StockBean> = SZQStockAdapter()

    /**
     * After the base handling, stores maxCount in the activity's tab2Count and asks it to update
     * the tab counts. The cast throws if the fragment is hosted by any other activity.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as FZQStockActivity).tab2Count = maxCount
        (activity as FZQStockActivity).updateTabCount()
    }

    fun updateData(selectProviderBean: FZQWorkProviderBean?, ckid: String) {
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

    /**
     * Returns false, so the list is filled through updateData, which sets the provider and ckid
     * before calling refreshData.
     */
    override fun isAutoLoad() = false
}
