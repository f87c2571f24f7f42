/*
 * Binds each approval step of an SZQ detail as a status marker plus a nested list of its
 * reviewers. Each row gets a TabMainItemAdapter kept in adapterMap under the row's layout
 * position, so rebinding a position reuses its child adapter and only replaces its list. The
 * step's marker depends only on whether its last child is audited.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.bean.SZQShenpiDetailBean

class SZQShenpiProcessAdapter : BaseListAdapter<SZQShenpiDetailBean.Proces>(R.layout.item_process),
    LoadMoreModule {
    /**
     * Grows by one entry for each new layout position and is never cleared.
     */
    private val adapterMap: MutableMap<String, TabMainItemAdapter> =
        mutableMapOf() //key:item position

    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Proces) {
        // Children must be non-empty, because last() throws on an empty list. An audited value of
        // 0 gives the unchecked circle, and any other value gives the checked circle.
        if (item.children.last().audited == 0) {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_unchecked_circle)
        } else {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_checked_circle)
        }
        val rv = holder.getView<RecyclerView>(R.id.rv_item)
        if (adapterMap[holder.layoutPosition.toString()] == null)
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        rv.adapter = adapterMap[holder.layoutPosition.toString()]
        // A recycled view keeps its layout manager, so one is created only on the view's first
        // bind.
        if (rv.layoutManager == null)
            rv.layoutManager = LinearLayoutManager(context)
        rv.setTag(holder.layoutPosition)
        item.children.let {
            // Replaces the child adapter's whole list with this step's children before the nested
            // list is redrawn.
            adapterMap[holder.layoutPosition.toString()]?.setList(it)
            rv.adapter?.notifyDataSetChanged()
        }
    }

}
