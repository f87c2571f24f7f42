/*
 * Binds rows of a paged list of BaseBean values, writing a title and an id line for either of two
 * unit bean types. The load-more module lets the screen page in more rows, and only convert
 * supplies each row's content.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean

class BuyUnitAdapter: BaseListAdapter<BaseBean>(R.layout.item_buy_unit),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BaseBean) {
        // Both branches read vipName and ghdwbm. An item of any other BaseBean subtype matches no
        // branch, so both texts stay as they were.
        when(item){
            is FZQFastSelectUnitBean ->{
                holder.setText(R.id.tv_title,item.vipName)
                holder.setText(R.id.tv_id,item.ghdwbm)
            }
            is SZQFastSelectUnitBean ->{
                holder.setText(R.id.tv_title,item.vipName)
                holder.setText(R.id.tv_id,item.ghdwbm)
            }
        }
    }
}
