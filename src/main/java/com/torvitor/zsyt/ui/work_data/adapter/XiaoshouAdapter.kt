/*
 * Shows one XiaoshouBean per item_qudao_xiaoshou_order row in a LoadMoreModule list adapter,
 * writing three text views in convert.
 */
package com.torvitor.zsyt.ui.work_data.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouBean

class XiaoshouAdapter : BaseListAdapter<XiaoshouBean>(R.layout.item_qudao_xiaoshou_order),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: XiaoshouBean) {
        holder.setText(R.id.tv_name, item.cgs)
            .setText(R.id.tv_date, item.date)
            .setText(R.id.tv_price, "¥ ${toDecimal(item.amount)}")
    }
}
