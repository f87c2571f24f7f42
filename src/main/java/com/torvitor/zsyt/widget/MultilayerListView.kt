/*
 * Shows a vertical list of StockBean rows, where tapping a row's title expands or collapses a
 * nested list of its child items. The outer adapter binds every row and keeps one child adapter
 * per row id in adapterMap. It also tags each nested RecyclerView with its row's position, so a
 * child click can be mapped back to both the row and the child before reaching the callback set
 * through onItemClickListener. Data changes go through addData, removeIf and removeAt, and each
 * one is followed by a full refresh.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.listener.OnItemClickListener
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean

/**
 * 多层级列表框
 */
class MultilayerListView : RecyclerView {
    // 定义item children 子项点击事件
    private var onItemClickListener: ((view: View, mainTab: StockBean, itemType: StockBean.ChildItem?) -> Unit)? =
        null

    private val multilayerListAdapter by lazy {
        MultilayerListAdapter()
    }

    // 定义数据列表
    private var multiDataList: ArrayList<StockBean> = arrayListOf()


    // 定义适配器Map
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()


    /**
     * 定义子项点击监听器
     */
    private val itemClickListener = OnItemClickListener { adapter, view, position ->
        try {
            // The tag set in convert gives the outer row position; a missing or non-Int tag or an
            // out-of-range index is caught here and only printed.
            val adapterIndex = adapter.recyclerView.tag as Int
            // Passes null as the child when the row's childItem list is null.
            onItemClickListener?.invoke(view, multilayerListAdapter.data[adapterIndex], multilayerListAdapter.data[adapterIndex].childItem?.get(position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 这是构造方法
     * @param context
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    /**
     * 这是构造方法
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    /**
     * 这是构造方法
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * 设置数据列表
     * @param value
     */
    private fun setMultiDataList(value: ArrayList<StockBean>) {
        multiDataList = value
        // Replaces rather than appends: the adapter data is cleared before the new list is added.
        multilayerListAdapter.data.clear()
        multilayerListAdapter.addData(value)
        multilayerListAdapter.notifyDataSetChanged()
    }

    fun addData(list: List<StockBean>) {
        multilayerListAdapter.addData(list)
        multilayerListAdapter.notifyDataSetChanged()
    }

    fun removeIf(filter: (StockBean) -> Boolean) {
        multilayerListAdapter.data.removeIf {
            filter(it)
        }
        multilayerListAdapter.notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        multilayerListAdapter.data.removeAt(index)
        multilayerListAdapter.notifyDataSetChanged()
    }

    fun onItemClickListener(onItemClickListener: (view: View, mainTab: StockBean, childItem: StockBean.ChildItem?) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }


    /**
     * 初始化View
     */
    private fun initViews() {
        layoutManager = LinearLayoutManager(context)
        adapter = multilayerListAdapter
    }


    /**
     * 适配器
     */
    inner class MultilayerListAdapter : BaseListAdapter<StockBean>(R.layout.item_stock) {
        init {
            addChildClickViewIds(R.id.ll_multi_title)
            setOnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.ll_multi_title) {
                    // Flips the row's expanded state and rebinds only that row, so convert shows
                    // or hides its child list.
                    data[i].isOpen = !data[i].isOpen
                    notifyItemChanged(i)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: StockBean) {
            holder.setText(R.id.ll_multi_title, item.id)
            holder.setGone(R.id.ll_child_item, !item.isOpen)

            val recyclerView: RecyclerView = holder.getView(R.id.rv_item)
            // Child adapters are cached by row id, so rows with equal ids share one adapter; a
            // null id misses the lookup and then throws at the assertion.
            if (adapterMap[item.id] == null) {
                adapterMap[item.id!!] = TabMainItemAdapter()
            }

            if (null == recyclerView.layoutManager) {
                recyclerView.layoutManager = LinearLayoutManager(context)
            }

            // Stores the row position for itemClickListener; it is rewritten on every bind because
            // recycled views move between rows.
            recyclerView.tag = holder.layoutPosition
            adapterMap[item.id]?.setOnItemClickListener(itemClickListener)
            recyclerView.adapter = adapterMap[item.id]
            // Child data is only pushed while the row is open; a closed row's cached adapter keeps
            // whatever it last held.
            if (item.isOpen) {
                item.childItem?.let {
                    adapterMap[item.id]?.setNewInstance(it)
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * 一级列表子项Adapter
     */
    inner class TabMainItemAdapter : BaseListAdapter<StockBean.ChildItem>(R.layout.item_stock_child) {
        /**
         * Binds nothing, so child rows show only the static content of the layout.
         */
        override fun convert(holder: BaseViewHolder, item: StockBean.ChildItem) {
        }
    }
}
