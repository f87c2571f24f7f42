/*
 * Binds each SZQBuyOrderBean into the same item_order layout used for the FZQ orders, filling gys,
 * currentDate and currentAmount, and mixes in LoadMoreModule for paged loading.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQBuyOrderBean

/**
 * @ Describe 描述: 所有商采采购订单
 */
class SZQBuyOrderAdapter : BaseListAdapter<SZQBuyOrderBean>(R.layout.item_order), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQBuyOrderBean) {
        holder.setText(R.id.tv_title, item.gys)
        // Unlike the FZQ adapter, this one reads currentDate rather than date for the time field.
        holder.setText(R.id.tv_time, item.currentDate)
        holder.setText(R.id.tv_price, toDecimal(item.currentAmount).toString())
    }
}
