/*
 * Shows a list of process steps in which each row holds a nested RecyclerView listing that step's
 * child entries through a TabMainItemAdapter. Child adapters are cached in adapterMap by row
 * position. A later bind at the same position reuses the same child adapter and refills it from
 * the current item.
 */
package com.torvitor.zsyt.ui.yaohuo_sp.szq.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailInfoBean

class SZQNeedBuyApplyProcessAdapter : BaseListAdapter<SZQYaohuoDetailInfoBean.Proces>(R.layout.item_process), LoadMoreModule {
    // One child adapter per row position, keyed by the position as text
    private val adapterMap: MutableMap<String, TabMainItemAdapter> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailInfoBean.Proces) {
        // The divider is hidden only on row 0, so dividers appear between steps but never above
        // the first one.
        holder.setGone(R.id.img_divide, holder.layoutPosition == 0)

        val rvItem = holder.getView<RecyclerView>(R.id.rv_item)
        // Creates the child adapter only the first time a position is bound; later binds at that
        // position get the cached one back.
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }
        rvItem.adapter = adapterMap[holder.layoutPosition.toString()]
        // A recycled row view keeps the layout manager it was given, so one is attached only when
        // the view has none yet.
        if (rvItem.layoutManager == null) {
            rvItem.layoutManager = LinearLayoutManager(context)
        }
        rvItem.tag = holder.layoutPosition
        val content = item.children

        // Clearing before adding replaces whatever children an earlier bind left at this position
        // instead of appending to them.
        adapterMap[holder.layoutPosition.toString()]?.data?.clear()
        adapterMap[holder.layoutPosition.toString()]?.addData(content)
        rvItem.adapter?.notifyDataSetChanged()
    }
}
