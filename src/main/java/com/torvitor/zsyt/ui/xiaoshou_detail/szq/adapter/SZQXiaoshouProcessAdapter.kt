/*
 * Binds process steps, each of which holds a nested RecyclerView of its children. adapterMap keeps
 * one TabMainItemAdapter per layout position, created the first time that position is bound. On
 * every bind that adapter is refilled with the current item's children.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailInfoBean

class SZQXiaoshouProcessAdapter : BaseListAdapter<SZQXiaoshouDetailInfoBean.Proces>(R.layout.item_process),
        LoadMoreModule {

    // 按列表位置缓存子列表适配器
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()

    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouDetailInfoBean.Proces) {
        // Only the row at position 0 hides its divider.
        holder.setGone(R.id.img_divide, holder.layoutPosition == 0)

        val childRv = holder.getView<RecyclerView>(R.id.rv_item)

        // Keys are the position as a string, so position 2 uses the key "2".
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }

        childRv.adapter = adapterMap[holder.layoutPosition.toString()]

        // A recycled view keeps its layout manager, so one is set only the first time the view is
        // bound.
        if (childRv.layoutManager == null) {
            childRv.layoutManager = LinearLayoutManager(context)
        }

        childRv.tag = (holder.layoutPosition)

        val datas = item.children
        // Clearing first stops children from an earlier bind of this position from piling up.
        adapterMap[holder.layoutPosition.toString()]?.data?.clear()
        adapterMap[holder.layoutPosition.toString()]?.addData(datas)
        childRv.adapter?.notifyDataSetChanged()
    }
}
