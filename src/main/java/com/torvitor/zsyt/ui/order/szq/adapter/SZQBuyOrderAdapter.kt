/*
 * Binds each buy order to a row: gys as the title, and one text joining the current date and
 * amount.
 */
package com.torvitor.zsyt.ui.order.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.order.szq.bean.SZQBuyOrderBean

class SZQBuyOrderAdapter : BaseListAdapter<SZQBuyOrderBean>(R.layout.item_order), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQBuyOrderBean) {

        holder.setText(R.id.tv_title, item.gys)
        // The text is the date, a space and "¥", then the amount as formatted by toDecimal.
        holder.setText(R.id.tv_time, item.currentDate + " ¥" + toDecimal(item.currentAmount))

    }
}
