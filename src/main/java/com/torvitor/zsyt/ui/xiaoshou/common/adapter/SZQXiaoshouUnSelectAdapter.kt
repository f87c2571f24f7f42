/*
 * Uses the same row layout and fields as the selectable adapter, but hides the check image. Rows
 * are display-only: no child-click ids are registered, so only whole-row clicks reach the host.
 * Paging comes from LoadMoreModule.
 */
package com.torvitor.zsyt.ui.xiaoshou.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou.common.XiaoshouOrderListBean

class SZQXiaoshouUnSelectAdapter : BaseListAdapter<XiaoshouOrderListBean>(
    R.layout.item_need_buy_apply_shenpi
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: XiaoshouOrderListBean) {
        // Runs on every bind because the shared layout includes the check image.
        holder.setGone(R.id.img_check, true)
        holder.setText(R.id.tv_title, item.createByName)
        holder.setText(R.id.tv_price, "￥${toDecimal(item.currentAmount)}")
        holder.setText(R.id.tv_shop, item.cgs)
        holder.setText(R.id.tv_ghdw, item.gys)
        holder.setText(R.id.tv_time, item.currentDate)
        holder.setText(R.id.tv_id, item.orderNo)
    }
}
