/*
 * Shows a paged list in a data-bound activity whose layout must contain a RecyclerView with id
 * rv_list and a SwipeRefreshLayout with id refresh. Subclasses supply the adapter through
 * getAdapter and each page through getApi. A pull-to-refresh goes back to the first page and
 * reloads the list; reaching the end of the list requests the next page and appends it.
 * refreshData, loadMore and loadMoreAttach share mPage, maxCount and the adapter's data, and
 * load-more stays enabled only while fewer items are held than the server's reported total.
 */
package com.torvitor.zsyt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R

/**
 * <p>包装列表分页
 * <p>刷新自动加载更多
 */
abstract class BindingBasePageListGatActivity<B: ViewDataBinding, T>(private val layoutId: Int): BindingBaseActivity<B>(layoutId) {
    /**
     * Holds what getAdapter returns; it is set in initData, and reading it before then throws.
     */
    internal lateinit var mAdapter: BaseQuickAdapter<T, *>

    /* 当前页码 */
    internal var mPage = Constant.PageSize.DEFAULT_PAGE

    /* 最大条数 */
    internal var maxCount = 0

    /* 所有列表部件 */
    private val rvList: RecyclerView by lazy {
        // The cast does not fail on a missing view here, because checkView has already thrown if
        // rv_list is absent.
        binding.root.findViewById(R.id.rv_list) as RecyclerView
    }
    internal val rflList: SwipeRefreshLayout by lazy {
        binding.root.findViewById(R.id.refresh) as SwipeRefreshLayout
    }
    /**
     * Inflated without a parent and given to the adapter as its empty view; emptyTitle is looked
     * up inside it.
     */
    private val emptyView: View by lazy { LayoutInflater.from(this).inflate(R.layout.ui_view_empty, null) }
    internal val emptyTitle: TextView by lazy {  emptyView.findViewById<TextView>(R.id.tv_empty) }

    /* 每页数量 */
    private var mPageSize: Int = Constant.PageSize.DEFAULT_PAGE_SIZE

    /*
     * ===========================================
     *      初始化相关方法
     * ===========================================
     */

    override fun init(savedInstanceState: Bundle?) {
        // checkView must run first so a layout without the required ids fails with a clear
        // message. initData must come before initViews, because initViews reads mAdapter.
        checkView()
        initData()
        initViews()
        onInit(savedInstanceState)
    }

    /**
     * 列表初始化完成后调用
     * @param savedInstanceState
     */
    open fun onInit(savedInstanceState: Bundle?) {

    }

    /**
     * 检查布局是否完整
     */
    private fun checkView() {
        if (binding.root.findViewById<View>(R.id.rv_list) == null) {
            throw Exception("你的布局里必须要要有一个ID为:rv_list的RecyclerView")
        }
        if (binding.root.findViewById<View>(R.id.refresh) == null) {
            throw Exception("你的布局里必须要要有一个ID为:refresh的SwipeRefreshLayout")
        }
    }

    /**
     * 基础样式设置
     */
    private fun initViews() {

        // The listeners are wired before the auto refresh below, so the first response already has
        // its listeners in place.
        rflList.setColorSchemeColors(ContextCompat.getColor(this, R.color.tc_blue))

        // 下拉刷新事件
        rflList.setOnRefreshListener { refreshData() }

        // 上拉加载更多事件
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }

        rvList.adapter = mAdapter

        // 自动刷新
        if (isAutoLoad()) {
            // The indicator is turned on by hand because refreshData is called directly rather
            // than through the swipe listener.
            rflList.isRefreshing = true
            refreshData()
        }
        // item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter as BaseQuickAdapter<T, *>, view, position)
        }

        // item子点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClickListener(adapter as BaseQuickAdapter<T, *>, view, position)
        }

        // item长按事件
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClickListener(adapter as BaseQuickAdapter<T, *>, view, position)
        }

        // item子长按事件
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
           onItemChildLongClickListener(adapter as BaseQuickAdapter<T, *>, view, position)
        }
    }

    /**
     * 数据填充
     */
    private fun initData() {
        mAdapter = getAdapter()
        mAdapter.setEmptyView(emptyView)
        // At this point the list is empty and maxCount is 0, so 0 >= 0 keeps load-more disabled
        // until the first refresh reports a total.
        loadMoreAttach()
    }

    /**
     * 下拉刷新
     */
    fun refreshData() {
        // The list is cleared before the request, so the empty view shows "加载中" while the first
        // page loads.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mPage = Constant.PageSize.DEFAULT_PAGE
        mPageSize = Constant.PageSize.DEFAULT_PAGE_SIZE
        emptyTitle.text = "加载中"
        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    // A total of 0 switches the empty view text to "暂无数据". Otherwise the text
                    // stays "加载中", but the empty view is hidden once items are shown.
                    if (it.total == 0) {
                        emptyTitle.text = "暂无数据"
                    }
                    // A null total leaves maxCount at the value from the previous refresh, because
                    // it is not reset at the start.
                    it.total?.let { maxCount = it }
                    it.data?.let { mAdapter.data.addAll(it) }
                    mAdapter.notifyDataSetChanged()
                    // Reopens load-more only if the first page holds fewer items than maxCount.
                    loadMoreAttach()
                } else {
                    // After a failed refresh the list is empty, so checkShowEmptyView shows the
                    // empty view with "暂无数据".
                    mAdapter.data.clear()
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing = false
            }
        }
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        // Load-more is disabled before the request so another scroll cannot start a second page
        // request in parallel; loadMoreAttach re-enables it when the request ends.
        loadMoreClose()
        // The page advances before the request; the failure branch undoes this step.
        mPage++
        withLoading {
            getApi(mPage, mPageSize).result {
                if (it.isSuccess()) {
                    // A successful response must carry non-null data, since null data throws here.
                    mAdapter.data.addAll(it.data!!)
                    mAdapter.notifyDataSetChanged()
                    mAdapter.loadMoreModule.loadMoreComplete()
                    loadMoreAttach()
                } else {
                    // Steps back so the next attempt asks for the same page. For example, a failed
                    // page 2 leaves mPage at 1, and the next loadMore requests 2 again.
                    mPage--
                    loadMoreAttach()
                    mAdapter.loadMoreModule.loadMoreFail()
                    checkShowEmptyView()
                }
                rflList.isRefreshing = false
            }
        }

    }

    /**
     * 检查是否显示空白页
     */
    internal fun checkShowEmptyView() {
        // Toggles the empty view from the adapter's current data alone, regardless of the last
        // response.
        if (mAdapter.data.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            emptyTitle.text = "暂无数据"
        } else {
            emptyView.visibility = View.GONE
            emptyTitle.text = ""
        }
    }

    /**
     * 上拉加载开启
     */
    internal fun loadMoreAttach() {
        // 数据比服务器的数据少,可以加载更多,如果大于,那么设置false,
        // 也就是如果数据大于服务器的数据,不能再更新了,就是一页一页获取数据
        if (mAdapter.data.size >= maxCount) {
            // For example, with a total of 45 and pages of 20, load-more stays on at 20 and 40
            // items and turns off at 45.
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            mAdapter.loadMoreModule.isAutoLoadMore = true
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    /**
     * 上拉加载关闭
     */
    private fun loadMoreClose() {
        // Only disables load-more; loadMoreAttach is what turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    /**
     * 默认自动加载列表,默认true
     */
    open fun isAutoLoad() = true

    /**
     * 返回实际数据adapter
     */
    abstract  fun getAdapter(): BaseListAdapter<T>

    /**
     * 返回列表数据接口
     *
     * @param page 请求的当前页
     * @param size 请求的每页条数
     * @return 请求接口
     */
    abstract suspend fun getApi(page: Int, size: Int): ResultList<List<T>>

    /**
     * item点击回调
     */
    open fun onItemClick(adapter: BaseQuickAdapter<T,*>, view: View, position: Int) {}

    /**
     * item子控件点击回调
     */
    open fun onItemChildClickListener(adapter: BaseQuickAdapter<T,*>, view: View, position: Int) {}

    /**
     * item长按回调
     */
    open fun onItemLongClickListener(adapter: BaseQuickAdapter<T,*>, view: View, position: Int) : Boolean {   return false  }

    /**
     * item子控件长按回调
     */
    open fun onItemChildLongClickListener(adapter: BaseQuickAdapter<T,*>, view: View, position: Int) : Boolean {  return false }


    /**
     * 得到指定位置的数据
     *
     * @param position 指定位置
     * @return 指定位置数据
     */
    fun getItemData(position: Int): T {
        // Returns the item at the position as the adapter indexes it, which matches the positions
        // passed to the click callbacks.
        return mAdapter.getItem(position)
    }

}
