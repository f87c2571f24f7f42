/*
 * Binds read-only product rows. Each bind shows or hides the expandable child section based on
 * isOpen, shows or hides the bracketed yhlx tag, and writes counts, prices and other fields as
 * text. No child click ids are registered. SZQXiaoshouListEditAdapter binds the same bean in
 * nearly the same way.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailProductBean

class SZQXiaoshouListAdapter : BaseListAdapter<SZQXiaoshouDetailProductBean>(R.layout.item_need_buy_apply_shenpi_list) {
    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouDetailProductBean) {
        // A row with isOpen false hides ll_child_item. Changing isOpen has no effect on screen
        // until the row is bound again.
        holder.setGone(R.id.ll_child_item, !item.isOpen)

        holder.setText(R.id.tv_name, item.productName)

        // An empty yhlx hides the tag. Otherwise the tag is shown again explicitly, because a
        // recycled holder can still carry the gone state from an earlier row.
        if (item.yhlx.isEmpty()) {
            holder.setGone(R.id.tv_xslb, true)
        } else {
            holder.setVisible(R.id.tv_xslb, true)
            holder.setText(R.id.tv_xslb, "(" + item.yhlx + ")")
        }

        holder.setText(R.id.tv_gg, item.gg.toString())
        holder.setText(R.id.tv_sccs, item.sccs.toString())
        holder.setText(R.id.tv_ph, "批号：" + item.ph.toString())
        holder.setText(R.id.tv_sl, item.currentCount.toString())
        holder.setText(R.id.tv_dj, "¥ " + toDecimal(item.currentPrice))
        holder.setText(R.id.tv_total, "￥ " + toDecimal(item.currentAmount))

        holder.setText(R.id.tv_yaohuo, item.orderCount.toString())
        holder.setText(R.id.tv_shenhe, item.auditCount.toString())
        holder.setText(R.id.tv_shifa, item.sendOutCount.toString())
        holder.setText(R.id.tv_yxqz, item.yxqz)
        holder.setText(R.id.tv_zhengxiang, item.zxsl.toString())
        holder.setText(R.id.tv_wuquan, item.hq)
        holder.setText(R.id.tv_jhj, "¥" + toDecimal(item.jinhuojia))
        holder.setText(R.id.tv_ck, item.warehouse)
    }
}
