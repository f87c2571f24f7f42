/*
 * Binds YaohuoProductBeanFZQ items into the item_fast_not_sell layout with load-more support. Each
 * bean field is written into a fixed text view, most of them after a label prefix.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class YaohuoQuehuoAdapterFZQ:BaseListAdapter<YaohuoProductBeanFZQ>(R.layout.item_fast_not_sell),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanFZQ) {
        // Only an isOTC value of 1 adds the "(OTC)" suffix; any other value shows cymc alone.
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.cymc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.cymc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,"含量："+item.spgg)
        holder.setText(R.id.tv_provider,"地址："+item.scqy)
        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
        // tv_cell_type is hidden on every bind, while YaohuoQuehuoAdapterSZQ shows it on the same
        // layout.
        holder.setVisible(R.id.tv_cell_type,false)
    }
}
