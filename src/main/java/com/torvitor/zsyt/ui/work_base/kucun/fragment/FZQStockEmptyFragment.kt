/*
 * Pages the same stock list as the multilayer list, but its fourth Search value is "0" and it
 * shows rows in a flat StockAdapter with no child loading. Auto-loading is off; updateData sets
 * the provider and ckid filters and then calls refreshData. Each request builds new params from
 * the activity's keyword, and the total count goes to tab2Count.
 */
package com.torvitor.zsyt.ui.work_base.kucun.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_base.kucun.FZQStockActivity
import com.torvitor.zsyt.ui.work_base.kucun.adapter.StockAdapter
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockParams
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean

/**
 * 清空库存列表
 */
class FZQStockEmptyFragment : BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {
    var selectProviderBean: FZQWorkProviderBean? = null
    /**
     * Private here, so it is set only through updateData.
     */
    private var ckid = ""

    override fun isAutoLoad(): Boolean {
        return false
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {
        // New params on each request, so no filter carries over; a null provider sends empty
        // supplier, mjid and ckid.
        val params = if (selectProviderBean == null) {
            GetStockParams(
                page,
                size,
                "",
                "",
                (activity!! as FZQStockActivity).keyword,
                GetStockParams.Search("", "", "", "0")
            )
        } else {
            GetStockParams(
                page,
                size,
                "",
                "",
                (activity!! as FZQStockActivity).keyword,
                GetStockParams.Search(selectProviderBean!!.id, selectProviderBean!!.mjid, ckid, "0")
            )
        }
        return api.fzqGetCanSellStockList(params)
    }

    /**
     * Plain StockAdapter; these rows do not expand.
     */
    override fun getAdapter(): BaseListAdapter<StockBean> = StockAdapter()

    /**
     * Stores the total in tab2Count, the second tab, then refreshes the tab labels.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity!! as FZQStockActivity).also {
            it.tab2Count = maxCount
            it.updateTabCount()
        }
    }

    /**
     * Same order as the multilayer list: filters first, then refreshData.
     */
    fun updateData(selectProviderBean: FZQWorkProviderBean?, ckid: String) {
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }
}
