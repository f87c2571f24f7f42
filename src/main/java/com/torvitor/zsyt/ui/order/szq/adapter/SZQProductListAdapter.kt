/*
 * Binds each product to a row with a summary part and a detail section that is shown only while
 * the product's isOpen flag is true; every other call writes one field of the product into its own
 * text view.
 */
package com.torvitor.zsyt.ui.order.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQProductBean

class SZQProductListAdapter : BaseListAdapter<SZQProductBean>(R.layout.item_detail_product) {
    override fun convert(holder: BaseViewHolder, item: SZQProductBean) {
        holder.setGone(R.id.ll_child_item, !item.isOpen)
        holder.setImageResource(R.id.ic_more, R.mipmap.ic_more)
        holder.setText(R.id.tv_product_name, item.productName)
        // The yhlx value is wrapped in parentheses.
        holder.setText(R.id.tv_yaohuo_type, "(${item.yhlx})")
        holder.setText(R.id.tv_gg, item.spec)
        holder.setText(R.id.tv_company, item.production)
        holder.setText(R.id.tv_count, item.currentCount.toString())
        holder.setText(R.id.tv_price, "¥ ${item.currentPrice}")
        // The ordered, audited, sent-out and fCl counts all get the same unit suffix.
        holder.setText(R.id.tv_yaohuo, "${item.orderCount}盒")
        holder.setText(R.id.tv_shenhe, "${item.auditCount}盒")
        holder.setText(R.id.tv_shifa, "${item.sendOutCount}盒")
        holder.setText(R.id.tv_pihao, item.batch)
        holder.setText(R.id.tv_yxqz, item.validUntilText)
        holder.setText(R.id.tv_zhengxiang, "${item.fCl}盒")

    }
}
