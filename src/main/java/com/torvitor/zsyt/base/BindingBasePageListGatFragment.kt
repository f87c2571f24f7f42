/*
 * Shows a paged list from a suspend API call in a RecyclerView with pull-to-refresh and load-more.
 * `init` first builds the adapter, then wires the views and listeners, then checks the required
 * view ids, and finally calls `onInit`. `refreshData` resets to the first page and replaces the
 * list, while `loadMore` advances the page and appends to it. After each successful response,
 * `loadMoreAttach` turns load-more on or off by comparing the item count with the server total
 * kept in `maxCount`. Subclasses supply the adapter and `getApi`, and may override the layout
 * manager, the auto-load choice and the click hooks.
 */
package com.torvitor.zsyt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R

/**
 * B is the page's binding type and T the item type. The layout must contain a RecyclerView
 * `rv_list` and a SwipeRefreshLayout `refresh`.
 */
abstract class BindingBasePageListGatFragment<B : ViewDataBinding, T>(layoutId: Int) :
    BindingBaseFragment<B>(layoutId) {

    lateinit var mAdapter: BaseQuickAdapter<T, *>
    /**
     * Holds the total from the last successful refresh. Because it starts at 0, the call from
     * `initData` finds 0 >= 0 and leaves load-more disabled until the first page arrives.
     */
    var maxCount = 0
    private val rvList: RecyclerView by lazy {
        binding.root.findViewById(R.id.rv_list)
    }

    val rflList: SwipeRefreshLayout by lazy {
        binding.root.findViewById(R.id.refresh)
    }

    /**
     * Page of the latest request. Refresh resets it, `loadMore` increments it, and a failed
     * `loadMore` rolls it back.
     */
    var mPage = Constant.PageSize.DEFAULT_PAGE
    private var mPageSize = 20

    private val  emptyView:View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.ui_view_empty,null)
    }

    private val  emptyTitle:TextView by lazy {
        emptyView.findViewById(R.id.tv_empty)
    }

    /**
     * `initData` must run first because `initViews` reads `mAdapter`.
     */
    final override fun init(savedInstanceState: Bundle?) {
        initData()
        initViews()
        checkView()
        onInit(savedInstanceState)
    }

    private fun checkView() {
        if (binding.root.findViewById<View>(R.id.rv_list) == null) {
            throw Exception("你的布局里必须要要有一个ID为:rv_list的RecyclerView")
        }
        if (binding.root.findViewById<View>(R.id.refresh) == null) {
            throw Exception("你的布局里必须要要有一个ID为:refresh的SwipeRefreshLayout")
        }
    }

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    abstract fun getAdapter(): BaseListAdapter<T>

    private fun initViews() {
        //设置样式
        rflList.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.tc_blue
            )
        )
        rflList.setOnRefreshListener { refreshData() }
        // The adapter's load-more module calls `loadMore` when it wants the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener(
                 { loadMore() }
        )
        rvList.layoutManager = getLayoutManager()
        rvList.adapter = mAdapter
        // With auto-load on, the spinner is shown and the first page is requested immediately.
        if (isAutoLoad()) {
            //刷新
            rflList.isRefreshing = true
            refreshData()
        }
        // Casts the adapter back to the typed form that the overridable hooks expect.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter as BaseQuickAdapter<T, *>,
                view,
                position
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClickListener(
                adapter as BaseQuickAdapter<T, *>,
                view,
                position
            )
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClickListener(
                adapter,
                view,
                position
            )
        }
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            onItemChildLongClickListener(
                adapter,
                view,
                position
            )
        }

    }

    open fun isAutoLoad(): Boolean {
        return true
    }

    private fun initData() {
        // `getAdapter` must return an object that is also a `BaseQuickAdapter`, or this cast
        // throws.
        mAdapter = getAdapter() as BaseQuickAdapter<T, *>
        loadMoreAttach()
    }

    fun refreshData() {
        mPage = Constant.PageSize.DEFAULT_PAGE
        launch({
            // A success response replaces the whole list, whereas a failure marks load-more as
            // failed and keeps the current items.
            getApi(mPage, mPageSize).result({ resultList ->
                if (resultList.isSuccess()) {
                    maxCount = resultList.total!!
                    mAdapter.data.clear()
                    if (resultList.data != null) {
                        mAdapter.data.addAll(resultList.data!!)
                    }
                    mAdapter.notifyDataSetChanged()
                    // Example: total 45, page size 20. After a refresh, 20 < 45, so load-more is
                    // enabled.
                    loadMoreAttach()
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                //关闭刷新效果
                rflList.isRefreshing = false
            })
        })
    }

    fun loadMore() {
        // Re-checks the gating before the page number advances.
        loadMoreAttach()
        mPage++
        launch({
            getApi(mPage, mPageSize).result({ resultList ->
                if (resultList.isSuccess()) {
                    mAdapter.data.addAll(resultList.data!!)
                    mAdapter.notifyDataSetChanged()
                    // Whether paging stops is checked right after the page is added.
                    mAdapter.loadMoreModule.loadMoreComplete()
                    // Continuing the example: the next pages bring the count to 40 and then 45,
                    // and 45 >= 45 disables load-more.
                    loadMoreAttach()
                } else {
                    //请求失败，回退页码
                    mPage--
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing = false
            })
        })
    }

     /**
      * Called only from the failure branches; it sets the empty title text according to whether
      * the adapter holds any items.
      */
     fun checkShowEmptyView() {
        if (mAdapter.data.isEmpty()){
            emptyView.visibility=View.GONE
            emptyTitle.text = "暂无数据"
        }else{
            emptyView.visibility=View.GONE
            emptyTitle.text = ""
        }
    }

    open fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {

    }

    open fun onItemChildClickListener(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {

    }

    open fun onItemChildLongClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        return false
    }

    open fun onItemLongClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        return false
    }

     /**
      * Load-more stays enabled only while the adapter holds fewer items than `maxCount`.
      */
     fun loadMoreAttach() {
        //判断是否能加载更多
        if (mAdapter.data.size >= maxCount) {
            //关闭加载更多
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            mAdapter.loadMoreModule.isAutoLoadMore = true
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    private fun loadMoreClose(){
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    /**
     * Fetches one page of size `size`. Numbering starts at `Constant.PageSize.DEFAULT_PAGE`, and
     * the result must carry `total` on success.
     */
    abstract suspend fun getApi(page: Int, size: Int): ResultList<List<T>>

    /**
     * Returns the adapter's item at `position` in the current list.
     */
    fun getItemData(position: Int): T {
        return mAdapter.getItem(position)
    }

}
