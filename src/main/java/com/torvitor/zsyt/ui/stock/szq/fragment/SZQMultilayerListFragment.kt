/*
 * Shows the SZQ provider's sellable stock as expandable parent rows whose child rows are loaded on
 * demand. updateData stores the provider and ckid and calls refreshData. getApi then fills one
 * reused GetStockParams with the paging values, the activity's keyword, gysid, mjid and ckid.
 * Expanding a parent that has no children fetches them through getChild, and upDateChild places
 * them at that position. The parent total goes to the activity's tab1Count.
 */
package com.torvitor.zsyt.ui.stock.szq.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.provider.szq.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.stock.common.GetStockDetailListParams
import com.torvitor.zsyt.ui.stock.common.GetStockParams
import com.torvitor.zsyt.ui.stock.common.StockBean
import com.torvitor.zsyt.ui.stock.common.adapter.SZQMultilayerListAdapter
import com.torvitor.zsyt.ui.stock.szq.SZQStockActivity

class SZQMultilayerListFragment:BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {

    var selectProviderBean: SZQWorkProviderBean? = null
    internal var ckid: String = ""
    /**
     * Created once and changed in place on every getApi call, so any field not set there keeps its
     * initial value; the fourth Search field stays "1" for every page.
     */
    private val getStockParams = GetStockParams(0,0,"","","",GetStockParams.Search("","","","1"))
    /**
     * Built lazily on first use, with init called before the expand listener is attached.
     */
    internal val multilayerListAdapter by lazy {
        SZQMultilayerListAdapter().apply {
            init()
            // Fetch child rows the first time a parent is expanded
            onParentExpandClickListener { parent, position, expand ->
                val childItem = parent.childItem
                // Children are fetched only when expanding a parent with nothing cached.
                // Collapsing, or expanding again after children have loaded, sends no request. An
                // empty result leaves the list empty, so the next expand asks again.
                if (childItem.isNullOrEmpty()&&expand){
                    // Page 1 with 9999 rows requests the parent's details in one call. The filter
                    // is the same provider, ckid and keyword as the parent list, plus the parent's
                    // spid.
                    val params = GetStockDetailListParams(
                        1, 9999, "", "", (activity as SZQStockActivity).keyword, GetStockDetailListParams.Search(
                            selectProviderBean!!.gysid,
                            selectProviderBean!!.mjid,
                            ckid,
                            parent.spid
                        )
                    )
                    getChild(params) { upDateChild(position, it) }
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {
        getStockParams.pageIndex = page
        getStockParams.pageRows = size
        getStockParams.keyWord =  (activity as SZQStockActivity).keyword
        getStockParams.search.gysid = selectProviderBean!!.gysid
        getStockParams.search.mjid =  selectProviderBean!!.mjid
        getStockParams.search.ckid = ckid

        return getApi().zqGetCanSellStockList(getStockParams)
    }

    override fun getAdapter(): BaseListAdapter<StockBean> = multilayerListAdapter

    /**
     * Does nothing when params is null. Inside withLoading, the callback receives the list only on
     * success, while notifyDataSetChanged runs after the call whether or not it succeeded.
     */
    internal fun getChild(params: GetStockDetailListParams?, success:(ArrayList<StockBean.ChildItem>)->Unit){
        if (params!=null){
            withLoading{
                getApi().zqGetStockDetailList(params)
                    .success {
                        success(it)
                    }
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
        // Runs after the base handling, so child clicks also reach the adapter's expand handling.
        multilayerListAdapter.itemExpandClickListener.onItemChildClick(adapter, view, position)
    }

    /**
     * Writes the parent total to tab1Count, while both empty-stock fragments write tab2Count.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as SZQStockActivity).tab1Count = maxCount
        (activity as SZQStockActivity).updateTabCount()
    }

    /**
     * Both getApi and the expand listener read the provider with !!, so this must be called with a
     * non-null provider before loading or expanding.
     */
    fun updateData(selectProviderBean:SZQWorkProviderBean?,ckid: String) {
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

    /**
     * Returns false, so nothing is requested until updateData has set the filter and called
     * refreshData.
     */
    override fun isAutoLoad() = false
}
