/*
 * Binds each FZQFastBuyBean to an item_fast_sell row in a paged list with load-more support. The
 * row mirrors the bean's isSelected, isOTC and editMode flags. Taps on the checkbox and edit views
 * are registered as child clicks for the adapter's owner to handle, and a rebind then shows the
 * new state.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.FZQFastBuyBean

class FZQFastSellAdapter : BaseListAdapter<FZQFastBuyBean>(R.layout.item_fast_sell), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.img_check,R.id.ll_edit,R.id.img_edit)
    }
    /**
     * Each condition sets its view on both branches, because a recycled holder would otherwise
     * keep the previous item's image, text or visibility.
     */
    override fun convert(holder: BaseViewHolder, item: FZQFastBuyBean) {
        if (item.isSelected){
            holder.setImageResource(R.id.img_check,R.drawable.ic_checked)
        }else{
            holder.setImageResource(R.id.img_check,R.drawable.ic_unchecked)
        }
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.cymc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.cymc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,item.spgg)
        holder.setText(R.id.tv_provider,item.scqy)
        // When the bounds are equal, one date follows the label; when they differ, bounds A and B
        // show as A至B.
        if (item.minyxqz==item.maxyxqz){
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz)
        }else{
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz+"至"+item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)

        if (item.editMode){
            holder.setVisible(R.id.ll_edit,true)
            holder.setGone(R.id.img_add,true)
        }else{
            holder.setGone(R.id.ll_edit,true)
            holder.setVisible(R.id.img_add,true)
        }

        if (item.editMode){
            holder.setText(R.id.tv_per_price,item.cgdj.toString())
        }else{
            holder.setText(R.id.tv_per_price,item.price.toString())
        }
        holder.setText(R.id.tv_count,item.totalCount.toString())
    }
}
