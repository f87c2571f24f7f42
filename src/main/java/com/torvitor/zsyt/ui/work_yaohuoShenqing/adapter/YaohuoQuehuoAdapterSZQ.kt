/*
 * Binds YaohuoProductBeanSZQ items into the same item_fast_not_sell layout as
 * YaohuoQuehuoAdapterFZQ. It differs by reading spmc and gg and by filling the tv_cell_type row.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class YaohuoQuehuoAdapterSZQ:BaseListAdapter<YaohuoProductBeanSZQ>(R.layout.item_fast_not_sell),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanSZQ) {
        // An isOTC value of 1 adds "(OTC)" after spmc; other values leave the title plain.
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.spmc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.spmc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,"含量："+item.gg)
        holder.setText(R.id.tv_provider,"地址："+item.scqy)
        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
        // The view is made visible on each bind, so a recycled view never keeps the hidden state,
        // and it then shows xslxmc after its label.
        holder.setVisible(R.id.tv_cell_type,true)
        holder.setText(R.id.tv_cell_type,"销售类别："+item.xslxmc)
    }
}
