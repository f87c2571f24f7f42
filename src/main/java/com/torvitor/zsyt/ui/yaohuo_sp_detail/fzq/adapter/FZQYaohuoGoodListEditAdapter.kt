/*
 * Editable variant of the product line list for the fzq detail bean, binding the same fields as
 * the read-only list. Count and price go into their own clickable views, and the price is shown as
 * a bare number so the host can react to taps on these values.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.bean.FZQYaohuoDetailProductBean

class FZQYaohuoGoodListEditAdapter : BaseListAdapter<FZQYaohuoDetailProductBean>
    (R.layout.item_need_buy_apply_shenpi_list_edit) {
    init {
        // Registers these ids for child-click callbacks, so the host's child click listener
        // receives taps on add, edit, count and price; views not listed here raise no child click.
        addChildClickViewIds(R.id.tv_add,R.id.tv_edit,R.id.tv_count,R.id.tv_price)
    }
    override fun convert(holder: BaseViewHolder, item: FZQYaohuoDetailProductBean) {
        holder.setGone(R.id.ll_child_item, !item.isOpen)

        holder.setText(R.id.tv_name, item.productName)
        holder.setGone(R.id.tv_xslb, true)
        holder.setText(R.id.tv_gg, item.gg.toString())
        holder.setText(R.id.tv_sccs, item.sccs.toString())
        holder.setText(R.id.tv_ph, "批号：" + item.ph)
        holder.setText(R.id.tv_count, item.currentCount.toString())
        // Unlike tv_dj in the read-only list, the price here carries no ¥ prefix.
        holder.setText(R.id.tv_price, item.currentPrice.toDecimal().toString())
        holder.setText(R.id.tv_total, "￥ ${item.currentAmount.toDecimal()}")
        holder.setText(R.id.tv_yaohuo, item.orderCount.toString())
        holder.setText(R.id.tv_shenhe, item.auditCount.toString())
        holder.setText(R.id.tv_shifa, item.sendOutCount.toString())
        holder.setText(R.id.tv_yxqz, item.yxqz)
        holder.setText(R.id.tv_zhengxiang, item.zxsl.toString())
        holder.setText(R.id.tv_wuquan, item.hq)
        holder.setText(R.id.tv_jhj, "¥" + item.jinhuojia.toDecimal())
        holder.setText(R.id.tv_ck, item.warehouse)
    }


}
