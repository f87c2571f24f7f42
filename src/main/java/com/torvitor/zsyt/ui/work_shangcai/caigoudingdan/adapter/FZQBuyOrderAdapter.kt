/*
 * Binds each FZQBuyOrderBean into an item_order row, showing its gys, date and currentAmount, and
 * mixes in LoadMoreModule so the list it backs can take further pages of orders.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.FZQBuyOrderBean

/**
 * @ Describe 描述: 非中充
 */
class FZQBuyOrderAdapter : BaseListAdapter<FZQBuyOrderBean>(R.layout.item_order), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FZQBuyOrderBean) {
        holder.setText(R.id.tv_title, item.gys)
        holder.setText(R.id.tv_time, item.date)
        // currentAmount is passed through toDecimal before toString, so the price shown is
        // whatever that helper produces, not the raw field value.
        holder.setText(R.id.tv_price, toDecimal(item.currentAmount).toString())
    }
}
