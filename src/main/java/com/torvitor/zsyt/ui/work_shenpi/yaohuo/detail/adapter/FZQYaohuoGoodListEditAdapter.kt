/*
 * Binds each product bean of an editable goods list into a row of the shared apply-approval item
 * layout. convert fills names, batch data, quantities and formatted money values, and always hides
 * the sales-category label. The add, edit, count and price views are registered for child clicks.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean

class FZQYaohuoGoodListEditAdapter :
    BaseListAdapter<FZQYaohuoDetailProductBean>(R.layout.item_yaohuo_apply_shenpi_edit) {

    init {
        // Registering these four views lets taps on them be handled as child clicks instead of as
        // a click on the whole row.
        addChildClickViewIds(R.id.tv_add, R.id.tv_edit, R.id.tv_count, R.id.tv_price)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FZQYaohuoDetailProductBean
    ) {
        // The detail block is gone while isOpen is false, so flipping isOpen and rebinding expands
        // or collapses the row.
        holder.setGone(R.id.ll_child_item,!item.isOpen)
        holder.setText(R.id.tv_name, item.productName)
        holder.setGone(R.id.tv_xslb,true)
        holder.setText(R.id.tv_gg, "规格:${item.gg}")
        holder.setText(R.id.tv_sccs, "生产厂商:${item.sccs}")
        holder.setText(R.id.tv_ph, "批号：${item.ph}")

        holder.setText(R.id.tv_count, item.currentCount.toString())
        // Price, total and purchase price go through toDecimal before display, while counts are
        // shown as raw values.
        holder.setText(R.id.tv_price, this@FZQYaohuoGoodListEditAdapter.toDecimal(item.currentPrice).toString())
        holder.setText(R.id.tv_total, this@FZQYaohuoGoodListEditAdapter.toDecimal(item.currentAmount).toString())
        holder.setText(R.id.tv_yaohuo, "${item.orderCount}")
        holder.setText(R.id.tv_shenhe, "${item.auditCount}")
        holder.setText(R.id.tv_shifa, "${item.sendOutCount}")
        holder.setText(R.id.tv_yxqz,  item.yxqz)
        holder.setText(R.id.tv_zhengxiang,  "${item.zxsl}")
        holder.setText(R.id.tv_wuquan, item.hq)
        holder.setText(R.id.tv_jhj, this@FZQYaohuoGoodListEditAdapter.toDecimal(item.jinhuojia).toString())
        holder.setText(R.id.tv_ck, item.warehouse)
    }
}
