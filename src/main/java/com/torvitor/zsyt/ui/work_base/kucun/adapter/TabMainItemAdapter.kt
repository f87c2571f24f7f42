/*
 * Binds one child entry of a stock item (ph, yxqz and spkc) into a child row.
 * MultilayerListAdapter keeps one of these per parent item id.
 */
package com.torvitor.zsyt.ui.work_base.kucun.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean

class TabMainItemAdapter : BaseListAdapter<StockBean.ChildItem>(R.layout.item_child_kucun) {
    override fun convert(holder: BaseViewHolder, item: StockBean.ChildItem) {
        holder.setText(R.id.tv_ph, item.ph)
        holder.setText(R.id.tv_yxqz, item.yxqz)
        holder.setText(R.id.tv_spkc, item.spkc.toString())
    }
}
