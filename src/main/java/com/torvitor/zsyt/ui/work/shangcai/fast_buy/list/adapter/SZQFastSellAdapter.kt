/*
 * Binds each SZQFastBuyBean to the item_fast_sell layout that FZQFastSellAdapter also uses,
 * reading spmc and gg where that adapter reads cymc and spgg. It adds an xslxmc line in
 * tv_cell_type. Selection, OTC tagging, the validity range and the editMode swap work as in the
 * FZQ row, and clicks on the checkbox and edit views are left to the adapter's owner.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.SZQFastBuyBean

class SZQFastSellAdapter : BaseListAdapter<SZQFastBuyBean>(R.layout.item_fast_sell), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.img_check,R.id.ll_edit,R.id.img_edit)
    }
    override fun convert(holder: BaseViewHolder, item: SZQFastBuyBean) {
        if (item.isSelected){
            holder.setImageResource(R.id.img_check,R.drawable.ic_checked)
        }else{
            holder.setImageResource(R.id.img_check,R.drawable.ic_unchecked)
        }
        if (item.isOTC==1){
            holder.setText(R.id.tv_title,item.spmc+"(OTC)")
        }else{
            holder.setText(R.id.tv_title,item.spmc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,item.gg)
        holder.setText(R.id.tv_provider,item.scqy)
        if (item.minyxqz==item.maxyxqz){
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz)
        }else{
            holder.setText(R.id.tv_valid_date,"有效期："+item.minyxqz+"至"+item.maxyxqz)
        }

        holder.setText(R.id.tv_center_count,"中包数量："+item.zbsl)
        holder.setText(R.id.tv_cell_type,"销售类别："+item.xslxmc)
        // This runs on every bind, so the row shows the xslxmc line whatever visibility the layout
        // gives tv_cell_type.
        holder.setVisible(R.id.tv_cell_type,true)

        if (item.editMode){
            holder.setVisible(R.id.ll_edit,true)
            holder.setGone(R.id.img_add,true)
        }else{
            holder.setGone(R.id.ll_edit,true)
            holder.setVisible(R.id.img_add,true)
        }

        // In edit mode tv_per_price shows cgdj, otherwise price; tv_count shows totalCount in both
        // modes.
        if (item.editMode){
            holder.setText(R.id.tv_per_price,item.cgdj.toString())
        }else{
            holder.setText(R.id.tv_per_price,item.price.toString())
        }
        holder.setText(R.id.tv_count,item.totalCount.toString())
    }
}
