/*
 * Binds the editable variant of the product row into item_need_buy_apply_shenpi_list_edit. It
 * shows the same fields as the read-only list. The count and price are bare values, and four views
 * forward taps to the host through child-click IDs. The expanded section follows each bean's
 * isOpen flag.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailProductBean

class SZQYaohuoGoodListEditAdapter :
    BaseListAdapter<SZQYaohuoDetailProductBean>(R.layout.item_need_buy_apply_shenpi_list_edit) {

    init {
        // Only these IDs reach the host's child-click listener; a new tappable view must be added
        // here too.
        addChildClickViewIds(R.id.tv_add, R.id.tv_edit, R.id.tv_count, R.id.tv_price)
    }

    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailProductBean) {
        // State is kept on the bean, so collapsing or expanding a row means changing isOpen and
        // rebinding.
        holder.setGone(R.id.ll_child_item, !item.isOpen)
        holder.setText(R.id.tv_name, item.productName)
        // Visibility is set in both branches so a recycled holder does not keep a stale tag.
        if (item.yhlx.isEmpty()) {
            holder.setGone(R.id.tv_xslb, true)
        } else {
            holder.setVisible(R.id.tv_xslb, true)
            holder.setText(R.id.tv_xslb, "(${item.yhlx})")
        }
        holder.setText(R.id.tv_gg, item.gg.toString())
        holder.setText(R.id.tv_sccs, item.sccs.toString())
        holder.setText(R.id.tv_ph, "批号：${item.ph}")
        holder.setText(R.id.tv_count, item.currentCount.toString())
        // Unlike the total, the price has no currency symbol, so the text is just the toDecimal
        // result.
        holder.setText(R.id.tv_price, toDecimal(item.currentPrice).toString())
        holder.setText(R.id.tv_total, "￥ ${toDecimal(item.currentAmount)}")
        holder.setText(R.id.tv_yaohuo, item.orderCount.toString())
        holder.setText(R.id.tv_shenhe, item.auditCount.toString())
        holder.setText(R.id.tv_shifa, item.sendOutCount.toString())
        holder.setText(R.id.tv_yxqz, item.yxqz)
        holder.setText(R.id.tv_zhengxiang, item.zxsl.toString())
        holder.setText(R.id.tv_wuquan, item.hq)
        holder.setText(R.id.tv_jhj, "¥${toDecimal(item.jinhuojia)}")
        holder.setText(R.id.tv_ck, item.warehouse)
    }
}
