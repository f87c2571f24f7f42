/*
 * Binds each entry of a paged list to an item_buy_unit row, showing its vipName as the title and
 * its ghdwbm as the id.
 */
package com.torvitor.zsyt.ui.fast_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean

class SZQBuyUnitAdapter : BaseListAdapter<SZQFastSelectUnitBean>(R.layout.item_buy_unit), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQFastSelectUnitBean) {
        holder.setText(R.id.tv_title,item.vipName)
        holder.setText(R.id.tv_id,item.ghdwbm)
    }

}
