/*
 * Shows each process stage as a row. The row's status icon comes from the audited flag of the
 * stage's last child, and its children appear in a nested RecyclerView. Child adapters are created
 * on first use and kept in adapterMap, keyed by the holder's layout position as a string, so a row
 * position reuses the same YaohuoProcessChildAdapter each time it is bound.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ

class YaohuoProcessAdapter : BaseListAdapter<YaohuoDetailBeanSZQ.Proces>(R.layout.item_process),LoadMoreModule{
    /**
     * Entries are only added here and never removed, so the map holds one adapter for each
     * distinct position that has been bound.
     */
    private val adapterMap= mutableMapOf<String,YaohuoProcessChildAdapter>()
    /**
     * item.children must not be empty, because last() throws on an empty list.
     */
    override fun convert(holder: BaseViewHolder, item: YaohuoDetailBeanSZQ.Proces) {
        //根据最后一个的是否完成来控制父的样式
        holder.setImageResource(
            R.id.img_divide,
            if(item.children.last().audited==0)R.drawable.ic_unchecked_circle else R.drawable.ic_checked_circle
        )

        val rv_item=holder.getView<RecyclerView>(R.id.rv_item)

        if(adapterMap[holder.layoutPosition.toString()]==null){
            adapterMap[holder.layoutPosition.toString()] = YaohuoProcessChildAdapter()
        }

        rv_item.adapter = adapterMap[holder.layoutPosition.toString()]
        if (rv_item.layoutManager == null) {
            rv_item.layoutManager = LinearLayoutManager(context)
        }
        rv_item.tag = holder.layoutPosition
        // The cached adapter receives the current item's children on every bind, because the
        // position key may now hold a different stage.
        adapterMap[holder.layoutPosition.toString()]?.setList(item.children)
        rv_item.adapter?.notifyDataSetChanged()
    }


}
