/*
 * Binds each YaohuoShenpiListBean into an item_yaohuo_sq_shenpi row whose check icon mirrors the
 * item's isSelected flag, and supports load-more paging.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean

class YaohuoSelectAdapter:BaseListAdapter<YaohuoShenpiListBean>(R.layout.item_yaohuo_sq_shenpi), LoadMoreModule {
    init {
        // Registers the check icon for child-click callbacks, so taps on it can be handled apart
        // from taps on the whole row.
        addChildClickViewIds(R.id.img_check)
    }

    override fun convert(holder: BaseViewHolder, item: YaohuoShenpiListBean) {
        // The icon is read from isSelected only at bind time, so a changed flag shows only after
        // the row is rebound.
        if (item.isSelected){
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        }else{
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        holder.setText(R.id.tv_title,item.createByName)
        holder.setText(R.id.tv_price,"￥"+toDecimal(item.currentAmount))
        holder.setText(R.id.tv_shop,item.cgs)
        holder.setText(R.id.tv_ghdw,item.gys)
        holder.setText(R.id.tv_time,item.currentDate)
        holder.setText(R.id.tv_id,item.orderNo)
    }
}
