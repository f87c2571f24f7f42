/*
 * Binds each unit into an item_buy_unit row, putting its name in the title and hiding the id view,
 * with load-more support from LoadMoreModule.
 */
package com.torvitor.zsyt.ui.income_cart.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectUnitBean

class IncomeSelectUnitAdapter : BaseListAdapter<IncomeSelectUnitBean>(R.layout.item_buy_unit),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeSelectUnitBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setGone(R.id.tv_id,true)
    }
}
