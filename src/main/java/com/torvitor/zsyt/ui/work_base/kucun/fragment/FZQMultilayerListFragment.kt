/*
 * Pages stock from fzqGetCanSellStockList for the host FZQStockActivity and shows it as expandable
 * rows in MultilayerListAdapter. Auto-loading is off, so nothing loads until updateData stores the
 * provider and ckid filters and calls refreshData. Each page request reads the activity's current
 * keyword and uses either no filters or the stored ones. Opening a parent row that has no children
 * fetches its detail list with fzqGetStockDetailList and inserts it with upDateChild. The total
 * count is written to the activity's tab1Count.
 */
package com.torvitor.zsyt.ui.work_base.kucun.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_base.kucun.FZQStockActivity
import com.torvitor.zsyt.ui.work_base.kucun.adapter.MultilayerListAdapter
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockDetailListParams
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockParams
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean

/**
 * 多级库存列表
 */
class FZQMultilayerListFragment :
    BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {
    /**
     * Null means unfiltered: getApi then clears the supplier, mjid and ckid search fields.
     */
    var selectProviderBean: FZQWorkProviderBean? = null
    var ckid = ""

    /**
     * One params object is reused and changed on every page request; its fourth Search value stays
     * "1", where FZQStockEmptyFragment sends "0".
     */
    private val getStockParams =
        GetStockParams(0, 0, "", "", "", GetStockParams.Search("", "", "", "1"))

    /**
     * Off so that the first load waits for updateData.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> =
        if (selectProviderBean == null) {
            api.fzqGetCanSellStockList(getStockParams.apply {
                this.pageIndex = page
                this.pageRows = size
                keyWord = (activity!! as FZQStockActivity).keyword
                // Cleared on purpose because the shared params object may still hold filters from
                // an earlier filtered request.
                search.gysid = ""
                search.mjid = ""
                search.ckid = ""
            })
        } else {
            api.fzqGetCanSellStockList(getStockParams.apply {
                this.pageIndex = page
                this.pageRows = size
                keyWord = (activity!! as FZQStockActivity).keyword
                search.gysid = selectProviderBean!!.id
                search.mjid = selectProviderBean!!.mjid
                search.ckid = ckid
            })
        }

    /**
     * Returns the lazy adapter, so the expand listener, getChild and the list all use one
     * instance.
     */
    override fun getAdapter(): BaseListAdapter<StockBean> = multilayerListAdapter

    /**
     * 多级库存
     */
    private val multilayerListAdapter: MultilayerListAdapter by lazy {
        MultilayerListAdapter().apply {
            init()
            // Children load only when a row opens with none cached; a row that already has
            // children is not fetched again.
            onParentExpandClickListener { parent, position, isExpanded ->
                if (parent.childItem.isNullOrEmpty() && isExpanded) {
                    // A page size of 9999 gets the parent's detail rows in one page, filtered by
                    // the same provider and ckid plus parent.spid.
                    getChild(
                        GetStockDetailListParams(
                            Constant.PageSize.DEFAULT_PAGE, 9999, "", "", (activity!! as FZQStockActivity).keyword,
                            GetStockDetailListParams.Search(selectProviderBean?.id ?: "", selectProviderBean?.mjid ?: "", ckid, parent.spid)
                        )
                    ) {
                        upDateChild(position, it)
                    }
                }
            }
        }
    }

    /**
     * Null params return with no request; success receives the child list only when the call
     * succeeds.
     */
    private fun getChild(params: GetStockDetailListParams?, success: (ArrayList<StockBean.ChildItem>) -> Unit) {
        params ?: return
        withLoading {
            api.fzqGetStockDetailList(params)
                .success {
                    success.invoke(it)
                }
            // Runs after the response is handled, outside the success block, so the list redraws
            // with any inserted children.
            multilayerListAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<StockBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Forwards the child-view click to the adapter's expand handler after the base handling.
        multilayerListAdapter.itemExpandClickListener.onItemChildClick(adapter, view, position)
    }

    /**
     * Stores the total in tab1Count and refreshes the activity's tab labels.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity!! as FZQStockActivity).also {
            it.tab1Count = maxCount
            it.updateTabCount()
        }
    }

    /**
     * Filters are set before refreshData so that the reload uses them.
     */
    fun updateData(selectProviderBean: FZQWorkProviderBean?, ckid: String) {
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }
}
