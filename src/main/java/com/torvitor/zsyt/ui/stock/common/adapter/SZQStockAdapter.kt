/*
 * Binds stock rows into the same item layout as the expandable list but with no nested data. The
 * valid date shows only the max value, and the child area and the more icon are visible only while
 * isOpen is true.
 */
package com.torvitor.zsyt.ui.stock.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean

class SZQStockAdapter : BaseListAdapter<StockBean>(R.layout.item_stock), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StockBean) {
        with(holder) {
            setText(R.id.tv_title, item.spmc)
            setText(R.id.tv_id, item.spbh)
            setText(R.id.tv_gg, item.gg)
            setText(R.id.tv_company, item.scqy)
            setText(R.id.tv_valid_date, item.maxyxqz)
            setText(R.id.tv_box, "${item.spkc}盒")
            setText(R.id.tv_count, "${item.js}件")
            setGone(R.id.ll_child_item, !item.isOpen)
            setGone(R.id.img_more, !item.isOpen)
        }
    }
}
