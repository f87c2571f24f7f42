/*
 * Shows an order's approval process as a list of steps, each row holding a nested RecyclerView of
 * that step's children drawn by TabMainItemAdapter. A row's circle icon reflects whether its last
 * child is audited. Child adapters are kept in a map keyed by layout position, so rebinding a
 * position reuses its adapter and only swaps its data.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQOrderDetailBean

class ProcessListAdapter : BaseListAdapter<SZQOrderDetailBean.Proces>(R.layout.item_process),
    LoadMoreModule {
    // child adapters cached per layout position
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()
    override fun convert(holder: BaseViewHolder, item: SZQOrderDetailBean.Proces) {
        // last() needs a non-empty children list and throws NoSuchElementException otherwise; an
        // audited value of 0 gives the unchecked circle, and any other value gives the checked
        // one.
        if(item.children.last().audited == 0) {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_unchecked_circle)
        } else {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_checked_circle)
        }
        val view = holder.getView<RecyclerView>(R.id.rv_item)
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }
        view.adapter = adapterMap[holder.layoutPosition.toString()]
        // A recycled row keeps the LinearLayoutManager from its first bind, so it is created only
        // once per RecyclerView.
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(context)
        }
        view.tag = holder.layoutPosition
        val children = item.children
        val adapter = adapterMap[holder.layoutPosition.toString()]
        // Clearing and then adding replaces the child list, and the notify below redraws the
        // nested list with the new step's children.
        adapter?.data?.clear()
        adapter?.addData(children)
        view.adapter?.notifyDataSetChanged()
    }
}
