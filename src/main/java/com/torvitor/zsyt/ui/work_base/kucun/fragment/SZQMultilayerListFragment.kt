/*
 * Shows stock as a two-level list: getApi loads pages of parent rows, and the child rows of a
 * parent are fetched when that parent is expanded. One GetStockParams object is changed for each
 * page request. Every request gets the new paging values and the host activity's keyword. The
 * search filters are either cleared or taken from selectProviderBean and ckid. Nothing loads until
 * updateData stores a selection and calls refreshData, and the total count from the base class
 * goes to the host's tab1Count.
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
import com.torvitor.zsyt.ui.work_base.kucun.SZQStockActivity
import com.torvitor.zsyt.ui.work_base.kucun.adapter.MultilayerListAdapter
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockDetailListParams
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockParams
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean

/**
 * 可用库存 多层结构
 */
class SZQMultilayerListFragment : BasePageListGatFragment<StockBean>(R.layout.fragment_stocks) {

    //结构类型
    var selectProviderBean: SZQWorkProviderBean? = null
    //仓库id
    private var ckid: String = ""

    /**
     * Created once and reused by every getApi call, so a value set by one request stays until a
     * later call overwrites it. The fourth Search field stays "1" for every request from this
     * fragment.
     */
    private val getStockParams: GetStockParams = GetStockParams(
        0, 0, "", "", "",
        GetStockParams.Search("", "", "", "1")
    )

    override suspend fun getApi(
        page: Int, size: Int
    ): ResultList<List<StockBean>> {

        // With no selection, the three filters are reset to empty strings so that values from an
        // earlier filtered request are not sent again.
        if (selectProviderBean == null) {
            //为空；查询全部的
            getStockParams.pageIndex = page
            getStockParams.pageRows = size
            // The cast assumes the host is SZQStockActivity, and any other host throws
            // ClassCastException.
            getStockParams.keyWord = (activity as SZQStockActivity).keyword

            getStockParams.search.apply {
                gysid = ""//供应商
                mjid = ""//纸种id
                ckid = ""//仓库id
            }

            return api.zqGetCanSellStockList(getStockParams)

        } else {
            //不为空；结构筛选下的

            getStockParams.pageIndex = page
            getStockParams.pageRows = size
            getStockParams.keyWord = (activity as SZQStockActivity).keyword

            getStockParams.search.apply {
                gysid = selectProviderBean!!.gysid//供应商
                mjid = selectProviderBean!!.mjid//纸种id
                // The qualified this is needed because Search has its own ckid, which would
                // otherwise shadow the fragment's field.
                this.ckid = this@SZQMultilayerListFragment.ckid//仓库id
            }


            return api.zqGetCanSellStockList(getStockParams)
        }
    }

    /**
     * Off so that no request runs before updateData has supplied the filter.
     */
    override fun isAutoLoad() = false

    /**
     * lazy keeps one instance, shared by getAdapter and the click forwarding; init() runs before
     * the expand listener is registered.
     */
    private val multilayerListAdapter: MultilayerListAdapter by lazy {
        MultilayerListAdapter().apply {
            init()
            onParentExpandClickListener { parent, position, isExpand ->
                val childItem = parent.childItem

                // 展开且还没有子项时才去请求子项
                if (childItem.isNullOrEmpty() && isExpand) {
                    val getStockDetailListParams = GetStockDetailListParams(
                        Constant.PageSize.DEFAULT_PAGE, 9999, "", "",
                        (activity as SZQStockActivity).keyword,
                        GetStockDetailListParams.Search(
                            selectProviderBean?.gysid ?: "",
                            selectProviderBean?.mjid ?: "",
                            ckid,
                            parent.spid
                        )
                    )

                    // The children are put into the row at the clicked position, so that position
                    // must still point at the same parent when the reply arrives.
                    getChild(getStockDetailListParams) {
                        upDateChild(position, it)
                    }
                }
            }
        }
    }

    override fun getAdapter() = multilayerListAdapter

    /**
     * A null params sends nothing. notifyDataSetChanged sits outside the success block, so it runs
     * after the request whether or not that block ran.
     */
    private fun getChild(params: GetStockDetailListParams?, success: (ArrayList<StockBean.ChildItem>) -> Unit) {
        params?.let {
            withLoading {
                api.zqGetStockDetailList(it).success {
                    success(it)
                }
                multilayerListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<StockBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // After the base handling, every child click is also passed to the adapter's expand
        // handler.
        multilayerListAdapter.itemExpandClickListener.onItemChildClick(adapter, view, position)

    }

    /**
     * The total count is stored in tab1Count, then the host redraws its tab counts.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as SZQStockActivity).tab1Count = maxCount
        (activity as SZQStockActivity).updateTabCount()
    }

    /**
     * Both fields are set before refreshData so the reload's getApi sees them. A null selection
     * gives unfiltered queries.
     */
    fun updateData(selectProviderBean: SZQWorkProviderBean?, ckid: String) {
        this.ckid = ckid

        this.selectProviderBean = selectProviderBean
        refreshData()
    }
}
