/*
 * Binds FZQApplyGoodBean rows with plain views from item_apply_total rather than Compose. A check
 * icon mirrors isSelected, and text fields show the name, code, spec, maker, validity, middle-pack
 * quantity, unit price and total count.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean

class FZQApplyTotalAdapter : BaseListAdapter<FZQApplyGoodBean>(R.layout.item_apply_total), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FZQApplyGoodBean) {
        // Both branches set the icon because holders are reused; without the else branch, a
        // recycled row would keep the previous item's check mark.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        // Only the value 1 adds the OTC suffix; any other value shows the name alone.
        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.cymc + "(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.cymc)
        }
        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, "规格：" + item.spgg)
        holder.setText(R.id.tv_provider, "生产厂商：" + item.scqy)
        // Equal bounds show one date; otherwise the text reads as a range, "min至max".
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        } else {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz + "至" + item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        // The cell-type label is hidden on every row of this adapter.
        holder.setVisible(R.id.tv_cell_type, false)
        holder.setText(R.id.tv_per_price, "${item.cgdj}")
        holder.setText(R.id.tv_count, "${item.totalCount}")
    }
}
