/*
 * Binds the same row layout and fields as YaohuoSelectAdapter, but without selection: it hides the
 * check icon and registers no child click for it.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean

class YaohuoUnSelectAdapter :BaseListAdapter<YaohuoShenpiListBean>(R.layout.item_yaohuo_sq_shenpi), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoShenpiListBean) {
        // Hides the check icon in every row, so the row shows no selection state.
        holder.setGone(R.id.img_check,true)
        holder.setText(R.id.tv_title,item.createByName)
        // The amount is formatted by toDecimal and prefixed with ￥.
        holder.setText(R.id.tv_price,"￥"+toDecimal(item.currentAmount))
        holder.setText(R.id.tv_shop,item.cgs)
        holder.setText(R.id.tv_ghdw,item.gys)
        holder.setText(R.id.tv_time,item.currentDate)
        holder.setText(R.id.tv_id,item.orderNo)
    }
}
