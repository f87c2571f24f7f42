/*
 * Binds each FZQXiaoshouDetailProductBean into a read-only row of item_yaohuo_shenpi_list, with a
 * collapsible detail section driven by item.isOpen. The only tap it reports is ll_extend, through
 * the child-click listener the host attaches. The adapter never changes isOpen itself, so the host
 * must flip it and rebind the row for the section to open or close.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean

class FZQXiaoshouListAdapter :
    BaseListAdapter<FZQXiaoshouDetailProductBean>(R.layout.item_yaohuo_shenpi_list) {
    init {
        // Without this registration, taps on ll_extend would not reach the host's child-click
        // listener.
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: FZQXiaoshouDetailProductBean) {
        // Both branches set the arrow and the label, so a recycled row never keeps the previous
        // item's state: open shows the up arrow with 收起, closed shows the down arrow with 展开.
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_gray)
                .setText(R.id.tv_extend_state, "收起")
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_gray)
                .setText(R.id.tv_extend_state, "展开")
        }
        holder.setGone(R.id.ll_child_item, !item.isOpen)
            .setText(R.id.tv_name, item.productName)
            .setGone(R.id.tv_xslb, true)
            .setText(R.id.tv_gg, "规格:${item.gg}")
            .setText(R.id.tv_sccs, "生产厂商:${item.sccs}")
            .setText(R.id.tv_ph, "批号：${item.ph}")
            .setText(R.id.tv_sl, item.currentCount.toString())
            .setText(R.id.tv_dj, toDecimal(item.currentPrice).toString())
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
