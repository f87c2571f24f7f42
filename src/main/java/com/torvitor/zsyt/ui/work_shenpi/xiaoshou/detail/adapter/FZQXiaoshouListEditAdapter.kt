/*
 * Does the same row binding as FZQXiaoshouListAdapter, but on the editable
 * item_yaohuo_apply_shenpi_edit layout, where count and price go into tv_count and tv_price
 * instead of tv_sl and tv_dj. Five views are registered as click targets so the host can react to
 * add, edit, count, price and expand taps. This adapter changes no item data itself, so any edit
 * must update the bean and rebind the row.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean

class FZQXiaoshouListEditAdapter :
    BaseListAdapter<FZQXiaoshouDetailProductBean>(R.layout.item_yaohuo_apply_shenpi_edit) {
    init {
        // Registering tv_count and tv_price makes the shown values themselves tappable; the same
        // ids receive the text bound below.
        addChildClickViewIds(R.id.tv_add, R.id.tv_edit, R.id.tv_count, R.id.tv_price, R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: FZQXiaoshouDetailProductBean) {
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_gray)
                .setText(R.id.tv_extend_state, "收起")
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_gray)
                .setText(R.id.tv_extend_state, "展开")
        }
        // ll_child_item is gone while isOpen is false, so the detail fields below are still filled
        // but only visible once the row is expanded.
        holder.setGone(R.id.ll_child_item, !item.isOpen)
            .setText(R.id.tv_name, item.productName)
            .setGone(R.id.tv_xslb, true)
            .setText(R.id.tv_gg, "规格:${item.gg}")
            .setText(R.id.tv_sccs, "生产厂商:${item.sccs}")
            .setText(R.id.tv_ph, "批号：${item.ph}")
            .setText(R.id.tv_count, item.currentCount.toString())
            .setText(R.id.tv_price, toDecimal(item.currentPrice).toString())
            .setText(R.id.tv_total, toDecimal(item.currentAmount).toString())
            .setText(R.id.tv_yaohuo, item.orderCount.toString())
            .setText(R.id.tv_shenhe, item.auditCount.toString())
            .setText(R.id.tv_shifa, item.sendOutCount.toString())
            .setText(R.id.tv_yxqz, item.yxqz)
            .setText(R.id.tv_zhengxiang, item.zxsl.toString())
            .setText(R.id.tv_wuquan, item.hq)
            .setText(R.id.tv_jhj, toDecimal(item.jinhuojia).toString())
            .setText(R.id.tv_ck, item.warehouse)
    }
}
