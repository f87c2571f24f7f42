/*
 * Provides an abstract paged list screen: a subclass supplies a layout, an adapter and a suspend
 * page fetch, and this base wires them to a RecyclerView with pull-to-refresh and load-more.
 * onCreate sets the layout, then initData creates the adapter before initViews attaches listeners
 * and optionally starts the first refresh. refreshData resets paging and replaces the data, while
 * loadMore advances mPage and appends. maxCount holds the server's total, and loadMoreAttach
 * compares it with the loaded item count to decide whether load-more stays enabled.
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
 * 分页列表 Activity
 * T 是列表项的数据类型
 */
abstract class BasePageListGatActivity<T>(
    private val layoutId: Int
) : BaseActivity() {

    /**
     * Lazy lookups only resolve on first use, which is after setContentView in onCreate, so these
     * views exist by then.
     */
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    internal val rflList by lazy { findViewById<SwipeRefreshLayout>(R.id.refresh) }

    internal lateinit var mAdapter: BaseQuickAdapter<T, *>
    /**
     * Reset by refreshData, incremented by loadMore and decremented again when a load-more request
     * fails.
     */
    internal var mPage = Constant.PageSize.DEFAULT_PAGE
    private var mPageSize = Constant.PageSize.DEFAULT_PAGE_SIZE
    private val emptyView by lazy { LayoutInflater.from(this).inflate(R.layout.ui_view_empty, null) }
    internal val emptyTitle by lazy {
        emptyView.findViewById<TextView>(R.id.tv_empty)
    }
    /**
     * Stays 0 until a successful response carries a total, so the loadMoreAttach call in initData
     * disables load more, since any size is at least 0.
     */
    internal var maxCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // initData must run before initViews because initViews uses mAdapter, a lateinit that
        // initData assigns.
        initData()
        initViews()
        onInit(savedInstanceState)
    }

    private fun initViews() {
        rflList.setColorSchemeColors(ContextCompat.getColor(this, (R.color.tc_blue)))
        rflList.setOnRefreshListener { refreshData() }

        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        rvList.adapter = mAdapter

        // The spinner is set by hand because calling refreshData directly does not trigger the
        // refresh layout's own indicator.
        if (isAutoLoad()) {
            rflList.isRefreshing = true
            refreshData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter as BaseQuickAdapter<T, *>, view, position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClickListener(adapter as BaseQuickAdapter<T, *>, view, position)
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClickListener(adapter as BaseQuickAdapter<T, *>, view, position)
        }

        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            onItemChildLongClickListener(adapter as BaseQuickAdapter<T, *>, view, position)
        }
    }

    private fun initData() {
        // Narrows the adapter's type so the generic listeners below can cast back to
        // BaseQuickAdapter<T, *>.
        mAdapter = getAdapter() as BaseQuickAdapter<T, BaseViewHolder>
        mAdapter.setEmptyView(emptyView)
        loadMoreAttach()
    }

    /**
     * 公开刷新方法
     */
    fun refreshData() {
        // Items are cleared before the request, so the list shows empty with the loading text
        // while it waits, and stays empty if it fails.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mPage = Constant.PageSize.DEFAULT_PAGE
        mPageSize = Constant.PageSize.DEFAULT_PAGE_SIZE
        emptyTitle.text = "加载中"
        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    // A total of 0 switches the empty text; a null total leaves maxCount from the
                    // previous load.
                    if(it.total != null && it.total == 0){
                        emptyTitle.text = "暂无数据"
                    }
                    if(it.total != null)
                        maxCount = it.total!!
                    it.data?.let { data ->
                        mAdapter.data.addAll(data)
                    }
                    mAdapter.notifyDataSetChanged()
                    // Example: total 45 and a page size of 20 gives 20 items after refresh, and 20
                    // < 45 keeps load more enabled.
                    loadMoreAttach()
                } else {
                    mAdapter.data.clear()
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing = false
            }
        }
    }

    /**
     * 公开加载更多方法
     */
    fun loadMore() {
        // Load more is switched off while a page is in flight so further scrolling cannot start
        // another request. loadMoreAttach turns it back on when the request ends.
        loadMoreClose()
        // The page is advanced before the request; on failure it is stepped back so a retry asks
        // for the same page.
        mPage++
        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    mAdapter.data.addAll(it.data!!)
                    mAdapter.notifyDataSetChanged()
                    mAdapter.loadMoreModule.loadMoreComplete()
                    loadMoreAttach()
                } else {
                    mPage -= 1
                    loadMoreAttach()
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing = false
            }
        }
    }

    /**
     * 是否自动获取列表数据
     */
    open fun isAutoLoad() = true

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
        // Example: with 45 loaded and maxCount 45, load more is disabled; with 40 loaded it is
        // turned on again with auto loading.
        if(mAdapter.data.size >= maxCount) {
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }else{
            mAdapter.loadMoreModule.isAutoLoadMore = true //设置自动加载更多
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false //不满一页时，不允许自动加载更多
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    private fun loadMoreClose() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    /**
     * Reads from the adapter's current data, so positions are only valid for the list as last
     * loaded.
     */
    fun getItemData(position: Int): T {
        return mAdapter.getItem(position)
    }

    /**
     * 初始化完成回调
     */
    open fun onInit(savedInstanceState: Bundle?) {
    }

    /**
     * 获取网络数据的接口调用
     */
    abstract suspend fun getApi(page: Int, size: Int): ResultList<List<T>>

    /**
     * 获取需要列表绑定的adapter
     */
    abstract fun getAdapter(): BaseListAdapter<T>

    /**
     * 列表点击回调
     */
    open fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
    }

    open fun onItemChildClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
    }

    /**
     * The Boolean result is passed back through the adapter's long-click listener; both long-click
     * hooks default to false.
     */
    open fun onItemLongClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) = false

    open fun onItemChildLongClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) = false

}
