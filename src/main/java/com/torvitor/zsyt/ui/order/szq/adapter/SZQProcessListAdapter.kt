/*
 * Renders an order's process steps, each row holding a nested list of that step's children. Each
 * row's inner RecyclerView gets the child adapter stored in adapterMap for its position, refilled
 * with the step's children.
 */
package com.torvitor.zsyt.ui.order.szq.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.TabMainItemAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQOrderDetailBean

class SZQProcessListAdapter : BaseListAdapter<SZQOrderDetailBean.Proces>(R.layout.item_process),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQOrderDetailBean.Proces) {
        // Only the first row hides its divider, so dividers appear between steps.
        holder.setGone(R.id.img_divide, holder.layoutPosition == 0)

        val rv2 = holder.getView<RecyclerView>(R.id.rv_item)

        // A child adapter is created the first time a position is bound and reused on later binds
        // of that position.
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }

        rv2.adapter = adapterMap[holder.layoutPosition.toString()]

        // Recycled rows keep their layout manager; only a fresh view gets one.
        if (rv2.layoutManager == null) rv2.layoutManager = LinearLayoutManager(context)
        rv2.tag = holder.layoutPosition
        val children = item.children
        // The row's children replace whatever the child adapter kept for this position held.
        adapterMap[holder.layoutPosition.toString()]?.data?.clear()
        adapterMap[holder.layoutPosition.toString()]?.addData(children)
        rv2.adapter?.notifyDataSetChanged()

    }

    // One child adapter per row position, keyed by the position as text
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()

}
