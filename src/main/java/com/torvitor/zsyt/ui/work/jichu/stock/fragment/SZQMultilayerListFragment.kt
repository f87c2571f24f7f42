/*
 * Shows a paged stock list whose parent rows load their detail rows only when first expanded.
 * Nothing loads until `updateData` sets the provider and `ckid` and refreshes. Each page request
 * fills one shared `GetStockParams` with the keyword from the host `SZQStockActivity`. Expanding a
 * parent sends a separate detail request, and its rows go back into the adapter at that parent's
 * position. The total count is written to the activity's `tab1Count`.
 */
package com.torvitor.zsyt.ui.work.jichu.stock.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.jichu.provider.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.work.jichu.stock.SZQStockActivity
import com.torvitor.zsyt.ui.work.jichu.stock.adapter.MultilayerListAdapter
import com.torvitor.zsyt.ui.work.jichu.stock.bean.StockBean
import com.torvitor.zsyt.ui.work.jichu.stock.param.GetStockDetailListParams
import com.torvitor.zsyt.ui.work.jichu.stock.param.GetStockParams

/**
 * 多层库存列表（展开父项时加载明细）
 */
class SZQMultilayerListFragment: BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {
    /**
     * Built on first use, so the expand listener can read the current `selectProviderBean`, `ckid`
     * and keyword at click time rather than at creation time.
     */
    private val multilayerListAdapter by lazy {
        MultilayerListAdapter().also { adapter ->
            adapter.init()
            adapter.onParentExpandClickListener { parentItem, i, isExpand ->
                if((parentItem.childItem.isNullOrEmpty()) && isExpand){
                    val keyword = (activity as SZQStockActivity).keyword
                    // Page 1 with 9999 rows fetches all of the parent's detail rows in one call.
                    // With no selected provider, the provider ids are sent empty as in the list load.
                    val getStockDetailListParams = GetStockDetailListParams(
                        1,
                        9999,
                        "",
                        "",
                        keyword,
                        GetStockDetailListParams.Search(
                            selectProviderBean?.gysid ?: "",
                            selectProviderBean?.mjid ?: "",
                            ckid,
                            parentItem.spid
                        )
                    )
                    // `i` is the expanded parent's position, so the fetched rows replace that
                    // parent's children through `upDateChild`.
                    getChild(getStockDetailListParams){
                        adapter.upDateChild(i,it)
                    }
                }
            }
        }
    }
    /**
     * Loading waits for `updateData`, which supplies the provider and `ckid` filters before the
     * first page is requested.
     */
    override fun isAutoLoad() = false

    override fun getAdapter(): BaseListAdapter<StockBean> = multilayerListAdapter

    /**
     * A null value means no provider filter; both the list and the detail queries then send empty
     * provider ids.
     */
    var selectProviderBean: SZQWorkProviderBean?= null

    private var ckid = ""

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<StockBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Child-view clicks are also forwarded to the adapter's expand listener, and this is what
        // triggers the expand and collapse handling.
        multilayerListAdapter.itemExpandClickListener.onItemChildClick(adapter, view, position)
    }

    /**
     * The total row count is copied to the activity's first tab count, and the tab labels are
     * redrawn.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQStockActivity).tab1Count = maxCount
        (activity as SZQStockActivity).updateTabCount()
    }

    /**
     * Both fields are set before `refreshData`, so the `getApi` call it starts reads the new
     * filters.
     */
    fun updateData(selectProviderBean: SZQWorkProviderBean?,ckid: String){
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

    /**
     * This single object is mutated on every page request; its zero page values are always
     * overwritten in `getApi` before use.
     */
    private val getStockParams = GetStockParams(0, 0, "", "", "", GetStockParams.Search("", "", "", "1"))

    override suspend fun getApi(pageIndex: Int, pageRows: Int): ResultList<List<StockBean>> {
        // Without a provider, `ckid` is also sent empty, even if `updateData` passed a value, so
        // the warehouse filter applies only together with a provider.
        return if (selectProviderBean == null) {
            getApi().zqGetCanSellStockList(
                getStockParams.apply {
                    this.pageIndex = pageIndex
                    this.pageRows = pageRows
                    keyWord = (activity as SZQStockActivity).keyword
                    search.apply {
                        this.gysid = ""
                        this.mjid = ""
                        this.ckid = ""
                    }
                }
            )
        } else {
            getApi().zqGetCanSellStockList(
                getStockParams.apply {
                    this.pageIndex = pageIndex
                    this.pageRows = pageRows
                    keyWord = (activity as SZQStockActivity).keyword
                    search.apply {
                        this.gysid = selectProviderBean!!.gysid
                        this.mjid = selectProviderBean!!.mjid
                        this.ckid = this@SZQMultilayerListFragment.ckid
                    }
                }
            )
        }
    }
    /**
     * A null parameter object returns without a request. `success` runs only on a successful
     * response, and the adapter is redrawn after the request inside the loading scope.
     */
    internal fun getChild(
        getOrderItemListParams: GetStockDetailListParams?,
        success: (ArrayList<StockBean.ChildItem>) -> Unit)
    {
        getOrderItemListParams ?: return
        withLoading {
            getApi().zqGetStockDetailList(getOrderItemListParams).success{ list ->
                success.invoke(list)
            }
            multilayerListAdapter.notifyDataSetChanged()
        }
    }

}
