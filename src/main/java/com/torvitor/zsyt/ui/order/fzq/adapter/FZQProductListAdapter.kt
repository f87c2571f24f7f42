/*
 * Binds each product record to a detail row. The child section is hidden whenever the item's
 * isOpen flag is false, and the yaohuo type label is hidden on every bind. The order, audit,
 * sent-out and fcl counts each get the 盒 unit suffix.
 */
package com.torvitor.zsyt.ui.order.fzq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQProductBean

class FZQProductListAdapter: BaseListAdapter<FZQProductBean>(R.layout.item_detail_product) {
    override fun convert(holder: BaseViewHolder, item: FZQProductBean) {
        // The negated isOpen is passed as the gone flag, so a collapsed item shows only its header
        // part.
        holder.setGone(R.id.ll_child_item,!item.isOpen)

        // The icon is reset on every bind whatever isOpen is, so a recycled row never keeps an
        // icon from an earlier item.
        holder.setImageResource(R.id.ic_more,R.mipmap.ic_more)

        holder.setText(R.id.tv_product_name,item.productName)

        holder.setGone(R.id.tv_yaohuo_type,true)

        holder.setText(R.id.tv_gg,item.spec)
        holder.setText(R.id.tv_company,item.production)

        holder.setText(R.id.tv_count,item.currentCount.toString())
        holder.setText(R.id.tv_price,"¥ ${item.currentPrice}")



        holder.setText(R.id.tv_yaohuo,"${item.orderCount}盒")
        holder.setText(R.id.tv_shenhe,"${item.auditCount}盒")
        holder.setText(R.id.tv_shifa,"${item.sendOutCount}盒")

        holder.setText(R.id.tv_pihao,item.batch)
        holder.setText(R.id.tv_yxqz,item.validUntilText)
        holder.setText(R.id.tv_zhengxiang,"${item.fcl}盒")
    }
}
