/*
 * Renders a read-only row for each product in item_yaohuo_shenpi_list. It shows the name, optional
 * yhlx tag, counts, prices through toDecimal, and stock details. The row's child section expands
 * or collapses from the bean's own isOpen flag. The bean type comes from the work_shenpi package,
 * not the szq.bean package.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean

class SZQYaohuoGoodListAdapter :
    BaseListAdapter<SZQYaohuoDetailProductBean>(R.layout.item_yaohuo_shenpi_list) {


    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailProductBean) {
        // Expanded state lives on the item, so recycled holders show it correctly; toggling needs
        // an isOpen change and a rebind.
        holder.setGone(R.id.ll_child_item, !item.isOpen)
        holder.setText(R.id.tv_name, item.productName)
        // Both branches set visibility because a recycled holder may carry the other state. For
        // example, yhlx "A" shows "(A)", and "" hides the view.
        if (item.yhlx.isEmpty()) {
            holder.setGone(R.id.tv_xslb, true)
        } else {
            holder.setVisible(R.id.tv_xslb, true)
            holder.setText(R.id.tv_xslb, "(${item.yhlx})")
        }
        holder.setText(R.id.tv_gg, item.gg.toString())
        holder.setText(R.id.tv_sccs, item.sccs.toString())
        holder.setText(R.id.tv_ph, "批号：${item.ph}")
        holder.setText(R.id.tv_sl, item.currentCount.toString())
        // The unit price uses "¥ " while the total below uses the full-width "￥ ".
        holder.setText(R.id.tv_dj, "¥ ${toDecimal(item.currentPrice)}")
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
