/*
 * Binds order rows that show a check image drawn from each item's isSelected flag, and supports
 * paging via LoadMoreModule. The adapter never changes isSelected itself. The hosting fragment
 * flips it in its child-click handler, and this adapter redraws it on each bind.
 */
package com.torvitor.zsyt.ui.xiaoshou.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou.common.XiaoshouOrderListBean

class SZQXiaoshouSelectAdapter : BaseListAdapter<XiaoshouOrderListBean>(
    R.layout.item_need_buy_apply_shenpi
), LoadMoreModule {
    init {
        // Registers the check image so a tap on it goes to the item-child-click callback, not the
        // row-click callback.
        addChildClickViewIds(R.id.img_check)
    }

    override fun convert(holder: BaseViewHolder, item: XiaoshouOrderListBean) {
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check,R.mipmap.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check,R.mipmap.ic_uncheck)
        }
        holder.setText(R.id.tv_title, item.createByName)
        // Example: the amount goes through toDecimal and gets a leading ￥, so a formatted "12.50"
        // shows as "￥12.50".
        holder.setText(R.id.tv_price, "￥${toDecimal(item.currentAmount)}")
        holder.setText(R.id.tv_shop, item.cgs)
        holder.setText(R.id.tv_ghdw, item.gys)
        holder.setText(R.id.tv_time, item.currentDate)
        holder.setText(R.id.tv_id, item.orderNo)
    }
}
