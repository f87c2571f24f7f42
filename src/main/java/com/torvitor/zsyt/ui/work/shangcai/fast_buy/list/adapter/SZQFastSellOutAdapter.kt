/*
 * Binds each SZQFastBuyBean to the read-only item_fast_not_sell row. It fills spmc, spbh, gg, scqy
 * and zbsl as the FZQ version does, adds an xslxmc line that is made visible on every bind, and
 * registers no child clicks.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.SZQFastBuyBean

class SZQFastSellOutAdapter: BaseListAdapter<SZQFastBuyBean>(R.layout.item_fast_not_sell), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQFastBuyBean) {
        // isOTC must be exactly 1 for the "(OTC)" suffix.
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.spmc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.spmc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,"规格："+item.gg)
        holder.setText(R.id.tv_provider,"生产厂商："+item.scqy)
        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
        holder.setText(R.id.tv_cell_type,"销售类别："+item.xslxmc)
        holder.setVisible(R.id.tv_cell_type,true)
    }
}
