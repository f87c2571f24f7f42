/*
 * Base activity that shows a paged list in a RecyclerView, with pull-to-refresh and load-more.
 * Subclasses supply the layout, the adapter and a suspend getApi that fetches one page.
 * refreshData restarts from the default page and loadMore fetches the next one. Both append their
 * results to the shared adapter data. The server's total, kept in maxCount, decides through
 * loadMoreAttach whether more pages may be requested.
 */
package com.torvitor.zsyt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R

/**
 * T is the item type returned by getApi and T2 the adapter's item type; each item is cast from T
 * to T2 when it is added to the adapter.
 */
abstract class BaseBeanPageListGatActivity<T, T2>(private val layoutId: Int) : BaseActivity() {
    private val rvList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    internal val rflList: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.refresh) }
    private var mPage = Constant.PageSize.DEFAULT_PAGE
    private var mPageSize = Constant.PageSize.DEFAULT_PAGE_SIZE
    /**
     * Total reported by the last successful refresh. It starts at 0, so load-more stays disabled
     * until a refresh returns a total.
     */
    private var maxCount = 0
    protected lateinit var mAdapter: BaseQuickAdapter<T2, *>
    /**
     * Inflated without a parent and handed to the adapter as its empty view in initData.
     */
    private val emptyView: View by lazy { LayoutInflater.from(this).inflate(R.layout.ui_view_empty, null) }
    internal val emptyTitle: TextView by lazy { emptyView.findViewById<TextView>(R.id.tv_empty) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first because the lazy views look themselves up with
        // findViewById. initData then assigns mAdapter, which initViews needs, so this order must
        // stay.
        setContentView(layoutId)
        initData()
        initViews()
        onInit(savedInstanceState)
    }

    open fun onInit(savedInstanceState: Bundle?) {}

    abstract suspend fun getApi(page: Int, size: Int): ResultList<List<T>>

    abstract fun getAdapter(): BaseListAdapter<T2>

    private fun initViews() {
        rflList.setColorSchemeColors(ContextCompat.getColor(this, R.color.tc_blue))
        rflList.setOnRefreshListener { refreshData() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        rvList.adapter = mAdapter
        if (isAutoLoad()) {
            // Shows the spinner for the automatic first load; refreshData clears it when the
            // request finishes.
            rflList.isRefreshing = true
            refreshData()
        }
        //上级条目点击监听
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter as BaseQuickAdapter<T, *>, view, position) }
        //上级条目子View点击监听
        mAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClickListener(adapter as BaseQuickAdapter<T, *>, view, position) }
        mAdapter.setOnItemLongClickListener { adapter, view, position -> onItemLongClickListener(adapter as BaseQuickAdapter<T, *>, view, position) }
        mAdapter.setOnItemChildLongClickListener { adapter, view, position -> onItemChildLongClickListener(adapter as BaseQuickAdapter<T, *>, view, position) }
    }

    open fun isAutoLoad() = true

    private fun initData() {
        // Unchecked cast, so the adapter returned by getAdapter has to be a BaseQuickAdapter.
        mAdapter = getAdapter() as BaseQuickAdapter<T2, BaseViewHolder>
        mAdapter.setEmptyView(emptyView)
        // While maxCount is still 0, this disables load-more before any data arrives.
        loadMoreAttach()
    }


    fun refreshData() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        // Resets paging so that every refresh asks for the first page again.
        mPage = Constant.PageSize.DEFAULT_PAGE
        mPageSize = Constant.PageSize.DEFAULT_PAGE_SIZE
        emptyTitle.text = "加载中"

        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    if (it.total != null && it.total == 0) {
                        emptyTitle.text = "暂无数据"
                    }
                    // A null total leaves maxCount at its previous value.
                    if (it.total != null) {
                        maxCount = it.total!!
                    }
                    it.data?.map { item -> item as T2 }?.let { list -> mAdapter.data.addAll(list) }
                    mAdapter.notifyDataSetChanged()
                    loadMoreAttach()
                } else {
                    // On failure the list is emptied and checkShowEmptyView shows the empty view.
                    mAdapter.data.clear()
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                // Stops the spinner whether the request succeeded or failed.
                rflList.isRefreshing = false
            }
        }


    }

    fun loadMore() {
        // Disabling load-more first keeps the adapter from starting another loadMore while this
        // page is in flight.
        loadMoreClose()

        mPage++
        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    it.data?.map { item -> item as T2 }?.let { list -> mAdapter.data.addAll(list) }
                    mAdapter.notifyDataSetChanged()

                    mAdapter.loadMoreModule.loadMoreComplete()
                    loadMoreAttach()
                } else {
                    // Rolls the page back so the next attempt asks for the same page. For example,
                    // a failed page 3 leaves mPage at 2, and the retry increments it to 3 again.
                    mPage--
                    loadMoreAttach()
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing = false
            }
        }

    }

    internal fun checkShowEmptyView() {
        if (mAdapter.data.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            emptyTitle.text = "暂无数据"
        } else {
            emptyView.visibility = View.GONE
            emptyTitle.text = ""
        }
    }

    internal fun loadMoreAttach() {
        // Example: with maxCount 25, 20 loaded items keep load-more on, while 25 turn it off.
        if (mAdapter.data.size >= maxCount) {
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // Keeps load-more from firing while the list does not yet fill a page.
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    private fun loadMoreClose() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    /**
     * 获得item的数据
     * @param position
     * @return
     */
    fun getItemData(position: Int): T2 {
        // Delegates to the adapter, so the position must lie within its current data.
        return mAdapter.getItem(position)
    }

    /**
     * 上级中子视图的点击
     * @param adapter
     * @param view
     * @param position
     */
    open fun onItemChildClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
    }

    /**
     * 上级中子视图的长按
     * @param adapter
     * @param view
     * @param position
     */
    open fun onItemChildLongClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    /**
     * 上级条目的点击
     * @param adapter
     * @param view
     * @param position
     */
    open fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
    }

    /**
     * 上级条目的长按
     * @param adapter
     * @param view
     * @param position
     */
    open fun onItemLongClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int): Boolean {
        // Returning false leaves the long press unconsumed, unless a subclass overrides this.
        return false
    }
}
