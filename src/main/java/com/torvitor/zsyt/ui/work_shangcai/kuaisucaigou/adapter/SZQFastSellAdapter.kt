/*
 * Renders one product row for each SZQFastBuyBean in the same item_fast_sell layout as the FZQ
 * adapter, using name and spec fields of its own and adding a sales-type line. Selection, edit
 * mode and price are read from the bean on each bind. Child clicks on the check icon and the edit
 * controls go to a listener attached from outside.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean

class SZQFastSellAdapter: BaseListAdapter<SZQFastBuyBean>(R.layout.item_fast_sell),LoadMoreModule {
    init {
        // Only these three views raise child-click callbacks; img_add is not registered.
        addChildClickViewIds(R.id.img_check,R.id.ll_edit,R.id.img_edit)
    }
    override fun convert(holder: BaseViewHolder, item: SZQFastBuyBean) {
        // Both states set their icon so that a recycled row never keeps the previous item's check
        // mark.
        if(item.isSelected){
            holder.setImageResource(R.id.img_check,R.drawable.ic_checked)
        }else{
            holder.setImageResource(R.id.img_check,R.drawable.ic_unchecked)
        }
        // Only isOTC equal to 1 adds the suffix: spmc "Y" with isOTC 1 shows "Y(OTC)", and any
        // other value shows "Y".
        if(item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.spmc + "(OTC)")
        }else{
            holder.setText(R.id.tv_title, item.spmc)
        }
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_weight,item.gg)
        holder.setText(R.id.tv_provider,item.scqy)
        // Equal minyxqz and maxyxqz print once; values A and B print as "A至B" after the label.
        if(item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        }else{
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz + "至" + item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count,"中包数量："+ item.zbsl)
        // FZQFastSellAdapter shares this layout but never touches tv_cell_type. This row fills it
        // from xslxmc and sets it visible on every bind.
        holder.setText(R.id.tv_cell_type,"销售类别："+item.xslxmc)
        holder.setVisible(R.id.tv_cell_type,true)
        // Edit mode shows ll_edit and hides img_add, and the other mode does the reverse.
        if(item.editMode){
            holder.setVisible(R.id.ll_edit,true)
            holder.setGone(R.id.img_add,true)
        }else{
            holder.setGone(R.id.ll_edit,true)
            holder.setVisible(R.id.img_add,true)
        }
        // In edit mode the row shows cgdj, otherwise price.
        if(item.editMode) {
            holder.setText(R.id.tv_per_price, item.cgdj.toString())
        }else{
            holder.setText(R.id.tv_per_price, item.price.toString())
        }
        holder.setText(R.id.tv_count,item.totalCount.toString())
    }
}
