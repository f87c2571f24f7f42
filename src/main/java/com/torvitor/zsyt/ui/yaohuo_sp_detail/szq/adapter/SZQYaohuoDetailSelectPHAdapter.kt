/*
 * Binds each SZQSelectPihaoBean row of the pick list into item_need_buy_apply_select_ph. Most
 * fields get a Chinese label prefix, and jinHuoJia is formatted through toDecimal.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQSelectPihaoBean

class SZQYaohuoDetailSelectPHAdapter : BaseListAdapter<SZQSelectPihaoBean>(R.layout.item_need_buy_apply_select_ph) {

    override fun convert(holder: BaseViewHolder, item: SZQSelectPihaoBean) {
        holder.setText(R.id.tv_name, item.spmc)
        holder.setText(R.id.tv_jhj, "进货价：¥" + toDecimal(item.jinHuoJia))
        holder.setText(R.id.tv_gg, "规格：" + item.spgg)
        holder.setText(R.id.tv_ph, item.spph)
        holder.setText(R.id.tv_sccs, "生产日期：" + item.scqRTxt)
        holder.setText(R.id.tv_yxq, "有效期：" + item.yxqZTxt)
        // quantity is appended unformatted, so the label shows whatever its toString gives.
        holder.setText(R.id.tv_count, "可发数量：" + item.quantity)
    }
}
