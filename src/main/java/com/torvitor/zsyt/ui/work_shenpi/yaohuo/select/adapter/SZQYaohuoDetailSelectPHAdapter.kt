/*
 * Fills the same layout and seven views as the FZQ adapter from SZQSelectPihaoBean rows, so both
 * adapters depend on one set of view IDs.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean

class SZQYaohuoDetailSelectPHAdapter :
    BaseListAdapter<SZQSelectPihaoBean>(R.layout.item_yaohuo_sq_select_ph) {
    override fun convert(holder: BaseViewHolder, item: SZQSelectPihaoBean) {
        holder.setText(R.id.tv_name, item.spmc)
        holder.setText(R.id.tv_jhj, "进货价：¥${toDecimal(item.jinHuoJia)}")
        holder.setText(R.id.tv_gg, "规格：${item.spgg}")
        holder.setText(R.id.tv_ph, "${item.spph}")
        holder.setText(R.id.tv_sccs, "生产日期：${item.scqRTxt}")
        holder.setText(R.id.tv_yxq, "有效期：${item.yxqZTxt}")
        // Unlike the FZQ adapter, the count label here shows quantity instead of kfsl.
        holder.setText(R.id.tv_count, "可发数量：${item.quantity}")
    }
}
