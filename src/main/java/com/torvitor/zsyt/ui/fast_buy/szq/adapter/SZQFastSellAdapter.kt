/*
 * Renders product rows for the fast-sell list, each with a checkbox, product details, a validity
 * range and a price that depends on edit mode. Taps on the check and edit views go to whatever
 * child-click listener the caller registers. convert only reads the item's flags, so a change to
 * isSelected or editMode shows only after that row is bound again.
 */
package com.torvitor.zsyt.ui.fast_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastBuyBean

class SZQFastSellAdapter : BaseListAdapter<SZQFastBuyBean>(R.layout.item_fast_sell), LoadMoreModule {
    init {
        // Only these three views report child clicks, and img_add is not among them.
        addChildClickViewIds(R.id.img_check,R.id.ll_edit,R.id.img_edit)
    }

    override fun convert(holder: BaseViewHolder, item: SZQFastBuyBean) {
        when(item.isSelected){
            true->{
                holder.setImageResource(R.id.img_check,R.mipmap.ic_checked)
            }
            false->{
                holder.setImageResource(R.id.img_check,R.mipmap.ic_uncheck)
            }
        }
        when(item.isOTC){
            1->{
                holder.setText(R.id.tv_title,item.spmc+"(OTC)")
            }
            else->{
                holder.setText(R.id.tv_title,item.spmc)
            }
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,item.gg)
        holder.setText(R.id.tv_provider,item.scqy)
        // When both ends are equal, a single date is shown instead of a from-to range.
        if(item.minyxqz == item.maxyxqz){
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz)
        }else{
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz+"至"+item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
        holder.setText(R.id.tv_cell_type,"销售类别："+item.xslxmc)
        holder.setVisible(R.id.tv_cell_type,true)
        // In edit mode the edit area shows and img_add is hidden, and the unit price comes from
        // cgdj instead of price.
        holder.setGone(R.id.ll_edit,!item.editMode)
        holder.setGone(R.id.img_add,item.editMode)
        if(item.editMode){
            holder.setText(R.id.tv_per_price,item.cgdj.toString()+"元/盒")
        }else{
            holder.setText(R.id.tv_per_price,item.price.toString()+"元/盒")
        }
        holder.setText(R.id.tv_count,item.totalCount.toString()+"盒")
    }
}
