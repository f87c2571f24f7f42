/*
 * Renders UpGoodBean rows into the same item_goods layout with the same flag styling as
 * DownGoodAdapter, so a change to that row layout affects both lists.
 */
package com.torvitor.zsyt.ui.goods.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.goods.common.UpGoodBean

class UpGoodAdapter() : BaseListAdapter<UpGoodBean>(R.layout.item_goods), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UpGoodBean) {
       holder.setText(R.id.tv_name,item.spmc)
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_count,item.gg)
        holder.setText(R.id.tv_provider,item.scqy)
        // Since list rows are reused, both branches set tv_flag and all three colors; flag 0 gives
        // false to setGone and gray, anything else gives true and black.
        if (item.flag == 0){
            holder.setGone(R.id.tv_flag,false)
            holder.setTextColorRes(R.id.tv_id,R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_count,R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_provider,R.color.txt_gray)
        } else {
            holder.setGone(R.id.tv_flag,true)
            holder.setTextColorRes(R.id.tv_id,R.color.txt_black)
            holder.setTextColorRes(R.id.tv_count,R.color.txt_black)
            holder.setTextColorRes(R.id.tv_provider,R.color.txt_black)
        }
    }
}
