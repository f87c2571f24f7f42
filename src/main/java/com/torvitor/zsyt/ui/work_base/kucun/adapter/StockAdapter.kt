/*
 * Binds stock items into the same layout as the expandable list. isOpen sets the expand icon and
 * label and shows or hides the child area. There is no nested adapter and no click handling here.
 */
package com.torvitor.zsyt.ui.work_base.kucun.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean

class StockAdapter :
    BaseListAdapter<StockBean>(R.layout.item_stock),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: StockBean
    ) {
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_expand, R.drawable.ic_up_blue)
            holder.setText(R.id.tv_expand, "收起")
        } else {
            holder.setImageResource(R.id.ic_expand, R.drawable.ic_down_blue)
            holder.setText(R.id.tv_expand, "展开")
        }
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_id, "编号:${item.spbh}")
        holder.setText(R.id.tv_gg, item.gg)
        holder.setText(R.id.tv_company, item.scqy)

        // Only the latest validity date is shown, not a min–max range.
        holder.setText(R.id.tv_valid_date, item.maxyxqz)
        holder.setText(R.id.tv_box, "${item.spkc}盒")
        holder.setText(R.id.tv_count, item.js)
        holder.setGone(R.id.ll_child_item, !item.isOpen)
    }

}
