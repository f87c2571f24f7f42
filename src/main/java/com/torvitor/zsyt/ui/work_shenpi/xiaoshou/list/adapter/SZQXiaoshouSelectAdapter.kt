/*
 * Renders each XiaoshouOrderListBean as one item_yaohuo_sq_shenpi row, showing a check icon drawn
 * from the item's isSelected flag next to the order fields. LoadMoreModule is mixed in, so the
 * list can append further pages.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean

class SZQXiaoshouSelectAdapter : BaseListAdapter<XiaoshouOrderListBean>(R.layout.item_yaohuo_sq_shenpi)
    , LoadMoreModule {
    init {
        // Registers img_check as a child-click view, so taps on the check icon go to the adapter's
        // child-click listener rather than the row's click.
        addChildClickViewIds(R.id.img_check)
    }

    override fun convert(holder: BaseViewHolder, item: XiaoshouOrderListBean) {

        item.apply {
            // Both branches set the icon because row holders are reused, and a reused row would
            // otherwise keep the previous item's check state.
            if (isSelected) {
                holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
            } else {
                holder.setImageResource(
                    R.id.img_check,
                    R.drawable.ic_unchecked
                )
            }
            holder.setText(R.id.tv_title, createByName)
            // toDecimal is called with the adapter as receiver, and its result follows the yuan
            // sign.
            holder.setText(R.id.tv_price, "￥" + this@SZQXiaoshouSelectAdapter.toDecimal(currentAmount))
            holder.setText(R.id.tv_shop, cgs)
            holder.setText(R.id.tv_ghdw, gys)
            holder.setText(R.id.tv_time, currentDate)
            holder.setText(R.id.tv_id, orderNo)
        }
    }
}
