/*
 * Binds YaohuoProductBeanSZQ items to item_apply_select rows with product texts and a price whose
 * source depends on editMode. editMode also toggles between the ll_edit group and the img_add
 * image, so each row shows exactly one of the two.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

class SZQApplySellAdapter : BaseListAdapter<YaohuoProductBeanSZQ>(R.layout.item_apply_select), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaohuoProductBeanSZQ) {
        // Only isOTC == 1 appends "(OTC)". Any other value shows spmc alone.
        if (item.isOTC == 1){
            holder.setText(R.id.tv_title, item.spmc + "(OTC)")
        } else{
            holder.setText(R.id.tv_title, item.spmc)
        }

        holder.setText(R.id.tv_id, item.spbh)
        holder.setText(R.id.tv_weight, item.gg)
        holder.setText(R.id.tv_provider, item.scqy)
        // A single value is shown when minyxqz equals maxyxqz. Otherwise the range is shown as
        // minyxqz, then "至", then maxyxqz.
        if (item.minyxqz == item.maxyxqz) {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz)
        } else {
            holder.setText(R.id.tv_valid_date, "有效期：" + item.minyxqz + "至" + item.maxyxqz)
        }
        holder.setText(R.id.tv_center_count, "中包数量：" + item.zbsl)
        holder.setText(R.id.tv_cell_type, "销售类别：" + item.xslxmc)
        holder.setVisible(R.id.tv_cell_type, true)
        holder.setGone(R.id.ll_edit, !item.editMode)
        holder.setGone(R.id.img_add, item.editMode)

        // In edit mode the price comes from cgdj, otherwise from price. Both get the same "元/盒"
        // suffix.
        if (item.editMode) {
            holder.setText(R.id.tv_per_price, item.cgdj.toString() + "元/盒")
        } else {
            holder.setText(R.id.tv_per_price, item.price.toString() + "元/盒")
        }
    }

}
