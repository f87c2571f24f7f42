/*
 * Fills the shared row layout without a status label. If currentDate is shorter than 10
 * characters, the date and amount are joined in tv_time and tv_price is cleared.
 */
package com.torvitor.zsyt.ui.work.yaohuo.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen

class SZQNeedBuyAdapter :
    BaseListAdapter<YaohuoBeen>(R.layout.item_need_buy), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoBeen) {
        holder.setText(R.id.tv_title, item.cgs)
        if(item.currentDate.length<10){
            // Example: a 7-character date and amount "30" put "<date> ¥ 30" in tv_time.
            holder.setText(R.id.tv_time, item.currentDate + " ¥ "+item.currentAmount)
            holder.setText(R.id.tv_price, "")
        }else{
            // The length is at least 10 in this branch, so substring(0, 10) stays in range.
            holder.setText(R.id.tv_time, item.currentDate.substring(0, 10))
            holder.setText(R.id.tv_price, item.currentAmount)
        }

    }
}
