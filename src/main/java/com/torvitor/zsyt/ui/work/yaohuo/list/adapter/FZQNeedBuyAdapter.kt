/*
 * Fills one purchase-application row with the cgs title, the date part of currentDate and
 * currentAmount. The status label is hidden when auditState is empty.
 */
package com.torvitor.zsyt.ui.work.yaohuo.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen

class FZQNeedBuyAdapter :
    BaseListAdapter<YaohuoBeen>(R.layout.item_need_buy), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoBeen) {
        holder.setText(R.id.tv_title, item.cgs)
        // Keeps the first 10 characters, the date part. A shorter currentDate is shown
        // whole.
        holder.setText(R.id.tv_time, item.currentDate.take(10))
        holder.setText(R.id.tv_price, item.currentAmount)
        // An empty auditState sets the label to gone, and the empty text is still set on it.
        holder.setGone(R.id.tv_state, item.auditState.isEmpty())
        holder.setText(R.id.tv_state, item.auditState)
    }
}
