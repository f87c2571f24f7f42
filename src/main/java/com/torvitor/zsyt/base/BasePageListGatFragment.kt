/*
 * Drives a paged list screen: a subclass supplies the layout, an adapter and a suspend call that
 * fetches one page, and this base wires them to a RecyclerView and a SwipeRefreshLayout. init runs
 * initData before initViews, so mAdapter exists before any listener or the RecyclerView uses it.
 * Pull-to-refresh restarts from the first page and replaces the adapter data, while the adapter's
 * load-more callback appends the next page. After each successful load, loadMoreAttach compares
 * the item count with the total saved in maxCount to decide whether loading more stays enabled.
 */
package com.torvitor.zsyt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.BaseFragment
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R

/**
 * 通用列表界面，fragment
 */
abstract class BasePageListGatFragment<T>(private val layoutId: Int) : BaseFragment() {
    private var mPage = Constant.PageSize.DEFAULT_PAGE
    private var mPageSize = Constant.PageSize.DEFAULT_PAGE_SIZE
    /**
     * Total reported by the last successful refresh; it starts at 0, so until a refresh succeeds
     * loadMoreAttach sees size 0 >= 0 and keeps load more off.
     */
    var maxCount=0
    private val baseActivity by lazy {
        activity as BaseActivity
    }
    private val rvList by lazy {
        mView.findViewById<RecyclerView>(R.id.rv_list)
    }
    private val rflList by lazy {
        mView.findViewById<SwipeRefreshLayout>(R.id.refresh)
    }


    /** 空数据视图 */
    private val emptyView: View by lazy {
        LayoutInflater.from(baseActivity).inflate(R.layout.ui_view_empty, null)
    }

    /** 空数据提示文字 */
    private val emptyTitle: TextView by lazy {
        emptyView.findViewById<TextView>(R.id.tv_empty)
    }


    /**
     * Assigned in initData; reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseQuickAdapter<T, *>


    /**
     * 获取布局文件
     */
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Any {
        return layoutId
    }

    /**
     * 初始化数据
     */
    open fun onInit(savedInstanceState: Bundle?) {}


    abstract fun getAdapter():BaseListAdapter<T>



    /**
     * Order matters: initViews reads mAdapter, which initData creates, and onInit runs last so
     * subclasses see a fully wired list.
     */
    override fun init(savedInstanceState: Bundle?) {
        initData()
        initViews()
        onInit(savedInstanceState)
    }

    private fun initViews() {
        rflList.setColorSchemeColors(ContextCompat.getColor(baseActivity, R.color.tc_blue))
        rflList.setOnRefreshListener {
            refreshData()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        rvList.layoutManager = getLayoutManager()
        rvList.adapter = mAdapter

        //自动开启页面即刷新
        if (isAutoLoad()) {
            // Setting isRefreshing by code does not call the OnRefreshListener, so the first load
            // is started explicitly right after showing the spinner.
            rflList.isRefreshing = true
            refreshData()
        }

        // The listener's adapter is cast back to BaseQuickAdapter<T, *> so subclass callbacks get
        // the typed adapter; the cast is unchecked.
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


    open fun onItemClick(adapter: BaseQuickAdapter<T, *>, view:View, position:Int){}
    /**
     * Returning false leaves the long click unconsumed; subclasses return true to consume it.
     */
    open fun onItemLongClickListener(adapter: BaseQuickAdapter<T, *>, view:View, position:Int):Boolean{return false}
    open fun onItemChildClickListener(adapter: BaseQuickAdapter<T, *>, view:View, position:Int){}
    open fun onItemChildLongClickListener(adapter: BaseQuickAdapter<T, *>, view:View, position:Int):Boolean{return false}

    /**
     * 列表数据
     */
    abstract suspend fun getApi(page: Int, size: Int): ResultList<List<T>>

    private fun initData() {
        mAdapter = getAdapter()


        loadMoreAttach()
    }

    fun refreshData() {
        // Refresh always restarts at the default page, discarding how far loadMore had advanced.
        mPage = Constant.PageSize.DEFAULT_PAGE
        withLoading{
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    // The server total is what later limits load more, and subclasses receive it
                    // through getListCount.
                    maxCount=it.total!!
                    // Clearing before adding replaces the list; if data is null the list stays
                    // empty.
                    mAdapter.data.clear()
                    it.data?.apply {
                        mAdapter.data.addAll(this)
                    }
                    getListCount(maxCount)
                    mAdapter.notifyDataSetChanged()
                    loadMoreAttach()
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                // The spinner is cleared on both success and failure.
                rflList.isRefreshing=false
            }
        }


    }

    open fun getListCount(maxCount:Int){

    }


    fun loadMore() {
        // This runs before the request, so it checks the item count from before the new page
        // arrives.
        loadMoreAttach()
        // The page number advances before the request; the failure branch steps it back so a retry
        // fetches the same page.
        mPage++
        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    mAdapter.data.addAll(it.data!!)
                    mAdapter.notifyDataSetChanged()
                    mAdapter.loadMoreModule.loadMoreComplete()
                    loadMoreAttach()
                    loadMoreAfter()
                } else {
                    mPage--
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing=false
            }
        }

    }

    open fun loadMoreAfter(){

    }


    /**
     * 校验是否显示空数据视图
     */
    private fun checkShowEmptyView() {
        if (mAdapter.data.isEmpty()) {
            emptyView.visibility = View.GONE
            emptyTitle.text = "暂无数据"
        } else {
            emptyView.visibility = View.GONE
            emptyTitle.text = ""
        }
    }


    open fun isAutoLoad(): Boolean {
        return true
    }


    /**
     * 加载更多控制
     */
    private fun loadMoreAttach() {
        // For example, with maxCount 25, having 20 items keeps load more on, while reaching 25 or
        // more turns it off.
        if (mAdapter.data.size >= maxCount) {
            loadMoreClose()
        } else {
            mAdapter.loadMoreModule.isAutoLoadMore = true
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    /**
     * 关闭加载更多
     */
    private fun loadMoreClose() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }


    /**
     * Delegates to the adapter's getItem for the given position.
     */
    fun getItemData(position: Int): T {
        return mAdapter.getItem(position)
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        // Default vertical list; override to use a grid or another layout.
        return LinearLayoutManager(requireContext())
    }

}
