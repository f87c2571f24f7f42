/*
 * Binds a purchase-request row: the cgs value as title, the date and amount on one line, and an
 * audit-state label that is hidden when blank.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.common.NeedBuyBeen

class FZQNeedBuyAdapter : BaseListAdapter<NeedBuyBeen>(R.layout.item_need_buy), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NeedBuyBeen) {
        holder.setText(R.id.tv_title, item.cgs)
        // Keeps only the first 10 characters of currentDate, so it needs at least 10 characters or
        // substring throws. A longer timestamp is cut before ¥ and the amount are added.
        holder.setText(
            R.id.tv_time,
            "${item.currentDate.substring(0, 10)} ¥ ${item.currentAmount}"
        )
        holder.setGone(R.id.tv_state, item.auditState.isEmpty())
        holder.setText(R.id.tv_state, item.auditState)
    }
}
