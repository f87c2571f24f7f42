/*
 * Pages through the selected SZQ provider's stock and reports the total to the hosting
 * SZQStockActivity. updateData stores the provider and ckid and then calls refreshData. getApi
 * reads both of them, plus the activity's keyword, to build each page request. The provider is
 * read with !!, so updateData must be given a non-null provider before any page is loaded.
 */
package com.torvitor.zsyt.ui.stock.szq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.provider.szq.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.stock.common.GetStockParams
import com.torvitor.zsyt.ui.stock.common.StockBean
import com.torvitor.zsyt.ui.stock.common.adapter.SZQStockAdapter
import com.torvitor.zsyt.ui.stock.szq.SZQStockActivity

class SZQStockEmptyFragment : BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {

    var selectProviderBean: SZQWorkProviderBean? = null
    private var ckid: String = ""

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {
        // A new GetStockParams is built per page, using the same endpoint as
        // SZQMultilayerListFragment but with the fourth Search field fixed to "0" instead of "1".
        val params = GetStockParams(
            page,
            size,
            "",
            "",
            (activity as SZQStockActivity).keyword,
            GetStockParams.Search(
                selectProviderBean!!.gysid,
                selectProviderBean!!.mjid,
                ckid,
                "0"
            )
        )
        return getApi().zqGetCanSellStockList(params)
    }

    override fun getAdapter(): BaseListAdapter<StockBean> = SZQStockAdapter()

    /**
     * After the base handling, stores maxCount in the activity's tab2Count and asks it to update
     * the tab counts. The cast throws under any other host activity.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as SZQStockActivity).tab2Count = maxCount
        (activity as SZQStockActivity).updateTabCount()
    }

    fun updateData(selectProviderBean:SZQWorkProviderBean?,ckid: String) {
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
