/*
 * Binds YaohuoProductBeanSZQ items into the item_apply_select row shared with the FZQ adapter. It
 * uses spmc and gg for the title and content, and, unlike that adapter, fills and shows the
 * sales-category field from xslxmc. The add icon is removed in edit mode, and LoadMoreModule
 * supports paging.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class YaohuoKeshouAdapterSZQ :
    BaseListAdapter<YaohuoProductBeanSZQ>(R.layout.item_apply_select), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanSZQ) {
        // Only isOTC equal to 1 appends "(OTC)" to spmc.
        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, "${item.spmc}(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.spmc)
        }
        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, "含量：${item.gg}")
        holder.setText(R.id.tv_provider, "地址：${item.scqy}")
        // Equal bounds show one validity value. Different bounds show "minyxqz至maxyxqz".
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：${item.minyxqz}")
        } else {
            holder.setText(R.id.tv_valid_date, "有效期：${item.minyxqz}至${item.maxyxqz}")
        }
        holder.setText(R.id.tv_center_count, "中包数量：${item.zbsl}")
        holder.setText(R.id.tv_cell_type, "销售类别：${item.xslxmc}")
        // Visibility is set on every bind instead of relying on the view's earlier state.
        holder.setVisible(R.id.tv_cell_type, true)
        // img_add disappears while editMode is true.
        holder.setGone(R.id.img_add, item.editMode)
    }
}
