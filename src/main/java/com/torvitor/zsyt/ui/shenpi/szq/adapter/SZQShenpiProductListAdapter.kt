/*
 * Fills one item_shenpi_product row for a product from the detail bean. The expandable child
 * section shows only when isOpen is true, and the yaohuo-type and zhongbao views are always
 * hidden. Counts carry the 盒 suffix, and the amount goes through toDecimal behind a ¥ sign.
 */
package com.torvitor.zsyt.ui.shenpi.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.shenpi.szq.bean.SZQShenpiDetailBean

class SZQShenpiProductListAdapter : BaseListAdapter<SZQShenpiDetailBean.Product>(R.layout.item_shenpi_product) {
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Product) {
        // Open state lives on the bean, so a recycled view takes the new item's flag. Changing
        // isOpen and rebinding the row updates what is shown.
        holder.setGone(R.id.ll_child_item, !item.isOpen)

        // The same icon is set on every bind, whatever the value of isOpen.
        holder.setImageResource(R.id.ic_more, R.mipmap.ic_more)

        holder.setGone(R.id.tv_yaohuo_type, true)
        holder.setText(R.id.tv_product_name, item.productName)
        holder.setText(R.id.tv_gg, item.spec)
        holder.setText(R.id.tv_company, item.production)
        holder.setText(R.id.tv_count, "${item.currentCount}盒")
        holder.setText(R.id.tv_price, "¥ ${toDecimal(item.currentAmount)}")

        holder.setGone(R.id.tv_zhongbao, true)
        holder.setText(R.id.tv_yaohuo, "${item.orderCount}盒")
        holder.setText(R.id.tv_shenhe, "${item.auditCount}盒")
        holder.setText(R.id.tv_shifa, "${item.sendOutCount}盒")
        holder.setText(R.id.tv_pihao, item.batch)
        holder.setText(R.id.tv_yxqz, item.validUntil)
        holder.setText(R.id.tv_zhengxiang, "${item.fCl}盒")
    }
}
