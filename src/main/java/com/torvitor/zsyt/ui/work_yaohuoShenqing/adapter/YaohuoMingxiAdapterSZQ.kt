/*
 * Binds YaohuoMingxiBeanSZQ detail rows into the same expandable item_detail_product layout as the
 * FZQ detail adapter. isOpen sets the child section's visibility, the arrow icon and the collapse
 * or expand label. The product fields and counts are then written, with each quantity followed by
 * 盒. Unlike the FZQ variant, this one also fills tv_yaohuo_type from yhlx and turns currentPrice
 * into text through a template.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanSZQ

class YaohuoMingxiAdapterSZQ :
    BaseListAdapter<YaohuoMingxiBeanSZQ>(R.layout.item_detail_product) {

    override fun convert(holder: BaseViewHolder, item: YaohuoMingxiBeanSZQ) {
        // A closed row hides its child section.
        holder.setGone(R.id.ll_child_item, !item.isOpen)
        holder.setImageDrawable(
            R.id.ic_more,
            context.resources.getDrawable(R.drawable.ic_right, null)
        )
        // Open rows show the up arrow with 收起. Closed rows show the down arrow with 展开.
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_blue)
            holder.setText(R.id.tv_extend_state, "收起")
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_blue)
            holder.setText(R.id.tv_extend_state, "展开")
        }
        holder.setText(R.id.tv_product_name, item.productName)
        // This variant alone shows the sales category, read from yhlx.
        holder.setText(R.id.tv_yaohuo_type, "销售类别  ${item.yhlx}")
        holder.setText(R.id.tv_gg, "含量  ${item.spec}")
        holder.setText(R.id.tv_company, "地址  ${item.production}")
        holder.setText(R.id.tv_count, "${item.currentCount}")
        // The template turns currentPrice into text.
        holder.setText(R.id.tv_price, "${item.currentPrice}")
        // orderCount, auditCount and sendOutCount are each shown with the 盒 suffix.
        holder.setText(R.id.tv_yaohuo, "${item.orderCount}盒")
        holder.setText(R.id.tv_shenhe, "${item.auditCount}盒")
        holder.setText(R.id.tv_shifa, "${item.sendOutCount}盒")
        holder.setText(R.id.tv_pihao, item.batch)
        holder.setText(R.id.tv_yxqz, item.validUntilText)
        // Full-case quantity comes from fCl. The FZQ bean names this field fcl.
        holder.setText(R.id.tv_zhengxiang, "${item.fCl}盒")
    }
}
