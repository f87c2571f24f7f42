/*
 * Binds a reduced product row: title with an OTC marker, code, spec, producer and middle-pack
 * count. It has no validity dates, price or edit controls.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ

class FZQApplySellOutAdapter :
    BaseListAdapter<YaohuoProductBeanFZQ>(R.layout.item_fast_not_sell), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanFZQ) {
        // Only an isOTC of exactly 1 appends the suffix. Any other value shows the plain name.
        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.cymc + "(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.cymc)
        }
        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, item.spgg)
        holder.setText(R.id.tv_provider, item.scqy)
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
    }
}
