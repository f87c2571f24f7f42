/*
 * Binds one child entry per row of the nested list, showing its ph, its yxqz date and its spkc
 * count as plain text with no unit.
 */
package com.torvitor.zsyt.ui.stock.common.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.stock.common.StockBean

class TabMainItemAdapter : BaseListAdapter<StockBean.ChildItem>(R.layout.item_stock_child) {
    override fun convert(holder: BaseViewHolder, item: StockBean.ChildItem) {
        with(holder) {
            setText(R.id.tv_id, item.ph)
            setText(R.id.tv_valid_date, item.yxqz)
            setText(R.id.tv_count, "${item.spkc}")
        }
    }
}
