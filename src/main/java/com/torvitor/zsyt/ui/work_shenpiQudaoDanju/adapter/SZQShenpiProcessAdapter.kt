/*
 * Lists approval process steps. Each row shows a circle icon that reflects the audit state of its
 * last child, plus a nested RecyclerView that lists the step's children through a
 * TabMainItemAdapter. Inner adapters are cached in adapterMap by layout position, so rebinding a
 * position reuses its inner adapter.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean

class SZQShenpiProcessAdapter() :
    BaseListAdapter<SZQShenpiDetailBean.Proces>(R.layout.item_process),
    LoadMoreModule {
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Proces) {
        // Only the last child decides the icon: audited 0 gives the unchecked circle, and any
        // other value gives the checked one. last() throws if children is empty.
        if (item.children.last().audited == 0) {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_unchecked_circle)
        } else {
            holder.setImageResource(R.id.img_divide, R.drawable.ic_checked_circle)
        }
        val view = holder.getView<RecyclerView>(R.id.rv_item)
        // The key is the position as a string, for example "3". The map gains one adapter for each
        // distinct position that gets bound.
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }
        view.adapter = adapterMap[holder.layoutPosition.toString()]
        // The layout manager is set only once per view; recycled views keep the one they already
        // have.
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(this.context)
        }
        view.tag = holder.layoutPosition
        adapterMap[holder.layoutPosition.toString()]?.setList(item.children)
        view.adapter?.notifyDataSetChanged()
    }
}
