/*
 * Binds YaohuoProductBeanFZQ items into item_apply_total rows. Each row shows a check image chosen
 * by isSelected, the product title and details, a validity range, a unit price and totalCount.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class YaohuoSelectedAdapterFZQ : BaseListAdapter<YaohuoProductBeanFZQ>(R.layout.item_apply_total), LoadMoreModule  {
    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanFZQ) {
        if(item.isSelected){
            holder.setImageResource(R.id.img_check,R.drawable.ic_checked)
        }else{
            holder.setImageResource(R.id.img_check,R.drawable.ic_unchecked)
        }
        // An isOTC value of 1 appends "(OTC)" to cymc; other values show cymc unchanged.
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.cymc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.cymc)
        }

        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,"规格："+item.spgg)
        holder.setText(R.id.tv_provider,"生产厂商："+item.scqy)
        // When minyxqz equals maxyxqz a single date is shown; otherwise both appear joined by 至,
        // so values A and B give 有效期：A至B.
        if (item.minyxqz==item.maxyxqz){
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz)
        }else{
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz+"至"+item.maxyxqz)
        }

        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
        holder.setVisible(R.id.tv_cell_type,false)
        // cgdj and totalCount are written with toString, so no number formatting is applied.
        holder.setText(R.id.tv_per_price,item.cgdj.toString())
        holder.setText(R.id.tv_count,item.totalCount.toString())
    }



}
