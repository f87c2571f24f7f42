/*
 * Fills the item_goods row for each DownGoodBean in a load-more list, writing four bean fields to
 * text views and then styling tv_flag and three texts by the bean's flag.
 */
package com.torvitor.zsyt.ui.goods.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.goods.common.DownGoodBean

class DownGoodAdapter() : BaseListAdapter<DownGoodBean>(R.layout.item_goods), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DownGoodBean) {
       holder.setText(R.id.tv_name,item.spmc)
        holder.setText(R.id.tv_id,item.spbh)
        holder.setText(R.id.tv_count,item.gg)
        holder.setText(R.id.tv_provider,item.scqy)
        // Only flag 0 passes false to setGone for tv_flag and grays three texts; any other value,
        // negatives included, takes the black branch.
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
