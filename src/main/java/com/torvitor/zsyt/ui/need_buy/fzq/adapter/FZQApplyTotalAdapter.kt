/*
 * Binds a summary product row with a check icon taken from isSelected. It shows the same title,
 * validity and middle-pack text as the sell list, plus the total box count, and the unit price
 * always comes from cgdj. Selection is only read here, so a changed isSelected shows only after
 * the row is bound again.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class FZQApplyTotalAdapter : BaseListAdapter<YaohuoProductBeanFZQ>(R.layout.item_apply_total),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanFZQ) {
        // Both branches set the image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }

        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.cymc + "(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.cymc)
        }
        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, item.spgg)
        holder.setText(R.id.tv_provider, item.scqy)
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        } else {
            holder.setText(
                R.id.tv_valid_date,
                "有效期：" + item.minyxqz + "至" + item.maxyxqz
            )
        }
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        holder.setText(R.id.tv_per_price, "${item.cgdj}元/盒")
        // totalCount is printed as-is with the box unit and is not recomputed here.
        holder.setText(R.id.tv_count, "${item.totalCount}盒")
    }
}
