/*
 * Shows one candidate batch per row for the batch picker: product name, purchase price with a ¥
 * prefix, spec, batch number, production and expiry dates, and available quantity. The adapter
 * adds no click wiring of its own; the picker activity attaches the item click listener.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.bean.FZQSelectPihaoBean

class FZQYaohuoDetailSelectPHAdapter : BaseListAdapter<FZQSelectPihaoBean>
    (R.layout.item_need_buy_apply_select_ph) {
    override fun convert(holder: BaseViewHolder, item: FZQSelectPihaoBean) {
        holder.setText(R.id.tv_name, item.spmc)
        holder.setText(R.id.tv_jhj, "进货价：¥"+item.jinHuoJia.toDecimal())
        holder.setText(R.id.tv_gg, "规格：${item.spgg}")
        holder.setText(R.id.tv_ph, item.spph)
        holder.setText(R.id.tv_sccs, "生产日期：${item.scqRTxt}")
        holder.setText(R.id.tv_yxq, "有效期：${item.yxqZTxt}")
        holder.setText(R.id.tv_count, "可发数量：${item.kfsl}")
    }
}
