/*
 * Renders a XiaoshouGoodsBean into an item_qudao_xiaoshou_order_detail row, and convert sets seven
 * text views through one chain on the holder.
 */
package com.torvitor.zsyt.ui.work_data.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouGoodsBean

class XiaoshouGoodsDetailAdapter :
    BaseListAdapter<XiaoshouGoodsBean>(R.layout.item_qudao_xiaoshou_order_detail),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: XiaoshouGoodsBean) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_xdsl, item.orderCount)
            .setText(R.id.tv_xdje, "${toDecimal(item.orderAmount)}")
            .setText(R.id.tv_gg, item.gg)
            .setText(R.id.tv_ph, "批号：${item.ph}")
            .setText(R.id.tv_fhsl, "${item.sendOutCount}")
            .setText(R.id.tv_fhje, "${toDecimal(item.sendOutAmount)}")
    }
}
