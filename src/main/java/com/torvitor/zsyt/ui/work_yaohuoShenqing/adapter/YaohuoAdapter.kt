/*
 * Binds each YaohuoBeen into an item_need_buy row. cgs goes to the title, currentAmount to the
 * price, and currentDate, cut to at most ten characters, to the time. The audit state is touched
 * only when the app is in FZQ business mode. LoadMoreModule lets the list page in further items.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen

class YaohuoAdapter : BaseListAdapter<YaohuoBeen>(R.layout.item_need_buy), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoBeen) {
        holder.setText(R.id.tv_title, item.cgs)
        holder.setText(R.id.tv_price, item.currentAmount)
        // A currentDate of length 19 keeps characters 0–9. A string of length 8 is shown whole, so
        // substring never runs past the end.
        val time = if (item.currentDate.length < 10) {
            item.currentDate
        } else {
            item.currentDate.substring(0, 10)
        }
        holder.setText(R.id.tv_time, time)
        holder.setText(R.id.tv_price, item.currentAmount)
        // Outside FZQ mode this method leaves tv_state alone.
        if (BaseInfoBean.businessMode == BUSINESS_TYPE.FZQ) {
            // The state view is removed when auditState is empty and shown otherwise.
            holder.setGone(R.id.tv_state, item.auditState.isEmpty())
            holder.setText(R.id.tv_state, item.auditState)
        }
    }
}
