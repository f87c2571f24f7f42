/*
 * Binds each buy-order record to one row of the order list layout, putting the gys field in the
 * title and the date followed by the amount in the time text; the adapter also takes on
 * LoadMoreModule.
 */
package com.torvitor.zsyt.ui.order.fzq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.order.fzq.bean.FZQBuyOrderBean

class FZQBuyOrderAdapter: BaseListAdapter<FZQBuyOrderBean>(R.layout.item_order),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: FZQBuyOrderBean) {
            holder.setText(R.id.tv_title,item.gys)
            // The amount goes through toDecimal before the yen sign is put in front, so the row
            // reads as the date, a space, then ¥ and that result.
            holder.setText(R.id.tv_time,"${item.date} ¥${toDecimal(item.currentAmount)}")
    }
}
