/*
 * Shows a paged list of sellable stock whose rows expand to reveal child detail rows, filtered by
 * an optional provider, a ckid and the host FZQStockActivity's keyword. Each page request goes
 * through getApi, which refills one shared GetStockParams object. Expanding a parent row makes the
 * adapter call back into getChild, which fetches that row's children and writes them into the
 * adapter. Loading waits until updateData sets the filters and calls refreshData, and each loaded
 * total is passed to the activity as the first tab's count.
 */
package com.torvitor.zsyt.ui.work.jichu.stock.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.jichu.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work.jichu.stock.FZQStockActivity
import com.torvitor.zsyt.ui.work.jichu.stock.adapter.MultilayerListAdapter
import com.torvitor.zsyt.ui.work.jichu.stock.bean.StockBean
import com.torvitor.zsyt.ui.work.jichu.stock.param.GetStockDetailListParams
import com.torvitor.zsyt.ui.work.jichu.stock.param.GetStockParams

class FZQMultilayerListFragment:
    BasePageListGatFragment<StockBean>(R.layout.fragment_stocks){

    /**
     * Null means no provider filter, and then ckid is not sent either.
     */
    var selectProviderBean:FZQWorkProviderBean? = null

    var ckid:String = ""

    /**
     * This one object is reused for every page request. getApi overwrites the paging, keyword and
     * three filter fields each time, while the fourth Search argument stays "1" because nothing
     * reassigns it.
     */
    private val getStockParams = GetStockParams(0,0,"","","",GetStockParams.Search(
        "","","","1"))

    override suspend fun getApi(page: Int, size: Int): ResultList<List<StockBean>> {
        // With no provider, all three filters are cleared even when ckid is set. With a provider,
        // its id and mjid are sent together with the stored ckid.
        if (selectProviderBean == null){
            return api.fzqGetCanSellStockList(
                getStockParams.apply {
                    pageIndex = page
                    pageRows = size
                    // The keyword is read from the activity on every request, so a refresh picks
                    // up whatever the user has typed since. It throws if the host is not an
                    // FZQStockActivity.
                    keyWord = (activity as FZQStockActivity).keyword
                    search.gysid = ""
                    search.mjid = ""
                    search.ckid = ""
                }
            )
        }else{
            return api.fzqGetCanSellStockList(
                getStockParams.apply {
                    pageIndex = page
                    pageRows = size
                    keyWord = (activity as FZQStockActivity).keyword
                    search.gysid = selectProviderBean!!.id
                    search.mjid = selectProviderBean!!.mjid
                    search.ckid = ckid
                }
            )
        }
    }

    /**
     * Built lazily once, so getAdapter, getChild and the click forwarding all share the same
     * adapter instance.
     */
    internal val multilayerListAdapter by lazy {
        MultilayerListAdapter().apply {
            init()
            onParentExpandClickListener { stockBean,position, expand ->
                var childItem = stockBean.childItem
                // children are fetched only once, on the first expand
                if (childItem.isNullOrEmpty() && expand) {
                    // Page 1 with 9999 rows fetches all children in one request. With no
                    // provider selected, the provider filters are sent empty.
                    val params = GetStockDetailListParams(
                            1,
                            9999,
                            "",
                            "",
                            (this@FZQMultilayerListFragment.activity as FZQStockActivity).keyword,
                            GetStockDetailListParams.Search(
                                    this@FZQMultilayerListFragment.selectProviderBean?.id ?: "",
                                    this@FZQMultilayerListFragment.selectProviderBean?.mjid ?: "",
                                    this@FZQMultilayerListFragment.ckid,
                                    stockBean.spid
                            )
                    )
                    // The position captured at click time decides which parent row receives the
                    // fetched children.
                    getChild(params) {
                        this.upDateChild(position,it)
                    }
                }
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<StockBean> = multilayerListAdapter


    /**
     * A null params is ignored. Otherwise the request runs inside withLoading, the children go to
     * success only if the result succeeds, and the whole list is redrawn afterwards either way.
     */
    internal fun getChild(params: GetStockDetailListParams?,success: (ArrayList<StockBean.ChildItem>) -> Unit){
        if (params != null) {
            withLoading {
                val result = api.fzqGetStockDetailList(params)
                result.success(success)

                multilayerListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The base handling runs first, then the click goes to the adapter's expand listener, which is
     * what leads to the parent-expand callback above.
     */
    override fun onItemChildClickListener(adapter: BaseQuickAdapter<StockBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        multilayerListAdapter.itemExpandClickListener.onItemChildClick(adapter,view,position)
    }

    /**
     * Reports the total to the activity as the first tab's count and asks it to redraw its tabs.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQStockActivity).setTab1Count(maxCount)
        (activity as FZQStockActivity).updateTabCount()
    }

    /**
     * The filters are stored before refreshData so that the reload's getApi reads the new values.
     */
    fun updateData(selectProviderBean: FZQWorkProviderBean?,ckid: String){
        this.ckid = ckid
        this.selectProviderBean = selectProviderBean
        refreshData()
    }

    override fun isAutoLoad() = false
}
