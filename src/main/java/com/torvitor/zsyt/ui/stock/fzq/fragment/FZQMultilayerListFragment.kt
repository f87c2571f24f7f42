/*
 * Shows the sellable stock list for a chosen provider and warehouse as a paged, expandable list.
 * Loading does not start on its own: updateData sets the provider and ckid and then refreshes.
 * Each page request reuses one parameter object, filled with the page, the activity's keyword and
 * those ids. Expanding a row that has no children fetches up to 9999 detail entries for that row's
 * spid under a loading indicator and stores them on the row through upDateChild. Each load's total
 * count goes to the host activity for its tab label.
 */
package com.torvitor.zsyt.ui.stock.fzq.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.provider.fzq.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.stock.common.GetStockDetailListParams
import com.torvitor.zsyt.ui.stock.common.GetStockParams
import com.torvitor.zsyt.ui.stock.common.StockBean
import com.torvitor.zsyt.ui.stock.common.adapter.SZQMultilayerListAdapter
import com.torvitor.zsyt.ui.stock.fzq.FZQStockActivity

class FZQMultilayerListFragment :
    BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {
    /**
     * Must be set before any load or expansion, because both dereference it with !!.
     */
    var selectProviderBean: FZQWorkProviderBean? = null
    internal var ckid: String = ""
    /**
     * A single mutable instance. getApi overwrites its paging, keyword and search fields on every
     * request, so values from the previous call stay until they are replaced.
     */
    private val getStockParams = GetStockParams(
        0,
        0,
        "",
        "",
        "",
        GetStockParams.Search(
            "",
            "",
            "",
            "1"
        )
    )


    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {
        return getApi().fzqGetCanSellStockList(getStockParams.apply {
            pageIndex = page
            pageRows = size
            // The host must be FZQStockActivity, or the cast throws.
            keyWord = (activity as FZQStockActivity).keyword
            search.gysid = selectProviderBean!!.id
            search.mjid = selectProviderBean!!.mjid
            search.ckid = ckid
        })
    }


    /**
     * Prevents a load before updateData supplies selectProviderBean.
     */
    override fun isAutoLoad() = false


    private val multilayerListAdapter: SZQMultilayerListAdapter by lazy {
        SZQMultilayerListAdapter().apply {
            init()

            onParentExpandClickListener { data, position, isExpand ->
                val list = data.childItem
                // Fetches only when opening a row that has no children yet. Collapsing, or
                // reopening a row that is already loaded, makes no request.
                if (list.isNullOrEmpty() && isExpand)
                    getChild(
                        GetStockDetailListParams(
                            1,
                            9999,
                            "",
                            "",
                            (activity as FZQStockActivity).keyword,
                            GetStockDetailListParams.Search(
                                selectProviderBean!!.id,
                                selectProviderBean!!.mjid,
                                ckid,
                                data.spid
                            )
                        )
                    ) {
                        // position is the index captured at click time and is applied once the
                        // response arrives.
                        upDateChild(position, it)
                    }
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<StockBean> {
        return multilayerListAdapter
    }

    /**
     * A null params does nothing. success is passed on to the response's success handler.
     */
    internal fun getChild(params: GetStockDetailListParams?, success: (ArrayList<StockBean.ChildItem>) -> Unit) {
        params?.let {
            withLoading {
                getApi().fzqGetStockDetailList(it).success(success)
                // Redraws every row after the request, inside the loading block.
                multilayerListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<StockBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Also forwards the child click to the adapter's expand handler, after the base class has
        // handled it.
        multilayerListAdapter.itemExpandClickListener.onItemChildClick(adapter, view, position)
    }

    override fun getListCount(maxCount: Int) {
        // maxCount is stored on the host as tab1Count, and the tab labels are refreshed.
        super.getListCount(maxCount)
        (activity as FZQStockActivity).tab1Count = maxCount
        (activity as FZQStockActivity).updateTabCount()
    }


    /**
     * Stores the new filter before refreshData, so the next getApi call reads it.
     */
    fun updateData(selectProviderBean: FZQWorkProviderBean?, ckid: String) {
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

}
