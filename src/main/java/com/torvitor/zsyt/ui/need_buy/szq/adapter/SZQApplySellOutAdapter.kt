/*
 * Binds YaohuoProductBeanSZQ items to item_fast_not_sell rows. The rows use the same title rule
 * and spbh, gg, scqy, zbsl and xslxmc texts as the other product adapters, but show no validity
 * range, price or edit controls.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class SZQApplySellOutAdapter : BaseListAdapter<YaohuoProductBeanSZQ>(R.layout.item_fast_not_sell),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanSZQ) {
        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.spmc + "(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.spmc)
        }

        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, item.gg)
        holder.setText(R.id.tv_provider, item.scqy)
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        holder.setText(R.id.tv_cell_type, "销售类别：" + item.xslxmc)
        // tv_cell_type is made visible on every bind, so a hidden default in the layout is always
        // overridden for these rows.
        holder.setVisible(R.id.tv_cell_type, true)
    }

}
