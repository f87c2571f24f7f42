/*
 * Binds NeedBuyBeen items to item_need_buy rows, with cgs as the title and a second line built
 * from a date and currentAmount.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.common.NeedBuyBeen

class SZQNeedBuyAdapter : BaseListAdapter<NeedBuyBeen>(R.layout.item_need_buy), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NeedBuyBeen) {
        holder.setText(R.id.tv_title, item.cgs)
        // Show only the date part when the value also carries a time
        if (item.currentDate.length >= 10) {
            // A 19-character value keeps its first 10 characters. Anything shorter than 10 is used
            // whole, so substring never runs past the end.
            holder.setText(R.id.tv_time, item.currentDate.substring(0, 10) + " ¥ " + item.currentAmount)
        } else {
            holder.setText(R.id.tv_time, item.currentDate + " ¥ " + item.currentAmount)
        }
    }

}
