/*
 * Draws each process step as a row with a status icon and a nested list of that step's children.
 * convert sets the icon from the last child's audited flag. It then takes the TabMainItemAdapter
 * cached in adapterMap for the row's layout position, or creates one, attaches it to the row's
 * inner RecyclerView and loads it with the step's children.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shangcai.caigou.detail.bean.SZQOrderDetailBean

class ProcessListAdapter :
    BaseListAdapter<SZQOrderDetailBean.Proces>(R.layout.item_process),
    LoadMoreModule {

    // one child adapter per row, keyed by layout position
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()
    override fun convert(holder: BaseViewHolder, item: SZQOrderDetailBean.Proces) {
        // Needs at least one child, because last() throws on an empty list. An audited value of 0
        // shows the unchecked circle, and any other value shows the checked one.
        if (item.children.last().audited == 0) {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_unchecked_circle)
        } else {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_checked_circle)
        }
        val rvPlan = holder.getView<RecyclerView>(R.id.rv_item)
        // The key is the position as text, so row 3 uses "3". An adapter is made only the first
        // time that position is bound.
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }
        rvPlan.adapter = adapterMap[holder.layoutPosition.toString()]
        // A recycled view keeps its layout manager, so one is created only when none is set.
        if (rvPlan.layoutManager == null) rvPlan.layoutManager = LinearLayoutManager(context)
        rvPlan.tag = holder.layoutPosition
        val maintenanceRelationList = item.children
        adapterMap[holder.layoutPosition.toString()]?.setList(maintenanceRelationList)
        // Forces the inner list to redraw fully after its data is replaced.
        rvPlan.adapter?.notifyDataSetChanged()
    }

}
