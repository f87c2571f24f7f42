/*
 * Binds each FZQFastBuyBean to a read-only item_fast_not_sell row, which has no selection, edit or
 * price views and registers no child clicks.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.FZQFastBuyBean

class FZQFastSellOutAdapter: BaseListAdapter<FZQFastBuyBean>(R.layout.item_fast_not_sell), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FZQFastBuyBean) {
        // Only an isOTC of exactly 1 appends "(OTC)" to cymc; any other value shows the name
        // alone.
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.cymc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.cymc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,"规格："+item.spgg)
        holder.setText(R.id.tv_provider,"生产厂商："+item.scqy)
        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
    }
}
