/*
 * Shows a paged stock list with a plain `StockAdapter`, where rows do not expand. Its fourth
 * search value is "0", where the multilayer list sends "1". Loading starts only when `updateData`
 * stores the provider and `ckid` and refreshes. Each page builds a fresh `GetStockParams` with the
 * activity's keyword, and the total count goes to the activity's `tab2Count`.
 */
package com.torvitor.zsyt.ui.work.jichu.stock.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.jichu.provider.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.work.jichu.stock.SZQStockActivity
import com.torvitor.zsyt.ui.work.jichu.stock.adapter.StockAdapter
import com.torvitor.zsyt.ui.work.jichu.stock.bean.StockBean
import com.torvitor.zsyt.ui.work.jichu.stock.param.GetStockParams

class SZQStockEmptyFragment: BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {

    override fun isAutoLoad() = false

    /**
     * A new `StockAdapter` is created on every call.
     */
    override fun getAdapter(): BaseListAdapter<StockBean> = StockAdapter()

    var selectProviderBean: SZQWorkProviderBean?= null

    private var ckid = ""



    /**
     * The total row count feeds the activity's second tab count, and the tab labels are redrawn.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQStockActivity).tab2Count = maxCount
        (activity as SZQStockActivity).updateTabCount()
    }

    /**
     * The filters are stored before `refreshData`, so the refresh queries with them.
     */
    fun updateData(selectProviderBean: SZQWorkProviderBean?,ckid: String){
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

    override suspend fun getApi(pageIndex: Int, pageRows: Int): ResultList<List<StockBean>> {
            // With no provider, the provider ids and `ckid` are all sent empty. Otherwise the
            // selected provider's `gysid` and `mjid` are sent together with the stored `ckid`.
            val getStockParams = if (selectProviderBean == null) {
            GetStockParams(
                pageIndex,
                pageRows,
                "",
                "",
                (activity as SZQStockActivity).keyword,
                GetStockParams.Search("", "", "", "0")
            )
        } else {
            GetStockParams(
                pageIndex,
                pageRows,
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
        }
        return getApi().zqGetCanSellStockList(getStockParams)
    }
}
