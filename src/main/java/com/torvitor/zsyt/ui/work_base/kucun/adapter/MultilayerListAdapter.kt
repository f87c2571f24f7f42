/*
 * Shows stock items, each with an expandable nested list of child entries. After init, tapping an
 * item's title row flips its isOpen flag, rebinds the row and reports the new state to the
 * callback set through onParentExpandClickListener. The caller can then supply children through
 * upDateChild. convert keeps one TabMainItemAdapter per item id and tags each child RecyclerView
 * with its parent's position, so a tap on a child can be reported together with its parent item.
 */
package com.torvitor.zsyt.ui.work_base.kucun.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.listener.OnItemChildClickListener
import com.melvodor.framwork.adapter.listener.OnItemClickListener
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean

class MultilayerListAdapter :
    BaseListAdapter<StockBean>(R.layout.item_stock),
    LoadMoreModule {
    /**
     * This one listener is shared by every child adapter. For example, a tap at child position 2
     * in the list tagged 5 reports data[5] and its childItem[2]. A null childItem passes a null
     * child. An out-of-range index or a missing tag goes to the catch, which only logs and skips
     * the callback.
     */
    private val itemClickListener =
        OnItemClickListener { adapter, view, position ->
            try {
                // the child RecyclerView's tag holds the parent item's position
                val parentPosition = adapter.recyclerView.tag as Int
                onItemClickListener?.invoke(
                    view,
                    data[parentPosition],
                    data[parentPosition].childItem?.get(position)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    private var onItemClickListener: ((View, StockBean, StockBean.ChildItem?) -> Unit)? = null


    /**
     * Receives the item, its position and its isOpen value after the flip.
     */
    private var onParentExpandClickListener: ((StockBean, Int, Boolean) -> Unit)? = null

    fun onParentExpandClickListener(onParentExpandClickListener: (StockBean, Int, Boolean) -> Unit) {
        this.onParentExpandClickListener = onParentExpandClickListener
    }

    /**
     * The flag is flipped before notifyItemChanged so that convert binds the new state. A closed
     * item therefore reports true to the callback.
     */
    val itemExpandClickListener = OnItemChildClickListener { _, view, position ->
        when (view.id) {
            R.id.ll_multi_title -> {
                data[position].isOpen = !data[position].isOpen
                notifyItemChanged(position)
                onParentExpandClickListener?.invoke(data[position], position, data[position].isOpen)
            }
        }
    }

    /**
     * Title taps do nothing until this runs, because it registers both the clickable view id and
     * the listener.
     */
    fun init() {
        addChildClickViewIds(R.id.ll_multi_title)
        setOnItemChildClickListener(itemExpandClickListener)
    }

    /**
     * Each item id keeps a single child adapter across rebinds and recycling, so its child data
     * survives. Entries are only ever added.
     */
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()


    override fun convert(
        holder: BaseViewHolder,
        item: StockBean
    ) {
        // A closed item hides both the child area and its header.
        holder.setGone(
            R.id.ll_child_item,
            !item.isOpen
        )
        holder.setGone(R.id.ll_title, !item.isOpen)
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_expand, R.drawable.ic_up_blue)

            holder.setText(R.id.tv_expand, "收起")
        } else {
            holder.setImageResource(R.id.ic_expand, R.drawable.ic_down_blue)

            holder.setText(R.id.tv_expand, "展开")

        }
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_id, "编号:${item.spbh}")
        holder.setText(R.id.tv_gg, item.gg)
        holder.setText(R.id.tv_company, item.scqy)

        // Equal dates show a single value; otherwise the text reads "min ~ max".
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期："+item.minyxqz)
        } else {
            holder.setText(R.id.tv_valid_date, "有效期："+item.minyxqz+" ~ "+item.maxyxqz)
        }
        holder.setText(R.id.tv_box, "${item.spkc}盒")
        holder.setText(R.id.tv_count, item.js)
        val rvItem = holder.getView<RecyclerView>(R.id.rv_item)
        if (adapterMap[item.id] == null) {
            adapterMap[item.id] = TabMainItemAdapter()
        }
        if (rvItem.layoutManager == null) {
            rvItem.layoutManager = LinearLayoutManager(context)
        }
        // This tag is rewritten on every bind because recycled holders move to other positions.
        // itemClickListener reads it to find the parent.
        rvItem.tag = holder.layoutPosition
        rvItem.adapter = adapterMap[item.id]?.let {
            it.setOnItemClickListener(itemClickListener)
            it
        }
        // Children are pushed only while the item is open and has a non-null list. Otherwise the
        // child adapter keeps whatever data it had before.
        if (item.isOpen) {
            val child = item.childItem
            if (child != null) {
                adapterMap[item.id]?.setNewInstance(child)
                rvItem.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the children and rebinds the row. If the item is open, convert then loads the new
     * list into its child adapter.
     */
    fun upDateChild(parentPosition: Int, childItem: ArrayList<StockBean.ChildItem>) {
        data[parentPosition].childItem = childItem
        notifyItemChanged(parentPosition)
    }


}
