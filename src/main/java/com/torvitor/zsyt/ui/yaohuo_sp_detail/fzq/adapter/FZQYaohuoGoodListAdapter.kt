/*
 * Read-only row binder for the product lines of a request detail, showing name, spec, maker,
 * batch, quantity, unit price, amount, requested, audited and shipped counts, expiry, case
 * quantity, goods-right field, purchase price and warehouse. Its bean type comes from the
 * work_shenpi detail package rather than the fzq one.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean

class FZQYaohuoGoodListAdapter : BaseListAdapter<FZQYaohuoDetailProductBean>
    (R.layout.item_yaohuo_shenpi_list) {
    override fun convert(holder: BaseViewHolder, item: FZQYaohuoDetailProductBean) {
        // Rows with isOpen false collapse the ll_child_item detail block; setting isOpen and
        // rebinding the row expands it.
        holder.setGone(R.id.ll_child_item, !item.isOpen)

        holder.setText(R.id.tv_name, item.productName)
        // tv_xslb is hidden on every row of this list.
        holder.setGone(R.id.tv_xslb, true)
        holder.setText(R.id.tv_gg, item.gg.toString())
        holder.setText(R.id.tv_sccs, item.sccs.toString())
        holder.setText(R.id.tv_ph, "批号：" + item.ph)
        holder.setText(R.id.tv_sl, item.currentCount.toString())
        holder.setText(R.id.tv_dj, "¥ ${toDecimal(item.currentPrice)}")
        holder.setText(R.id.tv_total, "￥ ${toDecimal(item.currentAmount)}")
        holder.setText(R.id.tv_yaohuo, item.orderCount.toString())
        holder.setText(R.id.tv_shenhe, item.auditCount.toString())
        holder.setText(R.id.tv_shifa, item.sendOutCount.toString())
        holder.setText(R.id.tv_yxqz, item.yxqz)
        holder.setText(R.id.tv_zhengxiang, item.zxsl.toString())
        holder.setText(R.id.tv_wuquan, item.hq)
        holder.setText(R.id.tv_jhj, "¥" + toDecimal(item.jinhuojia))
        holder.setText(R.id.tv_ck, item.warehouse)
    }


}
