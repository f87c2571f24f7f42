/*
 * Renders each approval process step as a row holding a nested RecyclerView, which lists that
 * step's children through a TabMainItemAdapter. Inner adapters are cached in adapterMap, keyed by
 * the row's layout position as a string. A recycled row therefore reuses the adapter for its
 * current position, and that adapter's data is cleared and refilled on every bind.
 */
package com.torvitor.zsyt.ui.shenpi.szq.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.shenpi.szq.bean.SZQShenpiDetailBean

class SZQShenpiProcessAdapter : BaseListAdapter<SZQShenpiDetailBean.Proces>(R.layout.item_process), LoadMoreModule {

    /**
     * Entries are created lazily in convert and are never removed in this class.
     */
    private val adapterMap = linkedMapOf<String, TabMainItemAdapter>()
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Proces) {
        // Only the first row hides its divider.
        holder.setGone(R.id.img_divide, holder.layoutPosition == 0)

        val rv = holder.getView<RecyclerView>(R.id.rv_item)

        if (adapterMap[holder.layoutPosition.toString()] == null)
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        rv.adapter = adapterMap[holder.layoutPosition.toString()]

        // A recycled RecyclerView keeps its existing layout manager, so one is created only on the
        // first bind of that view.
        if (rv.layoutManager == null)
            rv.layoutManager = LinearLayoutManager(context)

        rv.tag = holder.layoutPosition

        val childen = item.children
        // Clearing before addData stops children from an item previously bound at this position
        // from piling up. The notify call then redraws the inner list.
        adapterMap[holder.layoutPosition.toString()]?.data?.clear()
        adapterMap[holder.layoutPosition.toString()]?.addData(childen)
        rv.adapter?.notifyDataSetChanged()
    }
}
