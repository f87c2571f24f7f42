/*
 * Binds YaohuoProductBeanSZQ items to item_apply_total summary rows with a check image, product
 * texts, validity range, cgdj price and totalCount. The check image reflects isSelected only at
 * bind time, so code that flips isSelected must notify the adapter before the image changes.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class SZQApplyTotalAdapter : BaseListAdapter<YaohuoProductBeanSZQ>(R.layout.item_apply_total), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanSZQ) {
        // Both branches set an image, so a recycled row never keeps another item's check state.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }

        if (item.isOTC == 1) {
            holder.setText(R.id.tv_title, item.spmc + "(OTC)")
        } else{
            holder.setText(R.id.tv_title, item.spmc)
        }

        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, item.gg)
        holder.setText(R.id.tv_provider, item.scqy)
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        } else {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz + "至" + item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        holder.setText(R.id.tv_cell_type, "销售类别：" + item.xslxmc)
        holder.setVisible(R.id.tv_cell_type, true)
        // Unlike SZQApplySellAdapter, the price here is always cgdj, whatever editMode holds.
        holder.setText(R.id.tv_per_price, item.cgdj.toString() + "元/盒")

        // totalCount is printed unformatted before the suffix, so 3 gives "3盒".
        holder.setText(R.id.tv_count, item.totalCount.toString() + "盒")
    }

}
