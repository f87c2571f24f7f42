/*
 * Binds each YaohuoDetailBeanSZQ.Proces step to item_process and fills a nested RecyclerView with
 * the step's children through a YaohuoProcessChildAdapter. Child adapters are cached in adapterMap
 * by layout position and reused across binds. The divider is hidden on the first row only.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoProcessChildAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ

class SZQNeedBuyProcessListAdapter :
    BaseListAdapter<YaohuoDetailBeanSZQ.Proces>(R.layout.item_process), LoadMoreModule {

    // One child adapter per row position, keyed by the position as text
    private val adapterMap = mutableMapOf<String, YaohuoProcessChildAdapter>()

    override fun convert(holder: BaseViewHolder, item: YaohuoDetailBeanSZQ.Proces) {
        // Position 0 has no divider, and every later row shows one.
        holder.setGone(R.id.img_divide, holder.layoutPosition == 0)
        var rv = holder.getView<RecyclerView>(R.id.rv_item)

        // The cache only grows. An entry is created the first time a position binds and is never
        // removed, so the map holds one adapter for each position ever bound.
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = YaohuoProcessChildAdapter()
        }
        rv.adapter = adapterMap[holder.layoutPosition.toString()]
        // The layout manager is attached once per view, and the RecyclerView keeps it when the
        // holder is recycled.
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(context)
        }
        rv.tag = holder.layoutPosition
        val rvData = item.children

        // The cached adapter for this position has its contents replaced by this item's children on
        // every bind.
        adapterMap[holder.layoutPosition.toString()]?.setList(rvData)
        rv.adapter?.notifyDataSetChanged()
    }
}
