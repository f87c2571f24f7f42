/*
 * Binds the same row layout and text fields as SZQXiaoshouSelectAdapter, but with no selection:
 * the check icon is hidden and no child clicks are registered. LoadMoreModule allows paged
 * appending.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean

class SZQXiaoshouUnSelectAdapter :BaseListAdapter<XiaoshouOrderListBean>(R.layout.item_yaohuo_sq_shenpi)
    , LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: XiaoshouOrderListBean) {
        item.apply {
            // The icon is hidden again on every bind, so no row ever shows a check state.
            holder.setGone(R.id.img_check, true)
            holder.setText(R.id.tv_title, createByName)
            // The price uses the same formatting as the select adapter, with toDecimal called on
            // this adapter.
            holder.setText(R.id.tv_price, "￥" + this@SZQXiaoshouUnSelectAdapter.toDecimal(currentAmount))
            holder.setText(R.id.tv_shop, cgs)
            holder.setText(R.id.tv_ghdw, gys)
            holder.setText(R.id.tv_time, currentDate)
            holder.setText(R.id.tv_id, orderNo)
        }
    }
}
