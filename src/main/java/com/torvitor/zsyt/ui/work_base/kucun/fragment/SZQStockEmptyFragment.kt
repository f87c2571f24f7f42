/*
 * Shows stock as a flat paged list through StockAdapter. The query matches the two-level stock
 * list except that the fourth Search field is "0". Each getApi call builds a new GetStockParams
 * from the page, the size and the host activity's keyword. When a selection exists, it also adds
 * that selection's gysid and mjid along with ckid. Loading waits for updateData, and the total
 * count goes to tab2Count.
 */
package com.torvitor.zsyt.ui.work_base.kucun.fragment

import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_base.kucun.SZQStockActivity
import com.torvitor.zsyt.ui.work_base.kucun.adapter.StockAdapter
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockParams
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean

class SZQStockEmptyFragment : BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {

    //结构类型
    var selectProviderBean: SZQWorkProviderBean? = null

    private var ckid: String = ""

    override suspend fun getApi(
        page: Int, size: Int
    ): ResultList<List<StockBean>> {

        if (selectProviderBean == null) {
            // A new object is built for each call, so no filter value carries over from an earlier
            // request. Without a selection, all three filters are empty strings.
            val getStockParams = GetStockParams(
                page, size, "", "",
                (activity as SZQStockActivity).keyword,
                GetStockParams.Search("", "", "", "0")
            )
            return api.zqGetCanSellStockList(getStockParams)

        } else {
            val getStockParams = GetStockParams(
                page, size, "", "",
                (activity as SZQStockActivity).keyword,
                GetStockParams.Search(
                    selectProviderBean!!.gysid,
                    selectProviderBean!!.mjid,
                    ckid,
                    "0"
                )
            )
            return api.zqGetCanSellStockList(getStockParams)
        }

    }

    /**
     * Off so that nothing loads until updateData sets the filter.
     */
    override fun isAutoLoad() = false

    /**
     * Each call creates a new StockAdapter.
     */
    override fun getAdapter() = StockAdapter()

    /**
     * The total count is stored in tab2Count, then the host activity refreshes its tab counts.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as SZQStockActivity).tab2Count = maxCount
        (activity as SZQStockActivity).updateTabCount()
    }

    /**
     * ckid and the selection are stored before refreshData so the reload uses them. A null
     * selection means unfiltered queries.
     */
    fun updateData(selectProviderBean: SZQWorkProviderBean?, ckid: String) {
        this.ckid = ckid

        this.selectProviderBean = selectProviderBean
        refreshData()
    }

}
