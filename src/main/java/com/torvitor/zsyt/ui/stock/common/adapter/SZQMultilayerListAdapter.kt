/*
 * Renders a paged list of stock rows, and each row can be expanded to show a nested list of its
 * child entries. Tapping the title view flips the row's isOpen flag, redraws that row and reports
 * the new state to the expand callback, which can fetch the children and hand them back through
 * upDateChild. convert binds the parent fields and gives each row id its own cached inner adapter,
 * filling it only while the row is open. init must be called before title taps take effect, and
 * taps inside the nested list are traced back to the parent row through the inner RecyclerView's
 * tag.
 */
package com.torvitor.zsyt.ui.stock.common.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.listener.OnItemChildClickListener
import com.melvodor.framwork.adapter.listener.OnItemClickListener
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.kucun.adapter.TabMainItemAdapter
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean

class SZQMultilayerListAdapter : BaseListAdapter<StockBean>(R.layout.item_stock), LoadMoreModule {
    /**
     * Called after each toggle with the row, its adapter position and the new open state.
     */
    private var onParentExpandClickListener: ((StockBean, position: Int, isExpand: Boolean) -> Unit)? =
        null

    private var onItemClickListener: ((itemView: View, StockBean, childData: StockBean.ChildItem?) -> Unit)? =
        null

    fun onParentExpandClickListener(onParentExpandClickListener: (StockBean, position: Int, isExpand: Boolean) -> Unit) {
        this.onParentExpandClickListener = onParentExpandClickListener
    }

    /**
     * Replaces the children of the row at parentPosition and redraws only that row, so convert
     * then loads them into the nested list if the row is open. A position outside data throws.
     */
    fun upDateChild(parentPosition: Int, childItem: ArrayList<StockBean.ChildItem>) {
        data[parentPosition].childItem = childItem
        notifyItemChanged(parentPosition)
    }

    /**
     * Registers the title container as a clickable child view and routes its clicks to
     * itemExpandClickListener.
     */
    fun init() {
        addChildClickViewIds(R.id.ll_multi_title)
        setOnItemChildClickListener(itemExpandClickListener)
    }

    val itemExpandClickListener = OnItemChildClickListener { adapter, view, position ->
        when (view.id) {
            R.id.ll_multi_title -> {
                // The flag is flipped before the callback runs, so the callback gets the state
                // after the click: a closed row reports isExpand true.
                data[position].isOpen = !data[position].isOpen
                notifyItemChanged(position)
                onParentExpandClickListener?.invoke(
                    data[position],
                    position,
                    data[position].isOpen
                )
            }
        }
    }

    /**
     * Inner adapters keyed by row id and reused across binds, so a recycled holder gets the
     * adapter of the row it now shows. Rows that share an id share one adapter.
     */
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()
    override fun convert(holder: BaseViewHolder, item: StockBean) {
        // The child container and the child header are both hidden while the row is closed.
        holder.setGone(R.id.ll_child_item, !item.isOpen)
        holder.setGone(R.id.ll_title, !item.isOpen)
        with(holder) {
            setText(R.id.tv_title, item.spmc)
            setText(R.id.tv_id, item.spbh)
            setText(R.id.tv_gg, item.gg)
            setText(R.id.tv_company, item.scqy)
            // Equal dates show as one value, and different dates show as a range such as "min ~
            // max".
            if (item.minyxqz == item.maxyxqz) {
                setText(R.id.tv_valid_date, "有效期：${item.minyxqz}")
            } else {
                setText(R.id.tv_valid_date, "有效期：${item.minyxqz} ~ ${item.maxyxqz}")
            }
            setText(R.id.tv_box, "${item.spkc}盒")
            setText(R.id.tv_count, "${item.js}件")
            val rvItem = getView<RecyclerView>(R.id.rv_item)
            if (adapterMap[item.id] == null) {
                adapterMap[item.id] = TabMainItemAdapter()
            }
            if (rvItem.layoutManager == null) {
                rvItem.layoutManager = LinearLayoutManager(context)
            }
            rvItem.tag = layoutPosition// read back by itemClickListener as the parent position
            rvItem.adapter = adapterMap[item.id]?.apply {
                setOnItemClickListener(itemClickListener)
            }
            // Children are pushed only for open rows with a non-null list. A closed row's cached
            // adapter keeps whatever it last held, but it stays hidden.
            if (item.isOpen) {
                item.childItem?.let { childList ->
                    adapterMap[item.id]?.setNewInstance(childList)
                    rvItem.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private val itemClickListener = OnItemClickListener { adapter, view, position ->
        try {
            // position is the index within that row's children. A missing tag or an index that is
            // out of range throws, and the exception is printed and the click dropped.
            val parentPosition = adapter.recyclerView.tag as Int
            onItemClickListener?.invoke(view,data[parentPosition],data[parentPosition].childItem?.get(position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
