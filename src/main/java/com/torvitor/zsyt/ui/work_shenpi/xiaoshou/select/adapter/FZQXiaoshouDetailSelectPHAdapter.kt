/*
 * Binds each FZQXiaoshouSelectPHBean row into the item_yaohuo_sq_select_ph layout by writing seven
 * of its fields into text views, each with a fixed label prefix except the name.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.FZQXiaoshouSelectPHBean

class FZQXiaoshouDetailSelectPHAdapter : BaseListAdapter<FZQXiaoshouSelectPHBean>(R.layout.item_yaohuo_sq_select_ph){

    /**
     * Reads only display fields from the item, so ids, warehouse and count fields other than kfsl
     * stay hidden.
     */
    override fun convert(holder: BaseViewHolder, item: FZQXiaoshouSelectPHBean) {
        holder.setText(R.id.tv_name,item.spmc)
        // jinHuoJia is a Double, so it goes through toDecimal before the currency sign and label
        // are prepended.
        holder.setText(R.id.tv_jhj,"进货价：¥"+toDecimal(item.jinHuoJia))
        holder.setText(R.id.tv_gg,"规格："+item.spgg)
        holder.setText(R.id.tv_ph,"批号："+item.spph)
        holder.setText(R.id.tv_sccs,"生产日期："+item.scqRTxt)
        holder.setText(R.id.tv_yxq,"有效期："+item.yxqZTxt)
        holder.setText(R.id.tv_count,"可发数量："+item.kfsl)
    }
}
