/*
 * Shows a paged stock list like the multilayer list, but as flat rows, with the fourth search
 * field (mzl) fixed at "0" instead of "1". getApi builds a new GetStockParams for each page, so
 * one request's values never carry into the next. The filters come in through updateData, which
 * then refreshes, and each loaded total is passed to the host activity as the second tab's count.
 */
package com.torvitor.zsyt.ui.work.jichu.stock.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.jichu.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work.jichu.stock.FZQStockActivity
import com.torvitor.zsyt.ui.work.jichu.stock.adapter.StockAdapter
import com.torvitor.zsyt.ui.work.jichu.stock.bean.StockBean
import com.torvitor.zsyt.ui.work.jichu.stock.param.GetStockParams

class FZQStockEmptyFragment : BasePageListGatFragment<StockBean>(R.layout.fragment_stocks){

    var selectProviderBean: FZQWorkProviderBean? = null

    /**
     * Private here, so updateData is the only way to change it from outside.
     */
    private var ckid:String = ""

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {
        return api.fzqGetCanSellStockList(
                if (selectProviderBean == null) {
                    GetStockParams(
                            pageIndex = page,
                            pageRows = size,
                            sortKey = "",
                            sortOrder = "",
                            keyWord = (activity as FZQStockActivity).keyword,
                            search = GetStockParams.Search(
                                    gysid = "",
                                    mjid = "",
                                    ckid = "",
                                    mzl = "0"
                            )
                    )
                } else {
                    GetStockParams(
                            pageIndex = page,
                            pageRows = size,
                            sortKey = "",
                            sortOrder = "",
                            keyWord = (activity as FZQStockActivity).keyword,
                            search = GetStockParams.Search(
                                    gysid = selectProviderBean!!.id,
                                    mjid = selectProviderBean!!.mjid,
                                    ckid = ckid,
                                    mzl = "0"
                            )
                    )
                }
        )
    }

    override fun getAdapter(): BaseListAdapter<StockBean> = StockAdapter()

    /**
     * Updates the activity's second-tab count, which pairs with the first tab set by the
     * multilayer list.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQStockActivity).setTab2Count(maxCount)
        (activity as FZQStockActivity).updateTabCount()
    }

    /**
     * The filters are assigned before refreshData so the reload uses them.
     */
    fun updateData(selectProviderBean: FZQWorkProviderBean?,ckid: String){
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

    /**
     * Returns false, so no data is requested until updateData calls refreshData.
     */
    override fun isAutoLoad() = false
}
