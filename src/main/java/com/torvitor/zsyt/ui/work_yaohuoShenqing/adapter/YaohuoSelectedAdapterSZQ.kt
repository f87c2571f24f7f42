/*
 * Binds each YaohuoProductBeanSZQ to one row of the item_apply_total layout: the list framework
 * calls convert for each row it shows, and convert copies the bean's fields into that row's views,
 * most of them behind a fixed Chinese label.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class YaohuoSelectedAdapterSZQ : BaseListAdapter<YaohuoProductBeanSZQ>(R.layout.item_apply_total), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanSZQ) {
        // Both branches set the icon, so a reused row never keeps the check state of the item it
        // showed before.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }

        // Only an isOTC value of exactly 1 appends (OTC) to the name; any other value shows the
        // plain name.
        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.spmc + "(OTC)")
        } else {
            holder.setText(R.id.tv_title, item.spmc)
        }
        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, "规格：" + item.gg)
        holder.setText(R.id.tv_provider, "生产厂商：" + item.scqy)
        // Equal bounds show a single value; otherwise a minyxqz of A and a maxyxqz of B are shown
        // as 有效期：A至B.
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        } else {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz + "至" + item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        holder.setText(R.id.tv_cell_type, "销售类别：" + item.xslxmc)
        holder.setVisible(R.id.tv_cell_type, true)
        holder.setText(R.id.tv_per_price, item.cgdj.toString())
        holder.setText(R.id.tv_count, item.totalCount.toString())
    }

}
