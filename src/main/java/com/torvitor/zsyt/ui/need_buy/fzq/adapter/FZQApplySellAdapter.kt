/*
 * Binds a product row with a title, code, spec, producer, validity range and middle-pack count.
 * The item's editMode chooses between an edit panel and an add icon, and it also chooses which
 * field supplies the per-box price.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class FZQApplySellAdapter : BaseListAdapter<YaohuoProductBeanFZQ>(R.layout.item_apply_select), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanFZQ) {
        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.cymc + "(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.cymc)
        }
        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, item.spgg)
        holder.setText(R.id.tv_provider, item.scqy)
        // Equal min and max dates print once after the label. Otherwise both are joined with 至, so
        // min A and max B give "A至B".
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        } else {
            holder.setText(
                R.id.tv_valid_date,
                "有效期：" + item.minyxqz + "至" + item.maxyxqz
            )
        }
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        // ll_edit and img_add are mutually exclusive. When editMode is true, the edit panel shows
        // and the price comes from cgdj. When it is false, the add icon shows and the price comes
        // from price.
        holder.setGone(R.id.ll_edit, !item.editMode)
        holder.setGone(R.id.img_add, item.editMode)
        if (item.editMode) {
            holder.setText(
                R.id.tv_per_price,
                "${item.cgdj}元/盒"
            )
        } else {
            holder.setText(R.id.tv_per_price, "${item.price}元/盒")
        }
    }
}
