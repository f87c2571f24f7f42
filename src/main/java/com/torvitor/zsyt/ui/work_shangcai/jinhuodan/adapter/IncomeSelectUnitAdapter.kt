/*
 * Binds each row of the unit picker to its item's name and hides tv_id on every row; the adapter
 * also mixes in LoadMoreModule.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectUnitBean

class IncomeSelectUnitAdapter : BaseListAdapter<IncomeSelectUnitBean>(R.layout.item_buy_unit), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeSelectUnitBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setGone(R.id.tv_id, true)
    }
}
